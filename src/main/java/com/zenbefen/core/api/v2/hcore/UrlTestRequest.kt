/*
 * Wraps a single string field, tag, as an immutable protobuf message that can be encoded and sent
 * through an Android Parcel. ADAPTER writes the string only when it is non-empty. Decode restores
 * it and collects every other tag into unknownFields. CREATOR parcels through the same adapter,
 * and equals and hashCode cover both tag and the retained unknown bytes.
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
import okio.ByteString

/**
 * An empty tag is the default and is never written. After decoding, it cannot be told apart from
 * an absent field.
 */
class UrlTestRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val tag: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UrlTestRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlTestRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited field, with 0 as the not-yet-computed marker. A real hash of 0
        // is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tag.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes the string before it is embedded in this text form.
        result += """tag=${sanitize(tag)}"""
        return result.joinToString(prefix = "UrlTestRequest{", separator = ", ", postfix = "}")
    }

    fun copy(tag: String = this.tag, unknownFields: ByteString = this.unknownFields):
            UrlTestRequest = UrlTestRequest(tag, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UrlTestRequest> = object : ProtoAdapter<UrlTestRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            UrlTestRequest::class, 
            "type.googleapis.com/hcore.UrlTestRequest", 
            Syntax.PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            // The size is one key byte, a length prefix and the UTF-8 bytes. For example, tag
            // "abc" gives 1 + 1 + 3 = 5, plus any unknown bytes.
            override fun encodedSize(value: UrlTestRequest): Int {
                var size = value.unknownFields.size
                if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UrlTestRequest) {
                // The empty-string check must match the one in encodedSize so the written bytes
                // agree with the declared size.
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: UrlTestRequest) {
                // The reverse writer builds from the end. Unknown bytes are written first here so
                // they end up after field 1 in the output.
                writer.writeBytes(value.unknownFields)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
            }

            override fun decode(reader: ProtoReader): UrlTestRequest {
                var tag: String = ""
                // The lambda parameter is named tag_ so it does not shadow the local tag being
                // filled. A repeated field 1 keeps its last value.
                val unknownFields = reader.forEachTag { tag_ ->
                    when (tag_) {
                        1 -> tag = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag_)
                    }
                }
                return UrlTestRequest(tag, unknownFields)
            }

            // Keeps tag and drops only the retained unknown bytes.
            override fun redact(value: UrlTestRequest): UrlTestRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UrlTestRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
