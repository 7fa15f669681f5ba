/*
 * Defines a protobuf request message with no fields of its own; it carries only the raw bytes of
 * any tags it receives. It comes with a Wire adapter for proto3 encoding and a Parcelable creator.
 * Decoding sends every tag to unknownFields, and both encode paths write those bytes back
 * unchanged. As a result, equality, hashing and encoded size depend only on those bytes.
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
import kotlin.DeprecationLevel
import okio.ByteString

class StopRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StopRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, since hashing the unknown bytes is the whole computation. All requests with empty
   * unknownFields share one hash.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    // With no known fields the list stays empty, so the result is always StopRequest{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "StopRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): StopRequest =
      StopRequest(unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<StopRequest> = object : ProtoAdapter<StopRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopRequest::class, 
      "type.googleapis.com/hcore.StopRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(value: StopRequest): Int {
        // An instance with no unknown bytes encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StopRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: StopRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): StopRequest {
        // Every tag goes to readUnknownField, so all received tags are kept in unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return StopRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the only data the message holds, leaving an instance equal to
      // StopRequest().
      public override fun redact(`value`: StopRequest): StopRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<StopRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
