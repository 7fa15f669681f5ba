/*
 * Holds a single proto3 string field plus any unrecognized bytes, and converts it to and from the
 * protobuf wire format through the companion ADAPTER. The field defaults to "" and an empty value
 * is never written, so an empty message encodes to just its unknown bytes and decodes back to "".
 * CREATOR reuses the same adapter to pass instances through Android Parcels. The equals, hashCode
 * and copy methods all carry unknownFields alongside the field.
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
import kotlin.DeprecationLevel
import okio.ByteString

public class GenerateConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    jsonName = "configContent",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val config_content: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateConfigResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; instances are made through the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateConfigResponse) return false
    // Unknown bytes take part in equality, so two messages with the same content but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (config_content != other.config_content) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not yet computed. A message whose hash
    // really is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + config_content.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """config_content=${sanitize(config_content)}"""
    return result.joinToString(prefix = "GenerateConfigResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(config_content: String = this.config_content, unknownFields: ByteString =
      this.unknownFields): GenerateConfigResponse = GenerateConfigResponse(config_content,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateConfigResponse> = object :
        ProtoAdapter<GenerateConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateConfigResponse::class, 
      "type.googleapis.com/hcore.GenerateConfigResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(`value`: GenerateConfigResponse): Int {
        var size = value.unknownFields.size
        // For example, content "abc" adds 1 tag byte, 1 length byte and 3 data bytes, giving 5
        // plus the unknown bytes; this must match what encode writes.
        if (value.config_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.config_content)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateConfigResponse): Unit {
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.config_content)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateConfigResponse):
          Unit {
        // The reverse writer fills from the end, so writing unknown bytes first here places them
        // last in the output, the same layout the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.config_content)
      }

      public override fun decode(reader: ProtoReader): GenerateConfigResponse {
        var config_content: String = ""
        // The forEachTag loop visits every field and returns the bytes of those passed to
        // readUnknownField. If tag 1 appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> config_content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateConfigResponse(
          config_content = config_content,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; config_content is kept as it is.
      public override fun redact(`value`: GenerateConfigResponse): GenerateConfigResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateConfigResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
