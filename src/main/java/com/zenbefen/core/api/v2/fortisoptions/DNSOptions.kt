/*
 * Holds a proto3 message of DNS settings (two address strings, two domain strategies and three
 * flags) as an immutable value that can also be passed as an Android Parcelable. It converts to
 * and from protobuf bytes through the companion ADAPTER. Encoding skips every field that equals
 * its default, and decode starts each field at that same default, so the defaults in the
 * constructor, encodedSize, both encode methods and decode must stay identical. Unrecognised tags,
 * and enum numbers that DomainStrategy cannot map, are kept as raw bytes in unknownFields and
 * written back out, so a decode and re-encode round trip does not drop them.
 */
package com.zenbefen.core.api.v2.fortisoptions

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Each property's default is its OMIT_IDENTITY value: an empty address, as_is or false is never
 * put on the wire and reads back as that default, so a receiver cannot tell an unset field from
 * one set to its default.
 */
class DNSOptions(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "remoteDnsAddress",
      schemaIndex = 0,
    )
    val remote_dns_address: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.zenbefen.core.api.v2.fortisoptions.DomainStrategy#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "remoteDnsDomainStrategy",
      schemaIndex = 1,
    )
    val remote_dns_domain_strategy: DomainStrategy = DomainStrategy.as_is,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "directDnsAddress",
      schemaIndex = 2,
    )
    val direct_dns_address: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.zenbefen.core.api.v2.fortisoptions.DomainStrategy#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "directDnsDomainStrategy",
      schemaIndex = 3,
    )
    val direct_dns_domain_strategy: DomainStrategy = DomainStrategy.as_is,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "independentDnsCache",
      schemaIndex = 4,
    )
    val independent_dns_cache: Boolean = false,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "enableFakeDns",
      schemaIndex = 5,
    )
    val enable_fake_dns: Boolean = false,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "enableDnsRouting",
      schemaIndex = 6,
    )
    val enable_dns_routing: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DNSOptions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Any call throws AssertionError; use copy to derive a changed instance.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields takes part in the comparison, so two instances with equal properties but
  // different preserved unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DNSOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (remote_dns_address != other.remote_dns_address) return false
    if (remote_dns_domain_strategy != other.remote_dns_domain_strategy) return false
    if (direct_dns_address != other.direct_dns_address) return false
    if (direct_dns_domain_strategy != other.direct_dns_domain_strategy) return false
    if (independent_dns_cache != other.independent_dns_cache) return false
    if (enable_fake_dns != other.enable_fake_dns) return false
    if (enable_dns_routing != other.enable_dns_routing) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
  // message whose hash really is 0 is recomputed on each call, which is harmless because every
  // property is immutable.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + remote_dns_address.hashCode()
      result = result * 37 + remote_dns_domain_strategy.hashCode()
      result = result * 37 + direct_dns_address.hashCode()
      result = result * 37 + direct_dns_domain_strategy.hashCode()
      result = result * 37 + independent_dns_cache.hashCode()
      result = result * 37 + enable_fake_dns.hashCode()
      result = result * 37 + enable_dns_routing.hashCode()
      hashCode = result
    }
    return result
  }

  // String addresses go through sanitize before being embedded, and unknownFields is left out of
  // the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """remote_dns_address=${sanitize(remote_dns_address)}"""
    result += """remote_dns_domain_strategy=$remote_dns_domain_strategy"""
    result += """direct_dns_address=${sanitize(direct_dns_address)}"""
    result += """direct_dns_domain_strategy=$direct_dns_domain_strategy"""
    result += """independent_dns_cache=$independent_dns_cache"""
    result += """enable_fake_dns=$enable_fake_dns"""
    result += """enable_dns_routing=$enable_dns_routing"""
    return result.joinToString(prefix = "DNSOptions{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(enable_fake_dns = true) changes only
  // that flag and carries the other six properties and the unknown bytes over unchanged.
  fun copy(
    remote_dns_address: String = this.remote_dns_address,
    remote_dns_domain_strategy: DomainStrategy = this.remote_dns_domain_strategy,
    direct_dns_address: String = this.direct_dns_address,
    direct_dns_domain_strategy: DomainStrategy = this.direct_dns_domain_strategy,
    independent_dns_cache: Boolean = this.independent_dns_cache,
    enable_fake_dns: Boolean = this.enable_fake_dns,
    enable_dns_routing: Boolean = this.enable_dns_routing,
    unknownFields: ByteString = this.unknownFields,
  ): DNSOptions = DNSOptions(remote_dns_address, remote_dns_domain_strategy, direct_dns_address,
      direct_dns_domain_strategy, independent_dns_cache, enable_fake_dns, enable_dns_routing,
      unknownFields)

  companion object {
    // Registered as a length-delimited proto3 type under its type URL; DNSOptions encoding,
    // decoding, size calculation, redaction and parceling all go through this one object.
    @JvmField
    val ADAPTER: ProtoAdapter<DNSOptions> = object : ProtoAdapter<DNSOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      DNSOptions::class, 
      "type.googleapis.com/fortisoptions.DNSOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/fortisoptions/fortis_options.proto"
    ) {
      // Must skip exactly the fields that encode skips, or the computed length will not match the
      // written bytes. Example: with only enable_dns_routing = true and no unknown bytes, the size
      // is 1 byte for the tag-7 varint key plus 1 byte for the value, so 2.
      override fun encodedSize(value: DNSOptions): Int {
        var size = value.unknownFields.size
        if (value.remote_dns_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.remote_dns_address)
        if (value.remote_dns_domain_strategy != DomainStrategy.as_is) size += DomainStrategy.ADAPTER.encodedSizeWithTag(2, value.remote_dns_domain_strategy)
        if (value.direct_dns_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.direct_dns_address)
        if (value.direct_dns_domain_strategy != DomainStrategy.as_is) size += DomainStrategy.ADAPTER.encodedSizeWithTag(4, value.direct_dns_domain_strategy)
        if (value.independent_dns_cache != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.independent_dns_cache)
        if (value.enable_fake_dns != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_fake_dns)
        if (value.enable_dns_routing != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enable_dns_routing)
        return size
      }

      // The forward writer emits known fields in ascending tag order and appends the preserved
      // unknown bytes last.
      override fun encode(writer: ProtoWriter, value: DNSOptions) {
        if (value.remote_dns_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.remote_dns_address)
        if (value.remote_dns_domain_strategy != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2, value.remote_dns_domain_strategy)
        if (value.direct_dns_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.direct_dns_address)
        if (value.direct_dns_domain_strategy != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 4, value.direct_dns_domain_strategy)
        if (value.independent_dns_cache != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.independent_dns_cache)
        if (value.enable_fake_dns != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_fake_dns)
        if (value.enable_dns_routing != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_dns_routing)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so these calls run in the
      // opposite order to the forward encode and produce the same byte layout, with unknown bytes
      // still at the end.
      override fun encode(writer: ReverseProtoWriter, value: DNSOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.enable_dns_routing != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_dns_routing)
        if (value.enable_fake_dns != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_fake_dns)
        if (value.independent_dns_cache != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.independent_dns_cache)
        if (value.direct_dns_domain_strategy != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 4, value.direct_dns_domain_strategy)
        if (value.direct_dns_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.direct_dns_address)
        if (value.remote_dns_domain_strategy != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2, value.remote_dns_domain_strategy)
        if (value.remote_dns_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.remote_dns_address)
      }

      // Fields absent from the input keep their defaults; if a tag repeats, the later assignment
      // overwrites the earlier one.
      override fun decode(reader: ProtoReader): DNSOptions {
        var remote_dns_address: String = ""
        var remote_dns_domain_strategy: DomainStrategy = DomainStrategy.as_is
        var direct_dns_address: String = ""
        var direct_dns_domain_strategy: DomainStrategy = DomainStrategy.as_is
        var independent_dns_cache: Boolean = false
        var enable_fake_dns: Boolean = false
        var enable_dns_routing: Boolean = false
        // forEachTag runs the block once per field and returns the bytes collected by
        // addUnknownField and readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> remote_dns_address = ProtoAdapter.STRING.decode(reader)
            // A number outside DomainStrategy's range is caught here and stored under the same tag
            // as a VARINT unknown field. Example: tag 2 with value 9 leaves
            // remote_dns_domain_strategy at as_is, while 9 is re-emitted on encode.
            2 -> try {
              remote_dns_domain_strategy = DomainStrategy.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> direct_dns_address = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              direct_dns_domain_strategy = DomainStrategy.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> independent_dns_cache = ProtoAdapter.BOOL.decode(reader)
            6 -> enable_fake_dns = ProtoAdapter.BOOL.decode(reader)
            7 -> enable_dns_routing = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DNSOptions(
          remote_dns_address = remote_dns_address,
          remote_dns_domain_strategy = remote_dns_domain_strategy,
          direct_dns_address = direct_dns_address,
          direct_dns_domain_strategy = direct_dns_domain_strategy,
          independent_dns_cache = independent_dns_cache,
          enable_fake_dns = enable_fake_dns,
          enable_dns_routing = enable_dns_routing,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the addresses and flags are returned unchanged.
      override fun redact(value: DNSOptions): DNSOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Writing to and reading from a Parcel both go through ADAPTER's byte encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<DNSOptions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
