/*
 * Holds a subscription's six proto3 fields (upload, download, total, expire and two URL strings)
 * as an immutable Android message, and converts it to and from protobuf bytes through ADAPTER.
 * Encoding skips any field still at its zero or empty default, and decoding restores those
 * defaults for absent tags. Tags the code does not know are kept as raw bytes in unknownFields, so
 * a decode followed by an encode carries them along. equals, hashCode and copy all take
 * unknownFields into account, and CREATOR moves the same encoding across Android Parcels.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Every constructor parameter has a default, so SubscriptionInfo() is the all-default message, and
 * its encoding holds only unknownFields, which here is zero bytes.
 */
class SubscriptionInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val upload: Long = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val download: Long = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val total: Long = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val expire: Long = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "webPageUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val web_page_url: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "supportUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val support_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SubscriptionInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builders are hidden from Kotlin and newBuilder always throws AssertionError, so build
     * changed instances with copy instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages with the same known values are still unequal when their unknownFields bytes
     * differ, for example when one was decoded from input carrying an extra tag 7.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (upload != other.upload) return false
        if (download != other.download) return false
        if (total != other.total) return false
        if (expire != other.expire) return false
        if (web_page_url != other.web_page_url) return false
        if (support_url != other.support_url) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode field, where 0 means not yet computed. A
     * message whose hash really comes out as 0 is therefore rehashed on every call. Fields are
     * folded in declaration order with a multiplier of 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + upload.hashCode()
            result = result * 37 + download.hashCode()
            result = result * 37 + total.hashCode()
            result = result * 37 + expire.hashCode()
            result = result * 37 + web_page_url.hashCode()
            result = result * 37 + support_url.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * String fields pass through sanitize before printing, and unknownFields are left out of the
     * text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """upload=$upload"""
        result += """download=$download"""
        result += """total=$total"""
        result += """expire=$expire"""
        result += """web_page_url=${sanitize(web_page_url)}"""
        result += """support_url=${sanitize(support_url)}"""
        return result.joinToString(prefix = "SubscriptionInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this message's values, including unknownFields, so copy(upload = 1)
     * keeps any unrecognized tags from the original.
     */
    fun copy(
        upload: Long = this.upload,
        download: Long = this.download,
        total: Long = this.total,
        expire: Long = this.expire,
        web_page_url: String = this.web_page_url,
        support_url: String = this.support_url,
        unknownFields: ByteString = this.unknownFields,
    ): SubscriptionInfo =
        SubscriptionInfo(
            upload,
            download,
            total,
            expire,
            web_page_url,
            support_url,
            unknownFields,
        )

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED is how this message is framed when it is nested in another message. The
        // type URL names it when it is packed into google.protobuf.Any.
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionInfo> = object : ProtoAdapter<SubscriptionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionInfo::class,
            "type.googleapis.com/profile.SubscriptionInfo",
            Syntax.PROTO_3,
            null,
            "v2/profile/profile.proto",
        ) {
            // This must count exactly what encode writes, using the same skip tests. For example,
            // upload = 5 adds one key byte for tag 1 plus one varint byte, 2 in total. A negative
            // value costs ten varint bytes because INT64 is not zigzag encoded.
            override fun encodedSize(value: SubscriptionInfo): Int {
                var size = value.unknownFields.size
                if (value.upload != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.upload)
                if (value.download != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.download)
                if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total)
                if (value.expire != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.expire)
                if (value.web_page_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.web_page_url)
                if (value.support_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.support_url)
                return size
            }

            // Fields are written in tag order with unknownFields last. A zero number or an empty
            // string writes nothing, so a decoder cannot tell an explicit 0 from an absent field.
            override fun encode(writer: ProtoWriter, value: SubscriptionInfo) {
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.upload)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.download)
                if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
                if (value.expire != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expire)
                if (value.web_page_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.web_page_url)
                if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.support_url)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backward. Writing unknownFields
            // first and then tags 6 down to 1 therefore gives the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: SubscriptionInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.support_url)
                if (value.web_page_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.web_page_url)
                if (value.expire != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expire)
                if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.download)
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.upload)
            }

            // The locals start at the proto3 defaults, so absent tags decode as 0 or an empty
            // string. A tag seen twice keeps its last value because each assignment overwrites the
            // one before.
            override fun decode(reader: ProtoReader): SubscriptionInfo {
                var upload: Long = 0
                var download: Long = 0
                var total: Long = 0
                var expire: Long = 0
                var web_page_url: String = ""
                var support_url: String = ""
                // forEachTag runs the block once per field and returns the bytes that
                // readUnknownField collected. This keeps tags other than 1 to 6 for re-encoding.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> upload = ProtoAdapter.INT64.decode(reader)
                        2 -> download = ProtoAdapter.INT64.decode(reader)
                        3 -> total = ProtoAdapter.INT64.decode(reader)
                        4 -> expire = ProtoAdapter.INT64.decode(reader)
                        5 -> web_page_url = ProtoAdapter.STRING.decode(reader)
                        6 -> support_url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionInfo(
                    upload = upload,
                    download = download,
                    total = total,
                    expire = expire,
                    web_page_url = web_page_url,
                    support_url = support_url,
                    unknownFields = unknownFields,
                )
            }

            // No field is marked for redaction, so only unknownFields are dropped and all six
            // known values survive.
            override fun redact(value: SubscriptionInfo): SubscriptionInfo = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        // Parcels carry the message through ADAPTER, so the same encoded form used elsewhere is
        // what crosses Parcel boundaries.
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
