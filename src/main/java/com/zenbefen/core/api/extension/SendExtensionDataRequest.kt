/*
 * Defines a proto3 message holding an extension id, a button string and a string-to-string data
 * map, which can be sent as protobuf bytes or as an Android Parcelable. The companion ADAPTER does
 * all sizing, encoding and decoding. The constructor hands ADAPTER to the base class, and CREATOR
 * reuses it for parcels. Empty strings are the proto3 defaults and are left off the wire. Tags
 * that decode does not recognize are kept in unknownFields and written back out on encode, so a
 * round trip keeps them.
 */
package com.zenbefen.core.api.extension

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.DeprecationLevel

class SendExtensionDataRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "extensionId",
    schemaIndex = 0,
  )
  val extension_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val button: String = "",
  data_: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendExtensionDataRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "data",
    schemaIndex = 2,
  )
  val data_: Map<String, String> = immutableCopyOf("data_", data_)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so there is no builder in Kotlin; callers change values through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so two messages with the same known fields but different
   * kept unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendExtensionDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (extension_id != other.extension_id) return false
    if (button != other.button) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means "not computed yet", so a message whose
    // real hash is 0 is recomputed on every call. Each field is folded in with a multiplier of 37,
    // starting from the unknown bytes.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + button.hashCode()
      result = result * 37 + data_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """extension_id=${sanitize(extension_id)}"""
    result += """button=${sanitize(button)}"""
    // Both strings are always printed, even when empty, but the map is only shown when it has
    // entries.
    if (data_.isNotEmpty()) result += """data_=$data_"""
    return result.joinToString(prefix = "SendExtensionDataRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    extension_id: String = this.extension_id,
    button: String = this.button,
    data_: Map<String, String> = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): SendExtensionDataRequest = SendExtensionDataRequest(extension_id, button, data_, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendExtensionDataRequest> = object :
        ProtoAdapter<SendExtensionDataRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendExtensionDataRequest::class, 
      "type.googleapis.com/extension.SendExtensionDataRequest", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      // Built once, on first use, and shared by sizing, both encoders and decode; it treats each
      // map entry as its own tag-3 record.
      private val dataAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(`value`: SendExtensionDataRequest): Int {
        var size = value.unknownFields.size
        // These conditions must match encode exactly, or the reported size would differ from the
        // bytes actually written.
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
        if (value.button != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.button)
        // There is no emptiness check here; the map adapter sizes the map entry by entry.
        size += dataAdapter.encodedSizeWithTag(3, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SendExtensionDataRequest) {
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
        if (value.button != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button)
        dataAdapter.encodeWithTag(writer, 3, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written here in backwards
      // order to produce the same tag order 1, 2, 3 and then unknown bytes as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: SendExtensionDataRequest) {
        writer.writeBytes(value.unknownFields)
        dataAdapter.encodeWithTag(writer, 3, value.data_)
        if (value.button != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
      }

      override fun decode(reader: ProtoReader): SendExtensionDataRequest {
        var extension_id: String = ""
        var button: String = ""
        val data_ = mutableMapOf<String, String>()
        // forEachTag returns the bytes of every tag sent to readUnknownField. If tag 1 or 2
        // repeats, the last value wins. Repeated tag-3 records add up through putAll, where a
        // later duplicate key replaces an earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extension_id = ProtoAdapter.STRING.decode(reader)
            2 -> button = ProtoAdapter.STRING.decode(reader)
            3 -> data_.putAll(dataAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SendExtensionDataRequest(
          extension_id = extension_id,
          button = button,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so only the unknown bytes are dropped and every known
      // value is kept.
      override fun redact(`value`: SendExtensionDataRequest): SendExtensionDataRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry the message as the bytes produced by ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<SendExtensionDataRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
