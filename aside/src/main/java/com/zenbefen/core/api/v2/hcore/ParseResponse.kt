/*
 * Holds an immutable proto3 reply made of a response code and two strings, content and message,
 * and turns it into protobuf bytes and back. The companion ADAPTER does the conversion: its size
 * and encode methods leave out any field equal to its default, OK or the empty string, and decode
 * rebuilds an instance from tags 1 to 3 while keeping every other tag as raw unknownFields bytes.
 * CREATOR reuses ADAPTER for Android parcels.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class ParseResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
    jsonName = "responseCode",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val response_code: ResponseCode = ResponseCode.OK,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val content: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; changed instances are made with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseResponse) return false

    // Unknown field bytes take part in equality, so two replies with the same code and strings but
    // different retained unknown tags are not equal.
    return unknownFields == other.unknownFields
        && response_code == other.response_code
        && content == other.content
        && message == other.message
  }

  public override fun hashCode(): Int {
    // The result is cached in hashCode with 0 meaning not yet computed, so a result that really is
    // 0 is recomputed on each call; each field folds in as result * 37 + its hash, starting from
    // the unknownFields hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
        result = result * 37 + response_code.hashCode()
        result = result * 37 + content.hashCode()
        result = result * 37 + message.hashCode()
      hashCode = result
    }

    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_code=$response_code"""
    result += """content=${sanitize(content)}"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "ParseResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, so copy(content = "x") keeps the same code,
   * message and unknown bytes.
   */
  public fun copy(
    response_code: ResponseCode = this.response_code,
    content: String = this.content,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): ParseResponse = ParseResponse(response_code, content, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ParseResponse> = object : ProtoAdapter<ParseResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParseResponse::class, 
      "type.googleapis.com/hcore.ParseResponse", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Only non-default fields and retained unknown bytes are counted; for example content "ab"
      // alone costs 1 key byte, 1 length byte and 2 data bytes, 4 in all.
      public override fun encodedSize(`value`: ParseResponse): Int {
        var size = value.unknownFields.size
        if (value.response_code != ResponseCode.OK) size +=
            ResponseCode.ADAPTER.encodedSizeWithTag(1, value.response_code)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.content)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.message)
        return size
      }

      // Writes tags in order 1, 2, 3 and then the unknown bytes, skipping defaults with the same
      // checks as encodedSize so the reported size matches what is written.
      public override fun encode(writer: ProtoWriter, `value`: ParseResponse) {
        if (value.response_code != ResponseCode.OK)
            ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills output from the end, so the steps run backwards, unknown bytes
      // first and tag 1 last, giving the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ParseResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.response_code != ResponseCode.OK)
            ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
      }

      public override fun decode(reader: ProtoReader): ParseResponse {
        // Locals start at the defaults, so a field absent from the input decodes as OK or the
        // empty string, and a tag seen twice keeps its last value.
        var response_code: ResponseCode = ResponseCode.OK
        var content: String = ""
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number the ResponseCode adapter does not recognise leaves response_code at
            // its previous value and is stored as a varint unknown field, so re-encoding writes it
            // back.
            1 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> content = ProtoAdapter.STRING.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParseResponse(
          response_code = response_code,
          content = content,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; code, content and message stay as they are.
      public override fun redact(`value`: ParseResponse): ParseResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ParseResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
