/*
 * Holds the outcome of an extension action (an extension id, a response code and a message) as an
 * immutable proto3 message that can be encoded, decoded and passed through Android parcels. The
 * companion ADAPTER does all the wire work. Its size and encode methods skip any field equal to
 * its default, and decode starts from those defaults and overwrites them tag by tag. CREATOR
 * builds parcel support on that same adapter. Equality and the cached hash both include the
 * retained unknown-field bytes, so two results that differ only in unrecognised data are not
 * equal.
 */
package com.zenbefen.core.api.extension

import android.os.Parcelable
import com.zenbefen.core.api.v2.hcommon.ResponseCode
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
 * The defaults "", ResponseCode.OK and "" are the proto3 identity values; OMIT_IDENTITY means a
 * field holding its default is left out of the encoded bytes, and a decoder reading those bytes
 * gets the default back.
 */
class ExtensionActionResult(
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
        adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val code: ResponseCode = ResponseCode.OK,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionActionResult, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError and is hidden from Kotlin callers, so a changed instance has to
     * be made with copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new instance and leaves this one untouched; any argument left out keeps the current
     * value, and unknownFields is carried over unless replaced.
     */
    fun copy(
        extension_id: String = this.extension_id,
        code: ResponseCode = this.code,
        message: String = this.message,
        unknownFields: ByteString = this.unknownFields,
    ): ExtensionActionResult = ExtensionActionResult(
        extension_id = extension_id,
        code = code,
        message = message,
        unknownFields = unknownFields,
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtensionActionResult) return false
        // Unknown bytes are compared first, so messages with equal known fields but different
        // unrecognised data are unequal.
        if (unknownFields != other.unknownFields) return false
        if (extension_id != other.extension_id) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the hashCode property inherited from the base message class, and 0
        // means not yet computed; a message whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each field folds into the running value with multiplier 37, in declaration order, after
        // the unknown-field hash.
        result = result * 37 + extension_id.hashCode()
        result = result * 37 + code.hashCode()
        result = result * 37 + message.hashCode()
        this.hashCode = result
        return result
    }

    /**
     * The strings go through sanitize before output, and unknownFields is never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """extension_id=${sanitize(extension_id)}"""
        result += """code=$code"""
        result += """message=${sanitize(message)}"""
        return result.joinToString(", ", prefix = "ExtensionActionResult{", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ExtensionActionResult> = object :
            ProtoAdapter<ExtensionActionResult>(
                FieldEncoding.LENGTH_DELIMITED,
                ExtensionActionResult::class,
                "type.googleapis.com/extension.ExtensionActionResult",
                Syntax.PROTO_3,
                null,
                "extension/extension.proto",
            ) {
            override fun encodedSize(value: ExtensionActionResult): Int {
                // Must add up to exactly what encode writes. For example, extension_id "ab" with
                // code OK, message "" and no unknown bytes gives 1 tag byte + 1 length byte + 2
                // bytes = 4.
                var size = value.unknownFields.size
                if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
                if (value.code != ResponseCode.OK) size += ResponseCode.ADAPTER.encodedSizeWithTag(2, value.code)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
                return size
            }

            // Writes known fields in ascending tag order and appends the retained unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, value: ExtensionActionResult) {
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
                if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.code)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its buffer from back to front, so the calls run in reverse order
            // to give the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ExtensionActionResult) {
                writer.writeBytes(value.unknownFields)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.code)
                if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
            }

            override fun decode(reader: ProtoReader): ExtensionActionResult {
                var extension_id: String = ""
                var code: ResponseCode = ResponseCode.OK
                var message: String = ""
                // forEachTag runs the block once per field read and returns the bytes of every
                // field passed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> extension_id = ProtoAdapter.STRING.decode(reader)
                        2 -> try {
                            code = ResponseCode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A code number this build does not know is kept as a varint unknown
                            // field instead of failing the decode, and code keeps its previous
                            // value (OK if none).
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtensionActionResult(
                    extension_id = extension_id,
                    code = code,
                    message = message,
                    unknownFields = unknownFields,
                )
            }

            // Only the unknown bytes are dropped; no field is marked for redaction, so the id,
            // code and message stay visible.
            override fun redact(value: ExtensionActionResult): ExtensionActionResult = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionActionResult> = AndroidMessage.newCreator(ADAPTER)
    }
}
