/*
 * Defines a one-field proto3 message holding an update interval, and the Wire adapter that
 * encodes, decodes and redacts it. It is nested under tag 6 of the profile entity, and that
 * entity's adapter calls this ADAPTER for the field. Unrecognised tags are kept in unknownFields
 * and re-emitted after the interval.
 */
package com.zenbefen.core.api.v2.profile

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

/**
 * A value of 0 means "not set" and is never written, so an explicit zero interval cannot be told
 * apart from an absent one.
 */
class ProfileOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "updateInterval",
        schemaIndex = 0,
    )
    val update_interval: Long = 0L,

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileOptions, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileOptions) return false
        // Two instances with the same interval but different retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (update_interval != other.update_interval) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 as the "not computed" marker,
     * and is combined with a multiplier of 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + update_interval.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """update_interval=$update_interval"""
        return result.joinToString(prefix = "ProfileOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, including the retained unknown bytes.
     */
    fun copy(update_interval: Long = this.update_interval, unknownFields: ByteString = this.unknownFields): ProfileOptions =
        ProfileOptions(update_interval, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProfileOptions> = object : ProtoAdapter<ProfileOptions>(
            FieldEncoding.LENGTH_DELIMITED,
            ProfileOptions::class,
            "type.googleapis.com/profile.ProfileOptions",
            Syntax.PROTO_3,
            null,
            "v2/profile/profile.proto"
        ) {
            // The result must match what encode writes. For example, update_interval 3600 costs 3
            // bytes: one key byte plus a two-byte varint, since 3600 is below 16384. A negative
            // value takes a ten-byte varint.
            override fun encodedSize(value: ProfileOptions): Int {
                var size = value.unknownFields.size
                if (value.update_interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.update_interval)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProfileOptions) {
                if (value.update_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.update_interval)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ProfileOptions) {
                writer.writeBytes(value.unknownFields)
                if (value.update_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.update_interval)
            }

            // If tag 1 repeats, the last value read is the one kept; anything else is collected as
            // unknown bytes.
            override fun decode(reader: ProtoReader): ProfileOptions {
                var update_interval: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> update_interval = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProfileOptions(
                    update_interval = update_interval,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; update_interval is kept.
            override fun redact(value: ProfileOptions): ProfileOptions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Android parcelling goes through ADAPTER's encode and decode.
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
