/*
 * Wraps a single LogLevel in a proto3 message that the companion ADAPTER encodes and decodes and
 * that CREATOR lets Android pass as a Parcelable. The level is omitted from the wire when it is
 * TRACE and comes back as TRACE when absent. Bytes under any other tag survive in unknownFields
 * through decode, both encoders, equals and hashCode, so they are passed on rather than lost.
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
import okio.ByteString

public class LogRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.LogLevel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val level: LogLevel = LogLevel.TRACE,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Kotlin callers cannot see it, and copy is the way to derive a changed request.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (level != other.level) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode slot, with zero taken to mean not yet
   * computed: the unknownFields hash times 37, plus the level hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + level.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * unknownFields are left out, so two requests that differ only there print the same text but are
   * not equal.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """level=$level"""
    return result.joinToString(prefix = "LogRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(level: LogLevel = this.level, unknownFields: ByteString = this.unknownFields):
      LogRequest = LogRequest(level, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogRequest> = object : ProtoAdapter<LogRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogRequest::class, 
      "type.googleapis.com/hcore.LogRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // A TRACE level costs no bytes, so a request with the default level and no unknown fields
      // has size 0 and encodes to an empty message.
      override fun encodedSize(value: LogRequest): Int {
        var size = value.unknownFields.size
        if (value.level != LogLevel.TRACE) size += LogLevel.ADAPTER.encodedSizeWithTag(1,
            value.level)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LogRequest) {
        if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in the reverse order of the forward encoder because ReverseProtoWriter
      // builds its output from the end, and both yield the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: LogRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
      }

      override fun decode(reader: ProtoReader): LogRequest {
        var level: LogLevel = LogLevel.TRACE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A level number with no LogLevel constant is kept as a varint unknown field under tag
            // 1, so it survives a re-encode. Meanwhile, level stays TRACE or keeps whatever value
            // was decoded earlier.
            1 -> try {
              level = LogLevel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return LogRequest(
          level = level,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared, and the level is kept as is.
      override fun redact(value: LogRequest): LogRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<LogRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
