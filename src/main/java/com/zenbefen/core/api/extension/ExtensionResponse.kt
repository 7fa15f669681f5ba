/*
 * Holds the proto3 message extension.ExtensionResponse, which Connect streams back, with three
 * fields: a response kind, an extension id and a JSON UI string. ADAPTER is the single serializer:
 * the size, encode and decode methods all skip fields that hold their default value, and they keep
 * tags they do not recognize in unknownFields so those tags survive a decode and re-encode.
 * CREATOR reuses ADAPTER for Android parcels. equals and hashCode cover unknownFields, and
 * hashCode caches its result in the base message.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Every field defaults to its proto3 identity value (NOTHING or an empty string), and
 * OMIT_IDENTITY keeps such values off the wire, so a default field and an absent one decode to the
 * same object.
 */
class ExtensionResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.extension.ExtensionResponseType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val type: ExtensionResponseType = ExtensionResponseType.NOTHING,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "extensionId",
        schemaIndex = 1,
    )
    val extension_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "jsonUi",
        schemaIndex = 2,
    )
    val json_ui: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Builders are unsupported here: calling this throws AssertionError, and the HIDDEN level
     * stops Kotlin code from calling it at all.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtensionResponse) return false
        // Preserved unknown bytes count toward equality, so two messages with matching known
        // fields but different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (extension_id != other.extension_id) return false
        if (json_ui != other.json_ui) return false
        return true
    }

    override fun hashCode(): Int {
        // The base message stores the hash, and 0 means not yet computed; a message whose combined
        // hash really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + extension_id.hashCode()
            result = result * 37 + json_ui.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        // sanitize is applied to the string fields before they are embedded in the text
        // form.
        result += "extension_id=${sanitize(extension_id)}"
        // Both string fields go through sanitize before they are placed in the text.
        result += "json_ui=${sanitize(json_ui)}"
        return result.joinToString(prefix = "ExtensionResponse{", separator = ", ", postfix = "}")
    }

    /**
     * This returns a new instance and never changes this one; any argument left out keeps the
     * current value, including unknownFields.
     */
    fun copy(
        type: ExtensionResponseType = this.type,
        extension_id: String = this.extension_id,
        json_ui: String = this.json_ui,
        unknownFields: ByteString = this.unknownFields,
    ): ExtensionResponse = ExtensionResponse(type, extension_id, json_ui, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExtensionResponse> = object : ProtoAdapter<ExtensionResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ExtensionResponse::class,
            "type.googleapis.com/extension.ExtensionResponse",
            Syntax.PROTO_3,
            null,
            "extension/extension.proto"
        ) {
            // Example: type NOTHING, extension_id "ab", json_ui "" and no unknown bytes gives 0 +
            // 1 key byte + 1 length byte + 2 data bytes = 4.
            override fun encodedSize(value: ExtensionResponse): Int = value.run {
                var size = unknownFields.size
                if (type != ExtensionResponseType.NOTHING) size += ExtensionResponseType.ADAPTER.encodedSizeWithTag(1, type)
                if (extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, extension_id)
                if (json_ui != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, json_ui)
                size
            }

            override fun encode(writer: ProtoWriter, value: ExtensionResponse) {
                value.run {
                    if (type != ExtensionResponseType.NOTHING) ExtensionResponseType.ADAPTER.encodeWithTag(writer, 1, type)
                    if (extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, extension_id)
                    if (json_ui != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, json_ui)
                    // Unknown bytes are written after the known fields, so a message that is
                    // decoded and then encoded again keeps its unrecognized tags.
                    writer.writeBytes(unknownFields)
                }
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps here run in
            // the reverse of the forward encode to produce the same byte order.
            override fun encode(writer: ReverseProtoWriter, value: ExtensionResponse) {
                value.run {
                    writer.writeBytes(unknownFields)
                    if (json_ui != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, json_ui)
                    if (extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, extension_id)
                    if (type != ExtensionResponseType.NOTHING) ExtensionResponseType.ADAPTER.encodeWithTag(writer, 1, type)
                }
            }

            override fun decode(reader: ProtoReader): ExtensionResponse {
                var type: ExtensionResponseType = ExtensionResponseType.NOTHING
                var extension_id: String = ""
                var json_ui: String = ""
                // forEachTag reads tags until the message ends and returns the unknown fields it
                // collected through readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            type = ExtensionResponseType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An enum number outside 0..3, for example 7, leaves type at its
                            // default and stores 7 as a varint unknown field under tag 1, so the
                            // next encode writes it out again.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If a tag appears more than once, the last value read replaces the
                        // earlier ones.
                        2 -> extension_id = ProtoAdapter.STRING.decode(reader)
                        3 -> json_ui = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtensionResponse(
                    type = type,
                    extension_id = extension_id,
                    json_ui = json_ui,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes, because no field is marked as redacted and
            // every known value is kept.
            override fun redact(value: ExtensionResponse): ExtensionResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
