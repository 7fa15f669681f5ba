/*
 * Holds one immutable set of options as a proto3 message and converts it to and from protobuf
 * bytes and Android parcels. Values enter through the constructor, copy or ADAPTER.decode.
 * ADAPTER.encodedSize and the two encode methods turn an instance back into bytes, and CREATOR
 * reuses ADAPTER for parcels. Scalar fields left at false, zero or empty are never written, and
 * they come back as those same defaults when decoded. Nested option messages are written only when
 * non-null. Bytes under tags the decoder does not know are kept in unknownFields, written again on
 * encode, and counted in equals and hashCode.
 */
package com.zenbefen.core.api.v2.fortisoptions

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Every parameter has a default, so FortisOptions() with no arguments equals what decode returns
 * for zero input bytes. The positional order here must stay in step with copy, which passes its
 * arguments by position. Swapping two parameters of the same type, such as log_level and log_file,
 * would still compile and would silently swap their values.
 */
class FortisOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableFullConfig",
    schemaIndex = 0,
  )
   val enable_full_config: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "logLevel",
    schemaIndex = 1,
  )
   val log_level: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "logFile",
    schemaIndex = 2,
  )
   val log_file: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableClashApi",
    schemaIndex = 3,
  )
   val enable_clash_api: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clashApiPort",
    schemaIndex = 4,
  )
   val clash_api_port: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "webSecret",
    schemaIndex = 5,
  )
   val web_secret: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
   val region: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "blockAds",
    schemaIndex = 7,
  )
   val block_ads: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "useXrayCoreWhenPossible",
    schemaIndex = 8,
  )
   val use_xray_core_when_possible: Boolean = false,
   rules: List<Rule> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.WarpOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
   val warp: WarpOptions? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.WarpOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
   val warp2: WarpOptions? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.MuxOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
   val mux: MuxOptions? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.TLSTricks#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tlsTricks",
    schemaIndex = 13,
  )
   val tls_tricks: TLSTricks? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.DNSOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dnsOptions",
    schemaIndex = 14,
  )
   val dns_options: DNSOptions? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.InboundOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "inboundOptions",
    schemaIndex = 15,
  )
   val inbound_options: InboundOptions? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.URLTestOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "urlTestOptions",
    schemaIndex = 16,
  )
   val url_test_options: URLTestOptions? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.RouteOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "routeOptions",
    schemaIndex = 17,
  )
   val route_options: RouteOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FortisOptions, Nothing>(ADAPTER, unknownFields) {
  // rules has tag 10 and schemaIndex 9, which places it between use_xray_core_when_possible and
  // warp in schema order even though it is declared in the body. REPEATED means each element is
  // written as its own tag 10 entry.
  @field:WireField(
    tag = 10,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.Rule#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  // The stored list is the result of immutableCopyOf on the constructor argument, labelled
  // "rules", rather than the argument itself. That is why this property is declared in the body
  // instead of in the constructor.
  val rules: List<Rule> = immutableCopyOf("rules", rules)

  // Hidden from Kotlin callers entirely; change a field with copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Every call reaches this throw, so this class offers no working builder path.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares field by field in tag order. Nested options compare through their own equals, and
  // rules compares through List equality, so element order matters.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FortisOptions) return false
    // unknownFields is checked first, so two messages with identical known fields still differ if
    // one was decoded from bytes that carried extra unrecognized tags.
    if (unknownFields != other.unknownFields) return false
    if (enable_full_config != other.enable_full_config) return false
    if (log_level != other.log_level) return false
    if (log_file != other.log_file) return false
    if (enable_clash_api != other.enable_clash_api) return false
    if (clash_api_port != other.clash_api_port) return false
    if (web_secret != other.web_secret) return false
    if (region != other.region) return false
    if (block_ads != other.block_ads) return false
    if (use_xray_core_when_possible != other.use_xray_core_when_possible) return false
    if (rules != other.rules) return false
    if (warp != other.warp) return false
    if (warp2 != other.warp2) return false
    if (mux != other.mux) return false
    if (tls_tricks != other.tls_tricks) return false
    if (dns_options != other.dns_options) return false
    if (inbound_options != other.inbound_options) return false
    if (url_test_options != other.url_test_options) return false
    if (route_options != other.route_options) return false
    return true
  }

  // hashCode is a cache inherited from the message base class, and zero means not yet computed. A
  // message whose hash truly comes out as zero is recomputed on every call, which still gives the
  // same answer because every field is immutable.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field. For example, a running result of 5
      // followed by enable_full_config = true gives 5 * 37 + 1231 = 1416, since true hashes to
      // 1231 on the JVM. Null nested options add 0. Any field hashed here must also be compared in
      // equals, or equal messages could hash differently.
      result = result * 37 + enable_full_config.hashCode()
      result = result * 37 + log_level.hashCode()
      result = result * 37 + log_file.hashCode()
      result = result * 37 + enable_clash_api.hashCode()
      result = result * 37 + clash_api_port.hashCode()
      result = result * 37 + web_secret.hashCode()
      result = result * 37 + region.hashCode()
      result = result * 37 + block_ads.hashCode()
      result = result * 37 + use_xray_core_when_possible.hashCode()
      result = result * 37 + rules.hashCode()
      result = result * 37 + (warp?.hashCode() ?: 0)
      result = result * 37 + (warp2?.hashCode() ?: 0)
      result = result * 37 + (mux?.hashCode() ?: 0)
      result = result * 37 + (tls_tricks?.hashCode() ?: 0)
      result = result * 37 + (dns_options?.hashCode() ?: 0)
      result = result * 37 + (inbound_options?.hashCode() ?: 0)
      result = result * 37 + (url_test_options?.hashCode() ?: 0)
      result = result * 37 + (route_options?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Scalars are always listed, even at false, zero or empty. rules appears only when non-empty,
  // and each nested option only when non-null. Strings pass through sanitize before everything is
  // joined into FortisOptions{...}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_full_config=$enable_full_config"""
    result += """log_level=${sanitize(log_level)}"""
    result += """log_file=${sanitize(log_file)}"""
    result += """enable_clash_api=$enable_clash_api"""
    result += """clash_api_port=$clash_api_port"""
    result += """web_secret=${sanitize(web_secret)}"""
    result += """region=${sanitize(region)}"""
    result += """block_ads=$block_ads"""
    result += """use_xray_core_when_possible=$use_xray_core_when_possible"""
    if (rules.isNotEmpty()) result += """rules=$rules"""
    if (warp != null) result += """warp=$warp"""
    if (warp2 != null) result += """warp2=$warp2"""
    if (mux != null) result += """mux=$mux"""
    if (tls_tricks != null) result += """tls_tricks=$tls_tricks"""
    if (dns_options != null) result += """dns_options=$dns_options"""
    if (inbound_options != null) result += """inbound_options=$inbound_options"""
    if (url_test_options != null) result += """url_test_options=$url_test_options"""
    if (route_options != null) result += """route_options=$route_options"""
    return result.joinToString(prefix = "FortisOptions{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(block_ads = true) changes one field and
  // keeps the rest, including unknownFields. The result is built through the constructor, so rules
  // goes through immutableCopyOf again.
  fun copy(
    enable_full_config: Boolean = this.enable_full_config,
    log_level: String = this.log_level,
    log_file: String = this.log_file,
    enable_clash_api: Boolean = this.enable_clash_api,
    clash_api_port: Int = this.clash_api_port,
    web_secret: String = this.web_secret,
    region: String = this.region,
    block_ads: Boolean = this.block_ads,
    use_xray_core_when_possible: Boolean = this.use_xray_core_when_possible,
    rules: List<Rule> = this.rules,
    warp: WarpOptions? = this.warp,
    warp2: WarpOptions? = this.warp2,
    mux: MuxOptions? = this.mux,
    tls_tricks: TLSTricks? = this.tls_tricks,
    dns_options: DNSOptions? = this.dns_options,
    inbound_options: InboundOptions? = this.inbound_options,
    url_test_options: URLTestOptions? = this.url_test_options,
    route_options: RouteOptions? = this.route_options,
    unknownFields: ByteString = this.unknownFields,
  ): FortisOptions = FortisOptions(enable_full_config, log_level, log_file, enable_clash_api,
      clash_api_port, web_secret, region, block_ads, use_xray_core_when_possible, rules, warp,
      warp2, mux, tls_tricks, dns_options, inbound_options, url_test_options, route_options,
      unknownFields)

  // ADAPTER is the single codec for this type: it provides encodedSize, encode, decode and redact,
  // and CREATOR below depends on it.
  companion object {
    // The arguments declare length-delimited encoding for when this message is nested, the type
    // URL, proto3 syntax and the schema path. The fifth argument, the identity value, is null.
    @JvmField
    val ADAPTER: ProtoAdapter<FortisOptions> = object : ProtoAdapter<FortisOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      FortisOptions::class, 
      "type.googleapis.com/fortisoptions.FortisOptions", 
      PROTO_3, 
      null, 
      "v2/fortisoptions/fortis_options.proto"
    ) {
      // Returns the exact byte count that encode will emit, and it must agree with encode field
      // for field. A parent message writes this number as the length prefix before the body, so a
      // field added to encode but not here would corrupt the surrounding bytes. Counting starts
      // from the raw length of unknownFields, since those bytes are appended unchanged.
      public override fun encodedSize(`value`: FortisOptions): Int {
        var size = value.unknownFields.size
        // Defaults are skipped under proto3 implicit presence. As a worked example,
        // enable_full_config = true costs one key byte and one value byte, 2 in all. log_level =
        // "debug" costs a 1-byte key, a 1-byte length and 5 bytes of UTF-8, 7 in all.
        if (value.enable_full_config != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.enable_full_config)
        if (value.log_level != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.log_level)
        if (value.log_file != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.log_file)
        if (value.enable_clash_api != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.enable_clash_api)
        // clash_api_port is written as an unsigned varint. A port of 9090 takes one key byte and
        // two varint bytes, because 9090 lies between 128 and 16383, for 3 bytes in total.
        if (value.clash_api_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.clash_api_port)
        if (value.web_secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.web_secret)
        if (value.region != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.region)
        if (value.block_ads != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8,
            value.block_ads)
        if (value.use_xray_core_when_possible != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.use_xray_core_when_possible)
        // No guard is needed here, because an empty list contributes zero. Each Rule is counted as
        // its own tag, length and body, since message elements are not packed.
        size += Rule.ADAPTER.asRepeated().encodedSizeWithTag(10, value.rules)
        // Nested options count only when present. A present but empty message still costs its key
        // and one zero length byte.
        if (value.warp != null) size += WarpOptions.ADAPTER.encodedSizeWithTag(11, value.warp)
        if (value.warp2 != null) size += WarpOptions.ADAPTER.encodedSizeWithTag(12, value.warp2)
        if (value.mux != null) size += MuxOptions.ADAPTER.encodedSizeWithTag(13, value.mux)
        if (value.tls_tricks != null) size += TLSTricks.ADAPTER.encodedSizeWithTag(14,
            value.tls_tricks)
        if (value.dns_options != null) size += DNSOptions.ADAPTER.encodedSizeWithTag(15,
            value.dns_options)
        if (value.inbound_options != null) size += InboundOptions.ADAPTER.encodedSizeWithTag(16,
            value.inbound_options)
        if (value.url_test_options != null) size += URLTestOptions.ADAPTER.encodedSizeWithTag(17,
            value.url_test_options)
        if (value.route_options != null) size += RouteOptions.ADAPTER.encodedSizeWithTag(18,
            value.route_options)
        return size
      }

      // Writes fields in ascending tag order, each guarded by the same condition as in
      // encodedSize, and then appends unknownFields last.
      public override fun encode(writer: ProtoWriter, `value`: FortisOptions) {
        if (value.enable_full_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_full_config)
        if (value.log_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log_level)
        if (value.log_file != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.log_file)
        if (value.enable_clash_api != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.enable_clash_api)
        if (value.clash_api_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.clash_api_port)
        if (value.web_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.web_secret)
        if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region)
        if (value.block_ads != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.block_ads)
        if (value.use_xray_core_when_possible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.use_xray_core_when_possible)
        // Emits one tag 10 record per rule in list order. The decoder appends rules in the order
        // it reads them, so list order survives a round trip.
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rules)
        if (value.warp != null) WarpOptions.ADAPTER.encodeWithTag(writer, 11, value.warp)
        if (value.warp2 != null) WarpOptions.ADAPTER.encodeWithTag(writer, 12, value.warp2)
        if (value.mux != null) MuxOptions.ADAPTER.encodeWithTag(writer, 13, value.mux)
        if (value.tls_tricks != null) TLSTricks.ADAPTER.encodeWithTag(writer, 14, value.tls_tricks)
        if (value.dns_options != null) DNSOptions.ADAPTER.encodeWithTag(writer, 15, value.dns_options)
        if (value.inbound_options != null) InboundOptions.ADAPTER.encodeWithTag(writer, 16,
            value.inbound_options)
        if (value.url_test_options != null) URLTestOptions.ADAPTER.encodeWithTag(writer, 17,
            value.url_test_options)
        if (value.route_options != null) RouteOptions.ADAPTER.encodeWithTag(writer, 18,
            value.route_options)
        // Unrecognized bytes go out exactly as they were read, after all the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this overload writes the last item
      // first: unknownFields, then tags 18 down to 1. The finished bytes then match the forward
      // encode, with tags ascending and unknownFields at the end. Any new field must be placed in
      // the mirrored position here as well as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: FortisOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.route_options != null) RouteOptions.ADAPTER.encodeWithTag(writer, 18,
            value.route_options)
        if (value.url_test_options != null) URLTestOptions.ADAPTER.encodeWithTag(writer, 17,
            value.url_test_options)
        if (value.inbound_options != null) InboundOptions.ADAPTER.encodeWithTag(writer, 16,
            value.inbound_options)
        if (value.dns_options != null) DNSOptions.ADAPTER.encodeWithTag(writer, 15, value.dns_options)
        if (value.tls_tricks != null) TLSTricks.ADAPTER.encodeWithTag(writer, 14, value.tls_tricks)
        if (value.mux != null) MuxOptions.ADAPTER.encodeWithTag(writer, 13, value.mux)
        if (value.warp2 != null) WarpOptions.ADAPTER.encodeWithTag(writer, 12, value.warp2)
        if (value.warp != null) WarpOptions.ADAPTER.encodeWithTag(writer, 11, value.warp)
        // rules keeps its slot between tag 11 and tag 9, so the mirrored order still holds.
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rules)
        if (value.use_xray_core_when_possible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.use_xray_core_when_possible)
        if (value.block_ads != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.block_ads)
        if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region)
        if (value.web_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.web_secret)
        if (value.clash_api_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.clash_api_port)
        if (value.enable_clash_api != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.enable_clash_api)
        if (value.log_file != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.log_file)
        if (value.log_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log_level)
        if (value.enable_full_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_full_config)
      }

      // Every field starts at its proto3 default, so a field absent from the input stays false,
      // zero, empty or null. reader.forEachTag then visits each key in the input, in whatever
      // order the keys arrive.
      public override fun decode(reader: ProtoReader): FortisOptions {
        var enable_full_config: Boolean = false
        var log_level: String = ""
        var log_file: String = ""
        var enable_clash_api: Boolean = false
        var clash_api_port: Int = 0
        var web_secret: String = ""
        var region: String = ""
        var block_ads: Boolean = false
        var use_xray_core_when_possible: Boolean = false
        val rules = mutableListOf<Rule>()
        var warp: WarpOptions? = null
        var warp2: WarpOptions? = null
        var mux: MuxOptions? = null
        var tls_tricks: TLSTricks? = null
        var dns_options: DNSOptions? = null
        var inbound_options: InboundOptions? = null
        var url_test_options: URLTestOptions? = null
        var route_options: RouteOptions? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField. Those bytes become
        // unknownFields, so encode can write them back unchanged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar or nested field that appears more than once is overwritten by the later
            // occurrence, so the last value read wins. A repeated nested message is replaced by
            // the newer one, not combined with it.
            1 -> enable_full_config = ProtoAdapter.BOOL.decode(reader)
            2 -> log_level = ProtoAdapter.STRING.decode(reader)
            3 -> log_file = ProtoAdapter.STRING.decode(reader)
            4 -> enable_clash_api = ProtoAdapter.BOOL.decode(reader)
            5 -> clash_api_port = ProtoAdapter.UINT32.decode(reader)
            6 -> web_secret = ProtoAdapter.STRING.decode(reader)
            7 -> region = ProtoAdapter.STRING.decode(reader)
            8 -> block_ads = ProtoAdapter.BOOL.decode(reader)
            9 -> use_xray_core_when_possible = ProtoAdapter.BOOL.decode(reader)
            // Only tag 10 accumulates: each occurrence appends one Rule, and zero occurrences
            // leave the list empty.
            10 -> rules.add(Rule.ADAPTER.decode(reader))
            11 -> warp = WarpOptions.ADAPTER.decode(reader)
            12 -> warp2 = WarpOptions.ADAPTER.decode(reader)
            13 -> mux = MuxOptions.ADAPTER.decode(reader)
            14 -> tls_tricks = TLSTricks.ADAPTER.decode(reader)
            15 -> dns_options = DNSOptions.ADAPTER.decode(reader)
            16 -> inbound_options = InboundOptions.ADAPTER.decode(reader)
            17 -> url_test_options = URLTestOptions.ADAPTER.decode(reader)
            18 -> route_options = RouteOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The arguments are named, so this call does not depend on parameter order. The mutable
        // rules list is handed to the constructor, where immutableCopyOf applies.
        return FortisOptions(
          enable_full_config = enable_full_config,
          log_level = log_level,
          log_file = log_file,
          enable_clash_api = enable_clash_api,
          clash_api_port = clash_api_port,
          web_secret = web_secret,
          region = region,
          block_ads = block_ads,
          use_xray_core_when_possible = use_xray_core_when_possible,
          rules = rules,
          warp = warp,
          warp2 = warp2,
          mux = mux,
          tls_tricks = tls_tricks,
          dns_options = dns_options,
          inbound_options = inbound_options,
          url_test_options = url_test_options,
          route_options = route_options,
          unknownFields = unknownFields
        )
      }

      // Produces a copy in which each rule and every present nested option is passed through its
      // own adapter's redact, absent options stay null, and unknownFields is emptied. The scalar
      // fields carry no redaction marker and are kept as they are.
      public override fun redact(`value`: FortisOptions): FortisOptions = value.copy(
        rules = value.rules.redactElements(Rule.ADAPTER),
        warp = value.warp?.let(WarpOptions.ADAPTER::redact),
        warp2 = value.warp2?.let(WarpOptions.ADAPTER::redact),
        mux = value.mux?.let(MuxOptions.ADAPTER::redact),
        tls_tricks = value.tls_tricks?.let(TLSTricks.ADAPTER::redact),
        dns_options = value.dns_options?.let(DNSOptions.ADAPTER::redact),
        inbound_options = value.inbound_options?.let(InboundOptions.ADAPTER::redact),
        url_test_options = value.url_test_options?.let(URLTestOptions.ADAPTER::redact),
        route_options = value.route_options?.let(RouteOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version used for Java serialization of the message.
    private const val serialVersionUID: Long = 0L

    // Parcel support is built from ADAPTER, so unparceling runs the same decode as bytes from any
    // other source.
    @JvmField
    val CREATOR: Parcelable.Creator<FortisOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}
