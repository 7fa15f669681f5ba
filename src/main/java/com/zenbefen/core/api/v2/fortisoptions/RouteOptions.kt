/*
 * Holds four routing settings as an immutable proto3 message that can be written to bytes, read
 * back and passed through Android parcels. The companion ADAPTER does all conversion. Its size and
 * encode methods skip any field still at its default. Decode starts from those defaults and keeps
 * unrecognised data as unknownFields. CREATOR reuses ADAPTER for Parcelable. equals and hashCode
 * both include unknownFields, so instances differing only in retained unknown bytes are unequal.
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
import okio.ByteString

/**
 * Each constructor default is the proto3 identity value for its field, and OMIT_IDENTITY means a
 * field holding that value is left out of the encoded bytes.
 */
class RouteOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "resolveDestination",
    schemaIndex = 0,
  )
  val resolve_destination: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.DomainStrategy#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ipv6Mode",
    schemaIndex = 1,
  )
  val ipv6_mode: DomainStrategy = DomainStrategy.as_is,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bypassLan",
    schemaIndex = 2,
  )
  val bypass_lan: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "allowConnectionFromLan",
    schemaIndex = 3,
  )
  val allow_connection_from_lan: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RouteOptions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RouteOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (resolve_destination != other.resolve_destination) return false
    if (ipv6_mode != other.ipv6_mode) return false
    if (bypass_lan != other.bypass_lan) return false
    if (allow_connection_from_lan != other.allow_connection_from_lan) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * combination that happens to equal 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + resolve_destination.hashCode()
      result = result * 37 + ipv6_mode.hashCode()
      result = result * 37 + bypass_lan.hashCode()
      result = result * 37 + allow_connection_from_lan.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """resolve_destination=$resolve_destination"""
    result += """ipv6_mode=$ipv6_mode"""
    result += """bypass_lan=$bypass_lan"""
    result += """allow_connection_from_lan=$allow_connection_from_lan"""
    return result.joinToString(prefix = "RouteOptions{", separator = ", ", postfix = "}")
  }

  /**
   * The returned instance keeps this message's unknownFields unless a replacement is passed, so
   * unrecognised data survives edits.
   */
  fun copy(
    resolve_destination: Boolean = this.resolve_destination,
    ipv6_mode: DomainStrategy = this.ipv6_mode,
    bypass_lan: Boolean = this.bypass_lan,
    allow_connection_from_lan: Boolean = this.allow_connection_from_lan,
    unknownFields: ByteString = this.unknownFields,
  ): RouteOptions = RouteOptions(resolve_destination, ipv6_mode, bypass_lan, allow_connection_from_lan, unknownFields)

  companion object {
    // Declared with @JvmField so Java code reads it as a static field; CREATOR below and the base
    // class constructor both depend on this instance.
    @JvmField
    val ADAPTER: ProtoAdapter<RouteOptions> = object : ProtoAdapter<RouteOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      RouteOptions::class, 
      "type.googleapis.com/fortisoptions.RouteOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/fortisoptions/fortis_options.proto"
    ) {
      // Must agree byte for byte with encode, because enclosing messages use it for length
      // prefixes. With all defaults and no unknown bytes it returns 0; with only bypass_lan true
      // it returns 2, one key byte for tag 3 plus one varint byte for true.
      override fun encodedSize(value: RouteOptions): Int {
        var size = value.unknownFields.size
        if (value.resolve_destination != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.resolve_destination)
        if (value.ipv6_mode != DomainStrategy.as_is) size += DomainStrategy.ADAPTER.encodedSizeWithTag(2, value.ipv6_mode)
        if (value.bypass_lan != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.bypass_lan)
        if (value.allow_connection_from_lan != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.allow_connection_from_lan)
        return size
      }

      // Writes known fields in ascending tag order, then appends the retained unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, value: RouteOptions) {
        if (value.resolve_destination != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.resolve_destination)
        if (value.ipv6_mode != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2, value.ipv6_mode)
        if (value.bypass_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bypass_lan)
        if (value.allow_connection_from_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_connection_from_lan)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse and the
      // output matches the forward encode: tags 1 to 4, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: RouteOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.allow_connection_from_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_connection_from_lan)
        if (value.bypass_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bypass_lan)
        if (value.ipv6_mode != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2, value.ipv6_mode)
        if (value.resolve_destination != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.resolve_destination)
      }

      // A tag missing from the input leaves its default in place, and a tag that appears twice
      // ends with the last value read because each case simply reassigns.
      override fun decode(reader: ProtoReader): RouteOptions {
        var resolve_destination: Boolean = false
        var ipv6_mode: DomainStrategy = DomainStrategy.as_is
        var bypass_lan: Boolean = false
        var allow_connection_from_lan: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resolve_destination = ProtoAdapter.BOOL.decode(reader)
            // A number with no matching DomainStrategy constant leaves ipv6_mode unchanged and is
            // stored as an unknown varint field, so re-encoding still carries it.
            2 -> try { ipv6_mode = DomainStrategy.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            3 -> bypass_lan = ProtoAdapter.BOOL.decode(reader)
            4 -> allow_connection_from_lan = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RouteOptions(
          resolve_destination,
          ipv6_mode,
          bypass_lan,
          allow_connection_from_lan,
          unknownFields
        )
      }

      // Only unknownFields is cleared; the four known fields are copied as they are.
      override fun redact(value: RouteOptions): RouteOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L

    // Parcels carry the message as bytes from ADAPTER, and reading a parcel decodes them with the
    // same adapter.
    @JvmField
    val CREATOR: Parcelable.Creator<RouteOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}
