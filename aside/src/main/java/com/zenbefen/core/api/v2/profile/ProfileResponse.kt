/*
 * Holds a proto3 reply made of an optional profile, a response code and a message, and converts it
 * to and from protobuf bytes through ADAPTER. Fields left at their proto3 defaults (null profile,
 * OK code, empty message) are skipped on encode and restored on decode, so those defaults
 * round-trip without taking any bytes. Tags the decoder does not recognize are kept in
 * unknownFields and written back out on encode. equals, hashCode and toString all read the same
 * three fields, and CREATOR lets the message cross Android Parcel boundaries through the same
 * adapter.
 */
package com.zenbefen.core.api.v2.profile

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

class ProfileResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.v2.profile.ProfileEntity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val profile: ProfileEntity? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
        jsonName = "responseCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val response_code: ResponseCode = ResponseCode.OK,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Kotlin callers make changed instances with copy instead; calling this always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileResponse) return false
        // Two messages that differ only in their preserved unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        return profile == other.profile &&
            response_code == other.response_code &&
            message == other.message
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and zero means not yet computed, so a hash that really
        // is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (profile?.hashCode() ?: 0)
            result = result * 37 + response_code.hashCode()
            result = result * 37 + message.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null profile is left out of the text entirely, while the code and message always
        // appear; the message passes through sanitize before it is added.
        if (profile != null) result += """profile=$profile"""
        result += """response_code=$response_code"""
        result += """message=${sanitize(message)}"""
        return result.joinToString(prefix = "ProfileResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        profile: ProfileEntity? = this.profile,
        response_code: ResponseCode = this.response_code,
        message: String = this.message,
        unknownFields: ByteString = this.unknownFields,
    ): ProfileResponse = ProfileResponse(profile, response_code, message, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProfileResponse> = object : ProtoAdapter<ProfileResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ProfileResponse::class,
            "type.googleapis.com/profile.ProfileResponse",
            Syntax.PROTO_3,
            null,
            "v2/profile/profile_service.proto"
        ) {
            override fun encodedSize(value: ProfileResponse): Int {
                var size = value.unknownFields.size
                if (value.profile != null) size += ProfileEntity.ADAPTER.encodedSizeWithTag(1, value.profile)
                // These checks must match encode exactly, because the size is used as the length
                // prefix when this message is nested in another.
                if (value.response_code != ResponseCode.OK) size += ResponseCode.ADAPTER.encodedSizeWithTag(2, value.response_code)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProfileResponse) {
                if (value.profile != null) ProfileEntity.ADAPTER.encodeWithTag(writer, 1, value.profile)
                if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.response_code)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer back to front, so unknown bytes come first and
            // the fields follow in descending tag order, which yields the same byte layout as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ProfileResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.response_code)
                if (value.profile != null) ProfileEntity.ADAPTER.encodeWithTag(writer, 1, value.profile)
            }

            override fun decode(reader: ProtoReader): ProfileResponse {
                var profile: ProfileEntity? = null
                var response_code: ResponseCode = ResponseCode.OK
                var message: String = ""
                // forEachTag reads until this message ends and returns the bytes of every tag
                // handed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the later profile replaces the earlier
                        // one; the two are not merged.
                        1 -> profile = ProfileEntity.ADAPTER.decode(reader)
                        // An enum number this build does not know is stored as an unknown varint
                        // under tag 2 instead of failing the decode. For example, value 99 leaves
                        // response_code at OK while unknownFields keeps tag 2 with 99, so
                        // re-encoding still carries the original number.
                        2 -> try { response_code = ResponseCode.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        3 -> message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProfileResponse(
                    profile = profile,
                    response_code = response_code,
                    message = message,
                    unknownFields = unknownFields
                )
            }

            // Redaction goes into the nested profile through its own adapter and drops unknown
            // bytes, but the code and message are kept unchanged.
            override fun redact(value: ProfileResponse): ProfileResponse = value.copy(
                profile = value.profile?.let(ProfileEntity.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<ProfileResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
