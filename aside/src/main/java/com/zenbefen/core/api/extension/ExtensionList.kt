/*
 * Immutable proto3 message holding an ordered list of ExtensionMsg entries, paired with a
 * ProtoAdapter that sizes, encodes, decodes and redacts it, and an Android Parcelable creator
 * built on that adapter. Decoding appends each tag-1 record to the list in arrival order. Every
 * other tag is kept as raw unknownFields bytes, which both encode paths write back out, so
 * unrecognized data survives a decode/encode round trip. Equality and the cached hash cover both
 * the list and unknownFields.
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
import com.squareup.wire.internal.redactElements
import kotlin.DeprecationLevel
import okio.ByteString

class ExtensionList(
  extensions: List<ExtensionMsg> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.extension.ExtensionMsg#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Copied into an unmodifiable list, so later changes to the caller's list do not reach this
   * message.
   */
  val extensions: List<ExtensionMsg> = immutableCopyOf("extensions", extensions)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; being hidden from Kotlin leaves copy as the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionList) return false
    if (unknownFields != other.unknownFields) return false
    if (extensions != other.extensions) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // combination that truly hashes to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extensions.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as "ExtensionList{}".
    if (extensions.isNotEmpty()) result += """extensions=$extensions"""
    return result.joinToString(prefix = "ExtensionList{", separator = ", ", postfix = "}")
  }

  fun copy(extensions: List<ExtensionMsg> = this.extensions, unknownFields: ByteString = this.unknownFields): ExtensionList = ExtensionList(extensions, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtensionList> = object : ProtoAdapter<ExtensionList>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionList::class, 
      "type.googleapis.com/extension.ExtensionList", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      override fun encodedSize(value: ExtensionList): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every element as its own tag-1 length-delimited record, so an empty
        // list adds nothing to the unknownFields size.
        size += ExtensionMsg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.extensions)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExtensionList) {
        ExtensionMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extensions)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ExtensionList) {
        // ReverseProtoWriter fills from the end, so these steps run opposite to the forward encode
        // to yield the same byte order: list records first, unknown bytes last.
        writer.writeBytes(value.unknownFields)
        ExtensionMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extensions)
      }

      override fun decode(reader: ProtoReader): ExtensionList {
        val extensions = mutableListOf<ExtensionMsg>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends exactly one element.
            1 -> extensions.add(ExtensionMsg.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtensionList(
          extensions = extensions,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped outright and each element is redacted by its own adapter.
      override fun redact(value: ExtensionList): ExtensionList = value.copy(
        extensions = value.extensions.redactElements(ExtensionMsg.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
    
    private const val serialVersionUID: Long = 0L
    
    // Parcels the message using the adapter's encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<ExtensionList> = AndroidMessage.newCreator(ADAPTER)
  }
}
