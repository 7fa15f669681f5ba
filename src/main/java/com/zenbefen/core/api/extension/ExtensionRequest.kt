/*
 * Immutable proto3 message carrying an extension id and a string-to-string map, with an adapter
 * for sizing, forward and reverse encoding, decoding and redaction, plus a Parcelable creator
 * built on that adapter. The id is written only when it differs from "", and decoding starts from
 * "" so an absent field reads back as empty. Map entries go through a lazily built map adapter as
 * tag-2 records. Tags other than 1 and 2 are kept as raw unknownFields bytes and written back
 * after the known fields.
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
import kotlin.DeprecationLevel
import okio.ByteString

class ExtensionRequest(
  extension_id: String = "",
  data_: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "extensionId",
    schemaIndex = 0,
  )
  /**
   * OMIT_IDENTITY: the empty default is left out of the encoded bytes.
   */
  val extension_id: String = extension_id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "data",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Copied into an unmodifiable map so the caller's map cannot change this message afterwards.
   */
  val data_: Map<String, String> = immutableCopyOf("data_", data_)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (extension_id != other.extension_id) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded with a multiplier of 37, so swapping values between fields changes the
      // hash; Int arithmetic wraps on overflow rather than failing.
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + data_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is printed through sanitize even when empty, while the map appears only when it has
    // entries.
    result += """extension_id=${sanitize(extension_id)}"""
    if (data_.isNotEmpty()) result += """data_=$data_"""
    return result.joinToString(prefix = "ExtensionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    extension_id: String = this.extension_id,
    data_: Map<String, String> = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): ExtensionRequest = ExtensionRequest(
    extension_id = extension_id,
    data_ = data_,
    unknownFields = unknownFields
  )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtensionRequest> = object : ProtoAdapter<ExtensionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionRequest::class, 
      "type.googleapis.com/extension.ExtensionRequest", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      // lazy defers building the map adapter until the first size, encode or decode call.
      private val data_Adapter: ProtoAdapter<Map<String, String>> by lazy {
        newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(value: ExtensionRequest): Int {
        var size = value.unknownFields.size
        // Example: id "abc" adds 1 key byte, 1 length byte and 3 data bytes, for 5 in total; an
        // empty id adds 0.
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
        // Each map entry is sized as a separate tag-2 record, so an empty map contributes nothing.
        size += data_Adapter.encodedSizeWithTag(2, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExtensionRequest) {
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
        data_Adapter.encodeWithTag(writer, 2, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ExtensionRequest) {
        writer.writeBytes(value.unknownFields)
        // Reverse order of the forward encode, so the finished bytes still read id, map entries,
        // then unknown fields.
        data_Adapter.encodeWithTag(writer, 2, value.data_)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
      }

      override fun decode(reader: ProtoReader): ExtensionRequest {
        var extension_id: String = ""
        val data_ = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag-1 record overwrites an earlier one, so the last occurrence wins.
            1 -> extension_id = ProtoAdapter.STRING.decode(reader)
            // Entries decoded from each tag-2 record are merged with putAll, so a key seen twice
            // keeps its later value.
            2 -> data_.putAll(data_Adapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtensionRequest(
          extension_id = extension_id,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; the id and map pass through unchanged.
      override fun redact(value: ExtensionRequest): ExtensionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    
    private const val serialVersionUID: Long = 0L
    
    // Lets Android parcel the message through the adapter's encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<ExtensionRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
