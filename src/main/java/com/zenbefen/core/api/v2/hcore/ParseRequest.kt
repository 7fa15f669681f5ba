/*
 * Carries four proto3 scalar fields (content text, a config path, a temp path and a debug flag)
 * and converts them to and from protobuf bytes and Android parcels. Every field uses identity
 * omission: the adapter leaves a field off the wire when it equals its default of empty string or
 * false. Decode starts each local from that same default, so a field that was left out reads back
 * unchanged. Unknown tags survive decode and re-encode through unknownFields, and equality,
 * hashing and copy all cover the four fields plus those bytes.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * All four parameters default to their proto3 identity values, so ParseRequest() encodes to zero
 * bytes.
 */
class ParseRequest(
    content: String = "",
    config_path: String = "",
    temp_path: String = "",
    debug: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val content: String = content

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "configPath",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    /**
     * Keeps the proto field name in Kotlin while JSON uses configPath from jsonName.
     */
    val config_path: String = config_path

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "tempPath",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val temp_path: String = temp_path

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    /**
     * False is the default and is never written; only true puts tag 4 on the wire.
     */
    val debug: Boolean = debug

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ParseRequest) return false
        // Unknown bytes are compared first, so otherwise identical requests decoded from different
        // inputs can differ.
        if (unknownFields != other.unknownFields) return false
        if (content != other.content) return false
        if (config_path != other.config_path) return false
        if (temp_path != other.temp_path) return false
        if (debug != other.debug) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The cached value lives in the base class; a computed hash of 0 is not cached and is
        // recomputed each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + config_path.hashCode()
            result = result * 37 + temp_path.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order changes the result.
            result = result * 37 + debug.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the list message, empty strings are still printed here, and each string goes
        // through sanitize before it is joined.
        result += """content=${sanitize(content)}"""
        result += """config_path=${sanitize(config_path)}"""
        result += """temp_path=${sanitize(temp_path)}"""
        result += """debug=$debug"""
        return result.joinToString(prefix = "ParseRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including its unknown bytes.
     */
    fun copy(
        content: String = this.content,
        config_path: String = this.config_path,
        temp_path: String = this.temp_path,
        debug: Boolean = this.debug,
        unknownFields: ByteString = this.unknownFields,
    ): ParseRequest =
        ParseRequest(content, config_path, temp_path, debug, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ParseRequest> =
            object : ProtoAdapter<ParseRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                ParseRequest::class, 
                "type.googleapis.com/hcore.ParseRequest", 
                Syntax.PROTO_3, 
                null, 
                "v2/hcore/hcore.proto"
            ) {
                override fun encodedSize(value: ParseRequest): Int {
                    var size = value.unknownFields.size
                    // For ParseRequest(content = "a") only this line adds: 1 key byte + 1 length
                    // byte + 1 data byte = 3, the other fields being defaults.
                    if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
                    if (value.config_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.config_path)
                    if (value.temp_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.temp_path)
                    if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.debug)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ParseRequest) {
                    if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
                    if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_path)
                    if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_path)
                    if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.debug)
                    // Unknown bytes always go after the known fields, so a re-encoded message
                    // keeps them at the end.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: ParseRequest) {
                    // The reverse writer builds output back to front, so unknown bytes go first
                    // and tags run 4 down to 1, giving the same final order as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.debug)
                    if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_path)
                    if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_path)
                    if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
                }

                override fun decode(reader: ProtoReader): ParseRequest {
                    // Nullable only to fit the decode lambda; each starts at its default, so a
                    // missing tag yields "" or false.
                    var content: String? = ""
                    var config_path: String? = ""
                    var temp_path: String? = ""
                    var debug: Boolean? = false
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If a tag repeats on the wire, the later value overwrites the earlier
                            // one.
                            1 -> content = ProtoAdapter.STRING.decode(reader)
                            2 -> config_path = ProtoAdapter.STRING.decode(reader)
                            3 -> temp_path = ProtoAdapter.STRING.decode(reader)
                            4 -> debug = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ParseRequest(
                        content = content!!,
                        config_path = config_path!!,
                        temp_path = temp_path!!,
                        debug = debug!!,
                        unknownFields = unknownFields
                    )
                }

                // No field is marked for redaction, so only the unknown bytes are cleared; content
                // and both paths stay as they are.
                override fun redact(value: ParseRequest): ParseRequest = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<ParseRequest> = AndroidMessage.newCreator<ParseRequest>(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
