/*
 * Carries a request to switch one extension on or off, as an immutable proto3 message with an id
 * and an enable flag that can be encoded, decoded and passed through Android parcels. The
 * companion ADAPTER handles the wire format: both encode paths and the size calculation skip
 * fields at their defaults, and decode rebuilds the message starting from those defaults. Any
 * bytes that decode does not recognise are kept in unknownFields and written back on encode.
 * equals and the cached hashCode include them as well.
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
import okio.ByteString
import kotlin.DeprecationLevel

/**
 * An empty id and false are the proto3 defaults and are never written, so a request with enable
 * false carries no tag 2 on the wire.
 */
class EditExtensionRequest(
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
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val enable: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EditExtensionRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError; use copy to get a changed request.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new request with only the given values replaced; unknown bytes are kept unless a
     * new ByteString is passed.
     */
    fun copy(
        extension_id: String = this.extension_id,
        enable: Boolean = this.enable,
        unknownFields: ByteString = this.unknownFields,
    ): EditExtensionRequest = EditExtensionRequest(
        extension_id = extension_id,
        enable = enable,
        unknownFields = unknownFields,
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EditExtensionRequest) return false
        // Unknown bytes are part of equality, so requests with the same id and flag can still
        // differ.
        if (unknownFields != other.unknownFields) return false
        if (extension_id != other.extension_id) return false
        if (enable != other.enable) return false
        return true
    }

    override fun hashCode(): Int {
        // 0 marks the cache as empty, so a computed hash of 0 is recalculated each time.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + extension_id.hashCode()
        result = result * 37 + enable.hashCode()
        this.hashCode = result
        return result
    }

    /**
     * The id is passed through sanitize, and unknownFields is left out of the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """extension_id=${sanitize(extension_id)}"""
        result += """enable=$enable"""
        return result.joinToString(", ", prefix = "EditExtensionRequest{", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<EditExtensionRequest> = object :
            ProtoAdapter<EditExtensionRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                EditExtensionRequest::class,
                "type.googleapis.com/extension.EditExtensionRequest",
                Syntax.PROTO_3,
                null,
                "extension/extension.proto",
            ) {
            override fun encodedSize(value: EditExtensionRequest): Int {
                // Has to match the encode output. For example, id "ab" with enable true gives 4
                // bytes for tag 1 (tag, length, two chars) plus 2 for tag 2 (tag, varint 1), so 6
                // in total.
                var size = value.unknownFields.size
                if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
                if (value.enable) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable)
                return size
            }

            override fun encode(writer: ProtoWriter, value: EditExtensionRequest) {
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
                // The flag is written only when true, because false is the default.
                if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so tag 2 goes before tag 1 here and the final bytes
            // still run tag 1, tag 2, then unknowns.
            override fun encode(writer: ReverseProtoWriter, value: EditExtensionRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable)
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
            }

            override fun decode(reader: ProtoReader): EditExtensionRequest {
                var extension_id: String = ""
                var enable: Boolean = false
                // Fields may come in any order; each recognised tag overwrites its local default,
                // and all other tags are collected as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> extension_id = ProtoAdapter.STRING.decode(reader)
                        2 -> enable = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EditExtensionRequest(
                    extension_id = extension_id,
                    enable = enable,
                    unknownFields = unknownFields,
                )
            }

            // Drops only the unknown bytes; the id and flag are left as they are.
            override fun redact(value: EditExtensionRequest): EditExtensionRequest = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        /**
         * Parcels are built by encoding through ADAPTER, so the parcel form and the wire form
         * match.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EditExtensionRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
