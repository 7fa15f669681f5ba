/*
 * Defines an immutable proto3 profile message and the Wire ProtoAdapter that converts it to and
 * from protobuf bytes. The message holds an id, a name, a url, a last update time and three
 * optional nested messages. Decoding reads each tag into a local variable and then builds one
 * instance. Encoding writes only the fields that differ from their defaults, either forward or in
 * reverse through ReverseProtoWriter, and both paths produce the same byte order. Unrecognised
 * tags are kept in unknownFields and written back out, so they survive a decode and re-encode.
 * CREATOR lets Android parcel the message through the same adapter.
 */
package com.zenbefen.core.api.v2.profile

import android.os.Parcelable
import com.zenbefen.core.api.v2.fortisoptions.FortisOptions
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
 * Field tags are 1 and 3 through 8, and no property uses tag 2, so a tag-2 value read from the
 * wire ends up in unknownFields. Empty strings, 0 and null mean "not set", and such fields are
 * never written.
 */
class ProfileEntity(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val name: String = "",

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val url: String = "",

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastUpdate",
        schemaIndex = 3,
    )
    val last_update: Long = 0L,

    @field:WireField(
        tag = 6,
        adapter = "com.zenbefen.core.api.v2.profile.ProfileOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val options: ProfileOptions? = null,

    @field:WireField(
        tag = 7,
        adapter = "com.zenbefen.core.api.v2.profile.SubscriptionInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "subInfo",
        schemaIndex = 5,
    )
    val sub_info: SubscriptionInfo? = null,

    @field:WireField(
        tag = 8,
        adapter = "com.zenbefen.core.api.v2.fortisoptions.FortisOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "overrideFortisOptions",
        schemaIndex = 6,
    )
    val override_fortis_options: FortisOptions? = null,

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileEntity, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws AssertionError and is hidden from Kotlin callers; use copy to derive a changed
    // instance instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Retained unknown bytes take part in the comparison, so two entities with identical known
    // fields but different unknownFields are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileEntity) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (last_update != other.last_update) return false
        if (options != other.options) return false
        if (sub_info != other.sub_info) return false
        if (override_fortis_options != other.override_fortis_options) return false
        return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // hash that really comes out as 0 is therefore recomputed on every call. Null nested messages
    // contribute 0 before the next multiply by 37.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + last_update.hashCode()
            result = result * 37 + (options?.hashCode() ?: 0)
            result = result * 37 + (sub_info?.hashCode() ?: 0)
            result = result * 37 + (override_fortis_options?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // The string fields go through Wire's sanitize, and the three scalars are always listed even
    // when they hold their defaults. Null nested messages are left out entirely.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """name=${sanitize(name)}"""
        result += """url=${sanitize(url)}"""
        result += """last_update=$last_update"""
        if (options != null) result += """options=$options"""
        if (sub_info != null) result += """sub_info=$sub_info"""
        if (override_fortis_options != null) result += """override_fortis_options=$override_fortis_options"""
        return result.joinToString(prefix = "ProfileEntity{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, so passing null explicitly for options,
    // sub_info or override_fortis_options clears that field in the result.
    fun copy(
        id: String = this.id,
        name: String = this.name,
        url: String = this.url,
        last_update: Long = this.last_update,
        options: ProfileOptions? = this.options,
        sub_info: SubscriptionInfo? = this.sub_info,
        override_fortis_options: FortisOptions? = this.override_fortis_options,
        unknownFields: ByteString = this.unknownFields,
    ): ProfileEntity = ProfileEntity(id, name, url, last_update, options, sub_info, override_fortis_options, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProfileEntity> = object : ProtoAdapter<ProfileEntity>(
            FieldEncoding.LENGTH_DELIMITED,
            ProfileEntity::class,
            "type.googleapis.com/profile.ProfileEntity",
            Syntax.PROTO_3,
            null,
            "v2/profile/profile.proto"
        ) {
            // This total must match exactly what encode writes. For example, id "ab" adds 4 bytes:
            // one key byte for tag 1, one length byte and two content bytes, while an empty id
            // adds nothing.
            override fun encodedSize(value: ProfileEntity): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
                if (value.last_update != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.last_update)
                if (value.options != null) size += ProfileOptions.ADAPTER.encodedSizeWithTag(6, value.options)
                if (value.sub_info != null) size += SubscriptionInfo.ADAPTER.encodedSizeWithTag(7, value.sub_info)
                if (value.override_fortis_options != null) size += FortisOptions.ADAPTER.encodedSizeWithTag(8, value.override_fortis_options)
                return size
            }

            // Fields are written in ascending tag order, and the unknown bytes are appended last,
            // after all known fields.
            override fun encode(writer: ProtoWriter, value: ProfileEntity) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
                if (value.last_update != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.last_update)
                if (value.options != null) ProfileOptions.ADAPTER.encodeWithTag(writer, 6, value.options)
                if (value.sub_info != null) SubscriptionInfo.ADAPTER.encodeWithTag(writer, 7, value.sub_info)
                if (value.override_fortis_options != null) FortisOptions.ADAPTER.encodeWithTag(writer, 8, value.override_fortis_options)
                writer.writeBytes(value.unknownFields)
            }

            // This path writes in exactly the reverse order of the forward encode, unknown bytes
            // first and tag 1 last. Because the writer builds the buffer from the end, the final
            // bytes come out in the same order as the forward path.
            override fun encode(writer: ReverseProtoWriter, value: ProfileEntity) {
                writer.writeBytes(value.unknownFields)
                if (value.override_fortis_options != null) FortisOptions.ADAPTER.encodeWithTag(writer, 8, value.override_fortis_options)
                if (value.sub_info != null) SubscriptionInfo.ADAPTER.encodeWithTag(writer, 7, value.sub_info)
                if (value.options != null) ProfileOptions.ADAPTER.encodeWithTag(writer, 6, value.options)
                if (value.last_update != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.last_update)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Each local starts at its proto3 default, so absent tags yield "", 0 or null. If a
            // tag appears more than once, the later value overwrites the earlier one, including
            // for nested messages, which are replaced rather than merged.
            override fun decode(reader: ProtoReader): ProfileEntity {
                var id: String = ""
                var name: String = ""
                var url: String = ""
                var last_update: Long = 0L
                var options: ProfileOptions? = null
                var sub_info: SubscriptionInfo? = null
                var override_fortis_options: FortisOptions? = null
                // forEachTag loops over the fields of this message and returns the bytes of every
                // field handed to readUnknownField, which become the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        4 -> url = ProtoAdapter.STRING.decode(reader)
                        5 -> last_update = ProtoAdapter.INT64.decode(reader)
                        6 -> options = ProfileOptions.ADAPTER.decode(reader)
                        7 -> sub_info = SubscriptionInfo.ADAPTER.decode(reader)
                        8 -> override_fortis_options = FortisOptions.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProfileEntity(
                    id = id,
                    name = name,
                    url = url,
                    last_update = last_update,
                    options = options,
                    sub_info = sub_info,
                    override_fortis_options = override_fortis_options,
                    unknownFields = unknownFields
                )
            }

            // Each nested message is passed to its own adapter's redact, and unknown bytes are
            // dropped. id, name, url and last_update are kept as they are.
            override fun redact(value: ProfileEntity): ProfileEntity = value.copy(
                options = value.options?.let(ProfileOptions.ADAPTER::redact),
                sub_info = value.sub_info?.let(SubscriptionInfo.ADAPTER::redact),
                override_fortis_options = value.override_fortis_options?.let(FortisOptions.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels the message by encoding it with ADAPTER, and rebuilds it by decoding those
        // bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileEntity> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
