/*
 * Defines the proto3 close request, which has one enum field, mode, along with its Wire adapter
 * for sizing, encoding, decoding and redaction and an Android Parcelable creator built from that
 * adapter. SetupMode.OLD is the default and is left out of the encoding, so a decoded message
 * without field 1 reads back as OLD. Enum numbers this code does not recognise are kept as unknown
 * varint bytes instead of failing the decode, and they are written back out on encode.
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
import kotlin.DeprecationLevel
import okio.ByteString

class CloseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.SetupMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val mode: SetupMode = SetupMode.OLD,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CloseRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; create values with the constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloseRequest) return false
    // Unknown bytes take part in equality, so a request that kept an unrecognised mode number
    // never equals a plain OLD request.
    if (unknownFields != other.unknownFields) return false
    if (mode != other.mode) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // mode.hashCode() is the enum's identity hash, so the cached value stays stable within one
      // process but can differ between runs.
      result = result * 37 + mode.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mode=$mode"""
    return result.joinToString(prefix = "CloseRequest{", separator = ", ", postfix = "}")
  }

  fun copy(mode: SetupMode = this.mode, unknownFields: ByteString = this.unknownFields):
      CloseRequest = CloseRequest(mode, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CloseRequest> = object : ProtoAdapter<CloseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloseRequest::class, 
      "type.googleapis.com/hcore.CloseRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: CloseRequest): Int {
        var size = value.unknownFields.size
        // Only a non-default mode is counted, which matches encode skipping OLD; an OLD request
        // with no unknown bytes therefore has size 0.
        if (value.mode != SetupMode.OLD) size += SetupMode.ADAPTER.encodedSizeWithTag(1, value.mode)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CloseRequest) {
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 1, value.mode)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer builds output back to front, which
      // leaves field 1 ahead of them in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: CloseRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 1, value.mode)
      }

      override fun decode(reader: ProtoReader): CloseRequest {
        var mode: SetupMode = SetupMode.OLD
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised number makes the enum adapter throw; the catch stores it as an
            // unknown varint under tag 1, so mode stays OLD. For example, a mode of 7 that is not
            // a known constant decodes as mode OLD, with unknownFields holding field 1 = 7, and
            // that value is re-emitted on encode.
            1 -> try {
              mode = SetupMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CloseRequest(
          mode = mode,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes, which also discards any unrecognised mode number kept
      // there.
      override fun redact(value: CloseRequest): CloseRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CloseRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
