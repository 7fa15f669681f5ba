/*
 * Carries four proto3 settings, two booleans, an int32 stream limit and a protocol string, and
 * serialises them through the companion ADAPTER under tags 1 to 4. A field equal to its default
 * (false, 0 or the empty string) is skipped on output and restored to that default on input, so
 * after decoding a default value cannot be told apart from an absent one. Unrecognised tags are
 * kept in unknownFields, take part in equals and the cached hashCode, and are re-emitted after the
 * known fields. CREATOR reuses ADAPTER, so parcelling follows the same encoding.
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
import okio.ByteString
import kotlin.DeprecationLevel

/**
 * Every constructor argument has a default, so MuxOptions() holds the same field values that
 * decoding empty input produces.
 */
class MuxOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val enable: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val padding: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "maxStreams",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val max_streams: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val protocol: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MuxOptions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MuxOptions) return false
    // Unknown bytes are compared before the declared fields, so messages that differ only in
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (enable != other.enable) return false
    if (padding != other.padding) return false
    if (max_streams != other.max_streams) return false
    if (protocol != other.protocol) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and stored in the base class. The sum starts from unknownFields and folds in
    // each field by multiplying by 37, in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable.hashCode()
      result = result * 37 + padding.hashCode()
      result = result * 37 + max_streams.hashCode()
      result = result * 37 + protocol.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "enable=$enable"
    result += "padding=$padding"
    result += "max_streams=$max_streams"
    // Only protocol is passed through sanitize; the boolean and int fields are printed as they
    // are.
    result += "protocol=${sanitize(protocol)}"
    return result.joinToString(prefix = "MuxOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Named defaults let a caller change one field, for example copy(enable = true), while keeping
   * the rest, including unknownFields.
   */
  fun copy(
    enable: Boolean = this.enable,
    padding: Boolean = this.padding,
    max_streams: Int = this.max_streams,
    protocol: String = this.protocol,
    unknownFields: ByteString = this.unknownFields,
  ): MuxOptions = MuxOptions(enable, padding, max_streams, protocol, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MuxOptions> = object : ProtoAdapter<MuxOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      MuxOptions::class, 
      "type.googleapis.com/fortisoptions.MuxOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/fortisoptions/fortis_options.proto"
    ) {
      // With enable = true and everything else at its default, the size is 1 key byte plus 1 value
      // byte, which is 2. A negative max_streams costs 11 bytes, because int32 negatives are
      // encoded as a 10-byte varint.
      override fun encodedSize(value: MuxOptions): Int {
        var size = value.unknownFields.size
        if (value.enable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
        if (value.padding != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.padding)
        if (value.max_streams != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.max_streams)
        // A string costs a key byte, a length varint and its UTF-8 bytes, so protocol "tcp" adds 1
        // + 1 + 3 = 5.
        if (value.protocol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.protocol)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MuxOptions) {
        if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
        if (value.padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.padding)
        if (value.max_streams != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_streams)
        if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.protocol)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order after the unknown bytes because this writer
      // prepends. The result matches the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: MuxOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.protocol)
        if (value.max_streams != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_streams)
        if (value.padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.padding)
        if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
      }

      override fun decode(reader: ProtoReader): MuxOptions {
        var enable: Boolean = false
        var padding: Boolean = false
        var max_streams: Int = 0
        var protocol: String = ""
        // Each known tag overwrites its local, so a repeated tag leaves its last value. Any other
        // tag is copied into the returned unknownFields instead of being dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable = ProtoAdapter.BOOL.decode(reader)
            2 -> padding = ProtoAdapter.BOOL.decode(reader)
            3 -> max_streams = ProtoAdapter.INT32.decode(reader)
            4 -> protocol = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MuxOptions(
          enable = enable,
          padding = padding,
          max_streams = max_streams,
          protocol = protocol,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips unrecognised bytes; protocol and the other settings pass through
      // unchanged.
      override fun redact(value: MuxOptions): MuxOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcelled MuxOptions keeps its unknown fields as well.
    @JvmField
    val CREATOR: Parcelable.Creator<MuxOptions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
