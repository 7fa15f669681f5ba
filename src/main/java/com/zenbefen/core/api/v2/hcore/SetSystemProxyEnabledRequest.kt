/*
 * Holds one proto3 boolean flag that turns a system proxy on or off, with a Wire adapter that
 * reads and writes it in protobuf wire format and an Android Parcelable creator built on that
 * adapter. Fields that are read but not recognised are kept in unknownFields. They are compared in
 * equals, folded into hashCode and written back on encode, so they survive a decode and encode
 * round trip; redact drops them.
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

class SetSystemProxyEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isEnabled",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val is_enabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetSystemProxyEnabledRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use copy to build a changed
   * message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetSystemProxyEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (is_enabled != other.is_enabled) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a hash that
    // works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + is_enabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """is_enabled=$is_enabled"""
    return result.joinToString(prefix = "SetSystemProxyEnabledRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(is_enabled: Boolean = this.is_enabled, unknownFields: ByteString =
      this.unknownFields): SetSystemProxyEnabledRequest = SetSystemProxyEnabledRequest(is_enabled,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetSystemProxyEnabledRequest> = object :
        ProtoAdapter<SetSystemProxyEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetSystemProxyEnabledRequest::class, 
      "type.googleapis.com/hcore.SetSystemProxyEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: SetSystemProxyEnabledRequest): Int {
        var size = value.unknownFields.size
        // OMIT_IDENTITY makes false the identity value, which takes no bytes, so a disabled
        // message's size is just the length of its unknown fields.
        if (value.is_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_enabled)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetSystemProxyEnabledRequest) {
        if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SetSystemProxyEnabledRequest) {
        // ReverseProtoWriter builds the output from the end backwards, so writing unknown fields
        // first puts them after tag 1, in the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
      }

      override fun decode(reader: ProtoReader): SetSystemProxyEnabledRequest {
        // Starting at false makes a message with no tag 1 decode as disabled; if tag 1 appears
        // more than once, the last value read wins.
        var is_enabled: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetSystemProxyEnabledRequest(
          is_enabled = is_enabled,
          unknownFields = unknownFields
        )
      }

      // Keeps is_enabled and strips only the unknown field bytes.
      override fun redact(value: SetSystemProxyEnabledRequest): SetSystemProxyEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetSystemProxyEnabledRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
