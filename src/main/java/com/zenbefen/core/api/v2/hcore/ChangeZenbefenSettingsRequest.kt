/*
 * Defines an immutable proto3 message with one string field that holds settings as JSON text, plus
 * the Wire adapter that converts it to and from protobuf bytes. New values come only from the
 * primary constructor or from copy. The companion ADAPTER computes sizes, encodes in either writer
 * direction, decodes and redacts, and CREATOR hands that same adapter to Android parceling. Bytes
 * for tags the decoder does not recognise are kept in unknownFields and written back on encode, so
 * they survive a round trip. An empty string is the proto3 default and is never written.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

class ChangeZenbefenSettingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "zenbefenSettingsJson",
    schemaIndex = 0
  )
  val zenbefen_settings_json: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChangeZenbefenSettingsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, because the message has no builder; build changed values with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two requests are equal only when both the JSON string and the retained unknown bytes match, so
   * the same settings decoded from payloads with different extra tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChangeZenbefenSettingsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (zenbefen_settings_json != other.zenbefen_settings_json) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + zenbefen_settings_json.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """zenbefen_settings_json=${sanitize(zenbefen_settings_json)}"""
    return result.joinToString(prefix = "ChangeZenbefenSettingsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(zenbefen_settings_json: String = this.zenbefen_settings_json, unknownFields: ByteString =
      this.unknownFields): ChangeZenbefenSettingsRequest =
      ChangeZenbefenSettingsRequest(zenbefen_settings_json, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChangeZenbefenSettingsRequest> = object :
        ProtoAdapter<ChangeZenbefenSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangeZenbefenSettingsRequest::class, 
      "type.googleapis.com/hcore.ChangeZenbefenSettingsRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: ChangeZenbefenSettingsRequest): Int {
        var size = value.unknownFields.size
        // Counts the unknown bytes, plus the tag, length prefix and UTF-8 bytes of field 1 only
        // when the string is non-empty; this must agree exactly with what encode writes.
        if (value.zenbefen_settings_json != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.zenbefen_settings_json)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChangeZenbefenSettingsRequest) {
        if (value.zenbefen_settings_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.zenbefen_settings_json)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing the unknown bytes first
      // places them after field 1 in the output, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ChangeZenbefenSettingsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.zenbefen_settings_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.zenbefen_settings_json)
      }

      override fun decode(reader: ProtoReader): ChangeZenbefenSettingsRequest {
        var zenbefen_settings_json: String = ""
        // forEachTag runs the block once per field and returns the bytes gathered by
        // readUnknownField; if tag 1 appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> zenbefen_settings_json = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChangeZenbefenSettingsRequest(
          zenbefen_settings_json = zenbefen_settings_json,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes; the settings JSON is not marked as redacted and
      // is kept unchanged.
      override fun redact(value: ChangeZenbefenSettingsRequest): ChangeZenbefenSettingsRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChangeZenbefenSettingsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
