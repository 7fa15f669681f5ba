/*
 * Holds a pair of int32 values, from and to, as a proto3 message that Wire can encode and decode
 * and that can be passed through Android parcels. The companion ADAPTER does all the byte work.
 * Encoding writes tags 1 and 2 only when their values are nonzero and then appends unknown fields.
 * Decoding rebuilds an instance, leaving absent fields at zero. CREATOR sends parcelling through
 * the same adapter, and equals, hashCode and copy all carry unknownFields, so bytes from
 * unrecognised tags survive a decode, copy and re-encode.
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
import kotlin.DeprecationLevel

class IntRange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val from: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val to: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IntRange, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws, so instances must be made with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntRange) return false
    // Two ranges with equal from and to but different unrecognised bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (from != other.from) return false
    if (to != other.to) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, with 0 meaning not yet computed. A hash that truly works out
    // to 0 is simply recomputed on each call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + from.hashCode()
      result = result * 37 + to.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Zero values are printed too, although encode leaves them out.
    result += "from=$from"
    result += "to=$to"
    return result.joinToString(prefix = "IntRange{", separator = ", ", postfix = "}")
  }

  fun copy(
    from: Int = this.from,
    to: Int = this.to,
    unknownFields: ByteString = this.unknownFields,
  ): IntRange = IntRange(from, to, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntRange> = object : ProtoAdapter<IntRange>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntRange::class, 
      "type.googleapis.com/fortisoptions.IntRange", 
      Syntax.PROTO_3, 
      null, 
      "v2/fortisoptions/fortis_options.proto"
    ) {
      override fun encodedSize(value: IntRange): Int {
        var size = value.unknownFields.size
        // Both fields can be omitted, so a default IntRange with no unknown fields has size 0.
        // These conditions must stay identical to encode's, or the length prefix written for the
        // message will be wrong.
        if (value.from != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.from)
        if (value.to != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.to)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntRange) {
        if (value.from != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
        if (value.to != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: IntRange) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so writing unknown fields first and tag 2 before
        // tag 1 yields the same bytes as the forward encode.
        if (value.to != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
        if (value.from != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
      }

      override fun decode(reader: ProtoReader): IntRange {
        var from: Int = 0
        var to: Int = 0
        // forEachTag returns the raw bytes of unmatched tags. If a tag repeats, the assignment
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> from = ProtoAdapter.INT32.decode(reader)
            2 -> to = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntRange(
          from = from,
          to = to,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; from and to are kept as they are.
      override fun redact(value: IntRange): IntRange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IntRange> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
