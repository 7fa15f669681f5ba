/*
 * Models a proto3 log record with a level, a category, a text and an optional timestamp. The
 * companion ADAPTER serializes it, and the constructor hands that adapter to AndroidMessage, so
 * the same object can be written as protobuf or passed as an Android Parcelable through CREATOR.
 * Each field equal to its default (TRACE, CORE, empty text, null time) is left off the wire, and
 * decode restores that default when the tag is absent. Bytes under tags the decoder does not know
 * are kept in unknownFields, written back by both encoders and counted by equals and hashCode.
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
import java.time.Instant
import okio.ByteString

/**
 * Every property is a val, so a changed record is made with copy, which carries unknownFields over
 * unless another value is passed.
 */
public class LogMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.LogLevel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val level: LogLevel = LogLevel.TRACE,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hcore.LogType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: LogType = LogType.CORE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val message: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogMessage, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN deprecation hides it from Kotlin callers, so copy
   * is the way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in the comparison, so two messages with the same four fields but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (level != other.level) return false
    if (type != other.type) return false
    if (message != other.message) return false
    if (time != other.time) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode slot, where zero means not yet computed, so a hash
   * that really is zero is recomputed on every call. Each step multiplies by 37 before adding the
   * next field, and a null time adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Level, type and message are always listed, with message passed through sanitize, while time
   * appears only when set and unknownFields never appear; a message with all defaults prints as
   * LogMessage{level=TRACE, type=CORE, message=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """level=$level"""
    result += """type=$type"""
    result += """message=${sanitize(message)}"""
    if (time != null) result += """time=$time"""
    return result.joinToString(prefix = "LogMessage{", separator = ", ", postfix = "}")
  }

  public fun copy(
    level: LogLevel = this.level,
    type: LogType = this.type,
    message: String = this.message,
    time: Instant? = this.time,
    unknownFields: ByteString = this.unknownFields,
  ): LogMessage = LogMessage(level, type, message, time, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogMessage> = object : ProtoAdapter<LogMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogMessage::class, 
      "type.googleapis.com/hcore.LogMessage", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Must match both encode overloads byte for byte: the same default checks decide which tags
      // count, plus the full length of unknownFields.
      override fun encodedSize(value: LogMessage): Int {
        var size = value.unknownFields.size
        if (value.level != LogLevel.TRACE) size += LogLevel.ADAPTER.encodedSizeWithTag(1, value.level)
        if (value.type != LogType.CORE) size += LogType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        if (value.time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.time)
        return size
      }

      // Writes the known fields in ascending tag order, skipping any that equal the default, then
      // appends the unknown bytes unchanged after them.
      override fun encode(writer: ProtoWriter, value: LogMessage) {
        if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
        if (value.type != LogType.CORE) LogType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.time)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the steps run in the opposite order
      // to the forward encoder to give the same byte layout: unknown bytes are written first here
      // and tag 1 last.
      override fun encode(writer: ReverseProtoWriter, value: LogMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.time)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.type != LogType.CORE) LogType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.level != LogLevel.TRACE) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
      }

      // Each local starts at its field default, so tags missing from the input keep it, and if a
      // tag repeats, the last value read is the one used.
      override fun decode(reader: ProtoReader): LogMessage {
        var level: LogLevel = LogLevel.TRACE
        var type: LogType = LogType.CORE
        var message: String = ""
        var time: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no LogLevel constant is not dropped. It is stored as a varint
            // unknown field under this tag and re-encoded later, while level keeps its default or
            // an earlier decoded value.
            1 -> try {
              level = LogLevel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling as tag 1: an unmatched LogType number becomes a varint unknown field
            // under tag 2, and type keeps its prior value.
            2 -> try {
              type = LogType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            4 -> time = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogMessage(
          level = level,
          type = type,
          message = message,
          time = time,
          unknownFields = unknownFields
        )
      }

      // Keeps level, type and message as they are, passes a non-null time through the INSTANT
      // adapter's redact and clears unknownFields.
      override fun redact(value: LogMessage): LogMessage = value.copy(
        message = value.message,
        time = value.time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild a LogMessage from a Parcel by decoding it with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<LogMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
