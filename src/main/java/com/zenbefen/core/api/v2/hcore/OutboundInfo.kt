/*
 * Holds the state of one outbound (its identity, endpoint, URL-test result, group selection,
 * traffic counters and detour) as an immutable proto3 message, and converts it to and from the
 * protobuf wire format. Values are built through the constructor or copy; the companion ADAPTER
 * does all encoding, size calculation, decoding and redaction, and CREATOR reuses that adapter to
 * pass instances through Android parcels. The size, forward-encode and reverse-encode paths apply
 * the same rule for each field, so a change to one field's presence check has to be made in all
 * three places. Fields that arrive with unrecognised tags are kept as raw bytes in unknownFields
 * and written back out unchanged.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import java.time.Instant
import okio.ByteString

// Contains information for an outbound.
class OutboundInfo(
  /**
   * Specifies the name (tag) of the outbound.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val tag: String = "",
  /**
   * Indicates the type of the outbound.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val type: String = "",
  /**
   * The latest `URLtest` time.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "urlTestTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val url_test_time: Instant? = null,
  /**
   * The connection delay measured via URL test.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "urlTestDelay",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val url_test_delay: Int = 0,
  /**
   * IP address information for the outbound.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.zenbefen.core.api.v2.hcore.IpInfo#ADAPTER",
    schemaIndex = 4,
  )
  val ipinfo: IpInfo? = null,
  /**
   * Indicates if the outbound is selected.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isSelected",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val is_selected: Boolean = false,
  /**
   * Indicates whether the outbound is a group.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isGroup",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val is_group: Boolean = false,
  /**
   * The name (tag) of the outbound selected in the group.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "groupSelectedTag",
    schemaIndex = 7,
  )
  val group_selected_tag: String? = null,
  /**
   * The displayed name of the outbound selected in the group.
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "groupSelectedTagDisplay",
    schemaIndex = 8,
  )
  val group_selected_tag_display: String? = null,
  /**
   * Indicates whether the connection to the remote host is secure.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isSecure",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val is_secure: Boolean = false,
  /**
   * Indicates if the outbound is visible.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isVisible",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val is_visible: Boolean = false,
  /**
   * Indicates the port number to connect to the remote host.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val port: Int = 0,
  /**
   * The remote host.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  val host: String = "",
  /**
   * Specifies the displayed name (tag) of the outbound.
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "tagDisplay",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  val tag_display: String = "",
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14,
  )
  val upload: Long = 0L,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15,
  )
  val download: Long = 0L,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16,
  )
  val detour: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OutboundInfo, Nothing>(ADAPTER, unknownFields) {
  // Builders are not available to Kotlin callers: the HIDDEN level makes this invisible to Kotlin
  // source, and calling it from elsewhere always throws, so copy is the way to derive a changed
  // instance.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Equality covers every declared field plus unknownFields, so two decodes of the same known
  // fields still differ if one carried extra unrecognised bytes; ipinfo is compared through
  // IpInfo's own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutboundInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (type != other.type) return false
    if (url_test_time != other.url_test_time) return false
    if (url_test_delay != other.url_test_delay) return false
    if (ipinfo != other.ipinfo) return false
    if (is_selected != other.is_selected) return false
    if (is_group != other.is_group) return false
    if (group_selected_tag != other.group_selected_tag) return false
    if (group_selected_tag_display != other.group_selected_tag_display) return false
    if (is_secure != other.is_secure) return false
    if (is_visible != other.is_visible) return false
    if (port != other.port) return false
    if (host != other.host) return false
    if (tag_display != other.tag_display) return false
    if (upload != other.upload) return false
    if (download != other.download) return false
    if (detour != other.detour) return false
    return true
  }

  // The hash is computed once and cached in the base class field; 0 means "not yet computed", so a
  // result that is itself 0 is recomputed on every call. Each step multiplies the running value by
  // 37 and adds the next field's hash, with null nullable fields contributing 0, so the field
  // order here fixes the result.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (url_test_time?.hashCode() ?: 0)
      result = result * 37 + url_test_delay.hashCode()
      result = result * 37 + (ipinfo?.hashCode() ?: 0)
      result = result * 37 + is_selected.hashCode()
      result = result * 37 + is_group.hashCode()
      result = result * 37 + (group_selected_tag?.hashCode() ?: 0)
      result = result * 37 + (group_selected_tag_display?.hashCode() ?: 0)
      result = result * 37 + is_secure.hashCode()
      result = result * 37 + is_visible.hashCode()
      result = result * 37 + port.hashCode()
      result = result * 37 + host.hashCode()
      result = result * 37 + tag_display.hashCode()
      result = result * 37 + upload.hashCode()
      result = result * 37 + download.hashCode()
      result = result * 37 + detour.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Builds a readable dump such as OutboundInfo{tag=a, type=b, url_test_delay=0, ...}: the
  // nullable fields url_test_time, ipinfo and both group_selected fields are left out when null,
  // all other fields are always listed, and string values pass through sanitize before being
  // embedded.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tag=${sanitize(tag)}"""
    result += """type=${sanitize(type)}"""
    if (url_test_time != null) result +=
        """url_test_time=$url_test_time"""
    result += """url_test_delay=$url_test_delay"""
    if (ipinfo != null) result += """ipinfo=$ipinfo"""
    result += """is_selected=$is_selected"""
    result += """is_group=$is_group"""
    if (group_selected_tag != null) result +=
        """group_selected_tag=${sanitize(group_selected_tag)}"""
    if (group_selected_tag_display != null) result +=
        """group_selected_tag_display=${sanitize(group_selected_tag_display)}"""
    result += """is_secure=$is_secure"""
    result += """is_visible=$is_visible"""
    result += """port=$port"""
    result += """host=${sanitize(host)}"""
    result += """tag_display=${sanitize(tag_display)}"""
    result += """upload=$upload"""
    result += """download=$download"""
    result += """detour=${sanitize(detour)}"""
    return result.joinToString(prefix = "OutboundInfo{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the named arguments replaced; unknownFields is carried over unless
  // given, so a copied message still re-emits any unrecognised bytes it was decoded with.
  fun copy(
    tag: String = this.tag,
    type: String = this.type,
    url_test_time: Instant? = this.url_test_time,
    url_test_delay: Int = this.url_test_delay,
    ipinfo: IpInfo? = this.ipinfo,
    is_selected: Boolean = this.is_selected,
    is_group: Boolean = this.is_group,
    group_selected_tag: String? = this.group_selected_tag,
    group_selected_tag_display: String? = this.group_selected_tag_display,
    is_secure: Boolean = this.is_secure,
    is_visible: Boolean = this.is_visible,
    port: Int = this.port,
    host: String = this.host,
    tag_display: String = this.tag_display,
    upload: Long = this.upload,
    download: Long = this.download,
    detour: String = this.detour,
    unknownFields: ByteString = this.unknownFields,
  ): OutboundInfo = OutboundInfo(tag, type, url_test_time, url_test_delay, ipinfo, is_selected,
      is_group, group_selected_tag, group_selected_tag_display, is_secure, is_visible, port, host,
      tag_display, upload, download, detour, unknownFields)

  // ADAPTER is the single codec shared by encodedSize, both encode paths, decode, redact and the
  // Parcelable CREATOR below, and it identifies the message by its type URL under proto3 rules.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OutboundInfo> = object : ProtoAdapter<OutboundInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      OutboundInfo::class, 
      "type.googleapis.com/hcore.OutboundInfo", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Must add up exactly the bytes the encode methods write, because the length prefix of an
      // enclosing message is taken from this value; each field is counted under the same condition
      // that decides whether it is written.
      override fun encodedSize(value: OutboundInfo): Int {
        var size = value.unknownFields.size
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        if (value.url_test_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3,
            value.url_test_time)
        if (value.url_test_delay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.url_test_delay)
        // ipinfo has no explicit check because the adapter's tagged size for a null value is 0, so
        // an absent IpInfo adds nothing.
        size += IpInfo.ADAPTER.encodedSizeWithTag(5, value.ipinfo)
        if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_selected)
        if (value.is_group) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_group)
        // The two group_selected fields are nullable and are counted whenever they are non-null,
        // even when they hold the default string, unlike the other strings, which are skipped at
        // their default.
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.group_selected_tag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.group_selected_tag_display)
        if (value.is_secure) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_secure)
        if (value.is_visible) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_visible)
        // port goes out as an unsigned 32-bit varint: port 443 needs a 1-byte key for tag 10 plus
        // a 2-byte varint, 3 bytes in total.
        if (value.port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.port)
        if (value.host != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.host)
        if (value.tag_display != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12,
            value.tag_display)
        if (value.upload != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.upload)
        if (value.download != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.download)
        if (value.detour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.detour)
        return size
      }

      // Writes fields front to back in declaration order, which places tags 13 and 14 before 8;
      // decoders accept tags in any order, so this only affects byte layout. Unrecognised bytes
      // are appended last.
      override fun encode(writer: ProtoWriter, value: OutboundInfo) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.url_test_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.url_test_time)
        if (value.url_test_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.url_test_delay)
        // A null ipinfo writes nothing, matching the zero size counted for it in encodedSize.
        IpInfo.ADAPTER.encodeWithTag(writer, 5, value.ipinfo)
        if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
        if (value.is_group) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_group)
        // Written whenever non-null, so a present-but-default group selection is preserved on the
        // wire and decodes back as non-null.
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.group_selected_tag)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_selected_tag_display)
        if (value.is_secure) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_secure)
        if (value.is_visible) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_visible)
        if (value.port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port)
        if (value.host != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.host)
        if (value.tag_display != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tag_display)
        if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.upload)
        if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.download)
        if (value.detour != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.detour)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the fields are written
      // here in the exact reverse of the forward encode, beginning with unknownFields, to produce
      // the same final byte sequence.
      override fun encode(writer: ReverseProtoWriter, value: OutboundInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.detour != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.detour)
        if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.download)
        if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.upload)
        if (value.tag_display != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tag_display)
        if (value.host != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.host)
        if (value.port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port)
        if (value.is_visible) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_visible)
        if (value.is_secure) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_secure)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_selected_tag_display)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.group_selected_tag)
        if (value.is_group) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_group)
        if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
        IpInfo.ADAPTER.encodeWithTag(writer, 5, value.ipinfo)
        if (value.url_test_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.url_test_delay)
        if (value.url_test_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.url_test_time)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      // Each local starts at the same default as the constructor, so a field missing from the
      // input decodes to its default; if a tag appears more than once, the last occurrence wins,
      // including for ipinfo, which is replaced rather than merged.
      override fun decode(reader: ProtoReader): OutboundInfo {
        var tag: String = ""
        var type: String = ""
        var url_test_time: Instant? = null
        var url_test_delay: Int = 0
        var ipinfo: IpInfo? = null
        var is_selected: Boolean = false
        var is_group: Boolean = false
        var group_selected_tag: String? = null
        var group_selected_tag_display: String? = null
        var is_secure: Boolean = false
        var is_visible: Boolean = false
        var port: Int = 0
        var host: String = ""
        var tag_display: String = ""
        var upload: Long = 0L
        var download: Long = 0L
        var detour: String = ""
        // The lambda parameter is named tag2 so it does not shadow the local tag being filled;
        // forEachTag returns the bytes of every tag routed to readUnknownField, which become the
        // new message's unknownFields.
        val unknownFields = reader.forEachTag { tag2 ->
          when (tag2) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> url_test_time = ProtoAdapter.INSTANT.decode(reader)
            4 -> url_test_delay = ProtoAdapter.INT32.decode(reader)
            5 -> ipinfo = IpInfo.ADAPTER.decode(reader)
            6 -> is_selected = ProtoAdapter.BOOL.decode(reader)
            7 -> is_group = ProtoAdapter.BOOL.decode(reader)
            13 -> group_selected_tag = ProtoAdapter.STRING.decode(reader)
            14 -> group_selected_tag_display = ProtoAdapter.STRING.decode(reader)
            8 -> is_secure = ProtoAdapter.BOOL.decode(reader)
            9 -> is_visible = ProtoAdapter.BOOL.decode(reader)
            // UINT32 decodes into a signed Int, so a wire value above Int.MAX_VALUE arrives here
            // as a negative number.
            10 -> port = ProtoAdapter.UINT32.decode(reader)
            11 -> host = ProtoAdapter.STRING.decode(reader)
            12 -> tag_display = ProtoAdapter.STRING.decode(reader)
            15 -> upload = ProtoAdapter.INT64.decode(reader)
            16 -> download = ProtoAdapter.INT64.decode(reader)
            17 -> detour = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag2)
          }
        }
        // Assembled only after the whole input is consumed, since fields may arrive in any order
        // and every local must hold its final value first.
        return OutboundInfo(
          tag = tag,
          type = type,
          url_test_time = url_test_time,
          url_test_delay = url_test_delay,
          ipinfo = ipinfo,
          is_selected = is_selected,
          is_group = is_group,
          group_selected_tag = group_selected_tag,
          group_selected_tag_display = group_selected_tag_display,
          is_secure = is_secure,
          is_visible = is_visible,
          port = port,
          host = host,
          tag_display = tag_display,
          upload = upload,
          download = download,
          detour = detour,
          unknownFields = unknownFields
        )
      }

      // Only the two message-typed fields are handed to their own adapters' redact; the remaining
      // fields are kept as they are, and unknownFields is cleared so unrecognised bytes cannot
      // carry data through a redacted copy.
      override fun redact(value: OutboundInfo): OutboundInfo = value.copy(
        url_test_time = value.url_test_time?.let(ProtoAdapter.INSTANT::redact),
        ipinfo = value.ipinfo?.let(IpInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator rebuilds instances from a parcel through ADAPTER, so parcelled data
    // uses the same wire format as the encode and decode methods above.
    @JvmField
    val CREATOR: Parcelable.Creator<OutboundInfo> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serial version keeps the Java-serialized form identifiable as this class across
    // builds.
    private const val serialVersionUID: Long = 0L
  }
}
