/*
 * Holds one immutable proto3 message made of three on/off flags and three optional IntRange
 * values, and turns it into protobuf bytes or Android parcels and back. All byte handling goes
 * through the companion ADAPTER. Its encodedSize, both encode methods and decode use the same
 * per-field checks, so a field left at false or null is never written and reads back as false or
 * null. CREATOR reuses that ADAPTER for Parcelable. equals and hashCode cover all six fields plus
 * the unknown field bytes kept from decoding.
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
 * Each field uses the OMIT_IDENTITY label, so its default value (false for the flags, null for the
 * ranges) counts as absent on the wire. Tags 1 to 6 must stay in step with the numbers used in
 * encodedSize, both encode methods and decode.
 */
class TLSTricks(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableFragment",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val enable_fragment: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.IntRange#ADAPTER",
    jsonName = "fragmentSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val fragment_size: IntRange? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.IntRange#ADAPTER",
    jsonName = "fragmentSleep",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val fragment_sleep: IntRange? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "mixedSniCase",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val mixed_sni_case: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enablePadding",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val enable_padding: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.zenbefen.core.api.v2.fortisoptions.IntRange#ADAPTER",
    jsonName = "paddingSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val padding_size: IntRange? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TLSTricks, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError. The HIDDEN deprecation keeps Kotlin callers from seeing it, so
  // new values come from the constructor or copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two values are equal only when their unknown field bytes and all six fields match. The
  // IntRange fields are compared with their own equals, and two nulls count as equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TLSTricks) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_fragment != other.enable_fragment) return false
    if (fragment_size != other.fragment_size) return false
    if (fragment_sleep != other.fragment_sleep) return false
    if (mixed_sni_case != other.mixed_sni_case) return false
    if (enable_padding != other.enable_padding) return false
    if (padding_size != other.padding_size) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
  // that really comes out as 0 is worked out again on every call. Each step multiplies by 37 and
  // adds the next field's hash. A null range adds 0 and a Boolean adds 1231 for true or 1237 for
  // false. For example, a running 10 followed by enable_fragment = true gives 10 * 37 + 1231 =
  // 1601.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_fragment.hashCode()
      result = result * 37 + (fragment_size?.hashCode() ?: 0)
      result = result * 37 + (fragment_sleep?.hashCode() ?: 0)
      result = result * 37 + mixed_sni_case.hashCode()
      result = result * 37 + enable_padding.hashCode()
      result = result * 37 + (padding_size?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The three flags are always printed, and a range shows up only when it is set, so TLSTricks()
  // prints as TLSTricks{enable_fragment=false, mixed_sni_case=false, enable_padding=false}.
  // Unknown field bytes are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_fragment=$enable_fragment"""
    if (fragment_size != null) result += """fragment_size=$fragment_size"""
    if (fragment_sleep != null) result += """fragment_sleep=$fragment_sleep"""
    result += """mixed_sni_case=$mixed_sni_case"""
    result += """enable_padding=$enable_padding"""
    if (padding_size != null) result += """padding_size=$padding_size"""
    return result.joinToString(prefix = "TLSTricks{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, including unknownFields, so a copy still
  // carries fields this class does not know.
  public fun copy(
    enable_fragment: Boolean = this.enable_fragment,
    fragment_size: IntRange? = this.fragment_size,
    fragment_sleep: IntRange? = this.fragment_sleep,
    mixed_sni_case: Boolean = this.mixed_sni_case,
    enable_padding: Boolean = this.enable_padding,
    padding_size: IntRange? = this.padding_size,
    unknownFields: ByteString = this.unknownFields,
  ): TLSTricks = TLSTricks(enable_fragment, fragment_size, fragment_sleep, mixed_sni_case,
      enable_padding, padding_size, unknownFields)

  public companion object {
    // The adapter is registered as LENGTH_DELIMITED, so the message is always written as a
    // length-prefixed nested value. It also carries the type URL and the .proto path it belongs
    // to.
    @JvmField
    public val ADAPTER: ProtoAdapter<TLSTricks> = object : ProtoAdapter<TLSTricks>(
      FieldEncoding.LENGTH_DELIMITED, 
      TLSTricks::class, 
      "type.googleapis.com/fortisoptions.TLSTricks", 
      Syntax.PROTO_3, 
      null, 
      "v2/fortisoptions/fortis_options.proto"
    ) {
      // The size starts from the raw unknown bytes and adds tag plus value only for fields that
      // encode would write. For example, enable_fragment = true alone adds one key byte ((1 << 3)
      // | 0 = 8) and one value byte, giving 2. These checks must match encode exactly, or a length
      // prefix written from this size would be wrong.
      public override fun encodedSize(value: TLSTricks): Int {
        var size = value.unknownFields.size
        if (value.enable_fragment != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.enable_fragment)
        if (value.fragment_size != null) size +=
            IntRange.ADAPTER.encodedSizeWithTag(2, value.fragment_size)
        if (value.fragment_sleep != null) size +=
            IntRange.ADAPTER.encodedSizeWithTag(3, value.fragment_sleep)
        if (value.mixed_sni_case != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.mixed_sni_case)
        if (value.enable_padding != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.enable_padding)
        if (value.padding_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(6,
            value.padding_size)
        return size
      }

      // Writes the set fields in ascending tag order, then copies the unknown bytes unchanged at
      // the end.
      public override fun encode(writer: ProtoWriter, value: TLSTricks) {
        if (value.enable_fragment != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_fragment)
        if (value.fragment_size != null) IntRange.ADAPTER.encodeWithTag(writer, 2,
            value.fragment_size)
        if (value.fragment_sleep != null) IntRange.ADAPTER.encodeWithTag(writer, 3,
            value.fragment_sleep)
        if (value.mixed_sni_case != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mixed_sni_case)
        if (value.enable_padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.enable_padding)
        if (value.padding_size != null) IntRange.ADAPTER.encodeWithTag(writer, 6,
            value.padding_size)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the same steps in reverse, unknown bytes first and tag 1 last. This writer builds its
      // output from back to front, so the final bytes come out in the same order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, value: TLSTricks) {
        writer.writeBytes(value.unknownFields)
        if (value.padding_size != null) IntRange.ADAPTER.encodeWithTag(writer, 6,
            value.padding_size)
        if (value.enable_padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.enable_padding)
        if (value.mixed_sni_case != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mixed_sni_case)
        if (value.fragment_sleep != null) IntRange.ADAPTER.encodeWithTag(writer, 3,
            value.fragment_sleep)
        if (value.fragment_size != null) IntRange.ADAPTER.encodeWithTag(writer, 2,
            value.fragment_size)
        if (value.enable_fragment != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_fragment)
      }

      // Every local starts at the proto3 default, so a field missing from the input decodes as
      // false or null. If a tag appears more than once, the later value replaces the earlier one.
      public override fun decode(reader: ProtoReader): TLSTricks {
        var enable_fragment: Boolean = false
        var fragment_size: IntRange? = null
        var fragment_sleep: IntRange? = null
        var mixed_sni_case: Boolean = false
        var enable_padding: Boolean = false
        var padding_size: IntRange? = null
        // forEachTag loops until the message ends and returns whatever readUnknownField collected.
        // Those bytes are kept so a later encode can write them back.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_fragment = ProtoAdapter.BOOL.decode(reader)
            2 -> fragment_size = IntRange.ADAPTER.decode(reader)
            3 -> fragment_sleep = IntRange.ADAPTER.decode(reader)
            4 -> mixed_sni_case = ProtoAdapter.BOOL.decode(reader)
            5 -> enable_padding = ProtoAdapter.BOOL.decode(reader)
            6 -> padding_size = IntRange.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TLSTricks(
          enable_fragment = enable_fragment,
          fragment_size = fragment_size,
          fragment_sleep = fragment_sleep,
          mixed_sni_case = mixed_sni_case,
          enable_padding = enable_padding,
          padding_size = padding_size,
          unknownFields = unknownFields
        )
      }

      // Each set range is passed through IntRange.ADAPTER.redact and the unknown bytes are
      // dropped. The three flags are kept as they are.
      public override fun redact(value: TLSTricks): TLSTricks = value.copy(
        fragment_size = value.fragment_size?.let(IntRange.ADAPTER::redact),
        fragment_sleep = value.fragment_sleep?.let(IntRange.ADAPTER::redact),
        padding_size = value.padding_size?.let(IntRange.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TLSTricks> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
