/*
 * Defines an immutable Wire protobuf message for a WARP options block and the adapter that
 * converts it to and from proto3 bytes. It also provides Android Parcelable support. Encoding
 * skips every field that holds its default: empty string, false, zero or null. Decoding starts
 * from those same defaults, so an omitted field reads back as the default. Tags the decoder does
 * not know are kept in unknownFields and written back out after the known fields, which lets a
 * round trip keep them. Equality, hashing and copy all cover the same eleven fields plus
 * unknownFields.
 */
package com.zenbefen.core.api.v2.fortisoptions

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * WARP configuration block.
 */
class WarpOptions(
    `id`: String = "",
    /**
     * enable WARP tunnel
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "enableWarp",
        schemaIndex = 1,
    )
    val enable_warp: Boolean = false,
    `mode`: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.zenbefen.core.api.v2.fortisoptions.WarpWireguardConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "wireguardConfig",
        schemaIndex = 3,
    )
    val wireguard_config: WarpWireguardConfig? = null,
    `fake_packets`: String = "",
    `fake_packet_size`: IntRange? = null,
    `fake_packet_delay`: IntRange? = null,
    `fake_packet_mode`: String = "",
    `clean_ip`: String = "",
    `clean_port`: Int = 0,
    @field:WireField(
        tag = 12,
        adapter = "com.zenbefen.core.api.v2.fortisoptions.WarpAccount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val `account`: WarpAccount? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpOptions, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    /**
     * Tag 1, and the first field the forward encoder writes; an empty string is treated as unset
     * and is never put on the wire.
     */
    val `id`: String = `id`

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    /**
     * Tag 3; tag 4 is declared nowhere in this message, so a tag 4 read from input falls into
     * unknownFields.
     */
    val `mode`: String = `mode`

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fakePackets",
        schemaIndex = 4,
    )
    /**
     * Tag 6; an empty string is left off the wire just like the other string fields.
     */
    val `fake_packets`: String = `fake_packets`

    @field:WireField(
        tag = 7,
        adapter = "com.zenbefen.core.api.v2.fortisoptions.IntRange#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fakePacketSize",
        schemaIndex = 5,
    )
    /**
     * Nested IntRange message on tag 7; null means absent, and redact passes it through IntRange's
     * own redaction.
     */
    val `fake_packet_size`: IntRange? = `fake_packet_size`

    @field:WireField(
        tag = 8,
        adapter = "com.zenbefen.core.api.v2.fortisoptions.IntRange#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fakePacketDelay",
        schemaIndex = 6,
    )
    /**
     * Same shape as fake_packet_size, but on tag 8.
     */
    val `fake_packet_delay`: IntRange? = `fake_packet_delay`

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fakePacketMode",
        schemaIndex = 7,
    )
    /**
     * Tag 9; stored and compared as a plain string, and no value set is enforced here.
     */
    val `fake_packet_mode`: String = `fake_packet_mode`

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cleanIp",
        schemaIndex = 8,
    )
    /**
     * Tag 10; an empty string is omitted when encoding and restored as empty when decoding.
     */
    val `clean_ip`: String = `clean_ip`

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cleanPort",
        schemaIndex = 9,
    )
    /**
     * Carried as UINT32 in a signed Int, so wire values above Int.MAX_VALUE show up negative; for
     * example 4294967295 decodes to -1 and encodes back to the same bytes.
     */
    val `clean_port`: Int = `clean_port`

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and always throws AssertionError; copy is the way to derive a changed
     * instance.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only if their unknownFields bytes and all eleven declared fields
     * match; nested messages are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpOptions) return false
        // Compared first because two messages with the same known fields still differ if one
        // carries extra unrecognised tags.
        if (unknownFields != other.unknownFields) return false
        return id == other.id && enable_warp == other.enable_warp && mode == other.mode && wireguard_config == other.wireguard_config && fake_packets == other.fake_packets && fake_packet_size == other.fake_packet_size && fake_packet_delay == other.fake_packet_delay && fake_packet_mode == other.fake_packet_mode && clean_ip == other.clean_ip && clean_port == other.clean_port && account == other.account
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field; zero means not yet computed, so a hash that
        // really comes out as zero is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order matters; for example a running value of 2 and a field hash of 5 give 79.
            result = result * 37 + id.hashCode()
            result = result * 37 + enable_warp.hashCode()
            result = result * 37 + mode.hashCode()
            // Null nested messages contribute 0, which keeps the hash defined without allocating a
            // placeholder.
            result = result * 37 + (wireguard_config?.hashCode() ?: 0)
            result = result * 37 + fake_packets.hashCode()
            result = result * 37 + (fake_packet_size?.hashCode() ?: 0)
            result = result * 37 + (fake_packet_delay?.hashCode() ?: 0)
            result = result * 37 + fake_packet_mode.hashCode()
            result = result * 37 + clean_ip.hashCode()
            result = result * 37 + clean_port.hashCode()
            result = result * 37 + (account?.hashCode() ?: 0)
            // This cache is safe only because every field is a val, so the hash never changes once
            // computed.
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds a comma-separated list of name=value pairs; null nested messages are left out,
     * scalars are always printed even at their defaults, and unknownFields is never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings go through Wire's sanitize helper before joining; booleans, ints and nested
        // messages are inserted as they are.
        result += """id=${sanitize(id)}"""
        result += """enable_warp=$enable_warp"""
        result += """mode=${sanitize(mode)}"""
        if (wireguard_config != null) result += """wireguard_config=$wireguard_config"""
        result += """fake_packets=${sanitize(fake_packets)}"""
        if (fake_packet_size != null) result += """fake_packet_size=$fake_packet_size"""
        if (fake_packet_delay != null) result += """fake_packet_delay=$fake_packet_delay"""
        result += """fake_packet_mode=${sanitize(fake_packet_mode)}"""
        result += """clean_ip=${sanitize(clean_ip)}"""
        result += """clean_port=$clean_port"""
        if (account != null) result += """account=$account"""
        return result.joinToString(prefix = "WarpOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so callers name only what changes; the
     * positional call below must follow the constructor's parameter order.
     */
    fun copy(
        `id`: String = this.id,
        `enable_warp`: Boolean = this.enable_warp,
        `mode`: String = this.mode,
        `wireguard_config`: WarpWireguardConfig? = this.wireguard_config,
        `fake_packets`: String = this.fake_packets,
        `fake_packet_size`: IntRange? = this.fake_packet_size,
        `fake_packet_delay`: IntRange? = this.fake_packet_delay,
        `fake_packet_mode`: String = this.fake_packet_mode,
        `clean_ip`: String = this.clean_ip,
        `clean_port`: Int = this.clean_port,
        `account`: WarpAccount? = this.account,
        unknownFields: ByteString = this.unknownFields,
    ): WarpOptions = WarpOptions(id, enable_warp, mode, wireguard_config, fake_packets, fake_packet_size,
            fake_packet_delay, fake_packet_mode, clean_ip, clean_port, account, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WarpOptions> = object : ProtoAdapter<WarpOptions>(
            FieldEncoding.LENGTH_DELIMITED, 
            WarpOptions::class, 
            "type.googleapis.com/fortisoptions.WarpOptions", 
            Syntax.PROTO_3, 
            null, 
            "v2/fortisoptions/fortis_options.proto"
        ) {
            // The size must match exactly what encode writes, since Wire uses it for length
            // prefixes; fields at their defaults add nothing, so an all-default message with no
            // unknown fields has size 0.
            override fun encodedSize(`value`: WarpOptions): Int {
                var size = value.unknownFields.size
                if (value.`id` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.`id`)
                // A true flag costs two bytes: one key byte (field 2 shifted left by 3 gives 16)
                // and one varint byte for the value.
                if (value.`enable_warp` != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.`enable_warp`)
                if (value.`mode` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.`mode`)
                if (value.`wireguard_config` != null) size += WarpWireguardConfig.ADAPTER.encodedSizeWithTag(5, value.`wireguard_config`)
                if (value.`fake_packets` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.`fake_packets`)
                if (value.`fake_packet_size` != null) size += com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER.encodedSizeWithTag(7, value.`fake_packet_size`)
                if (value.`fake_packet_delay` != null) size += com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER.encodedSizeWithTag(8, value.`fake_packet_delay`)
                if (value.`fake_packet_mode` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.`fake_packet_mode`)
                if (value.`clean_ip` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.`clean_ip`)
                // A port of 443 costs three bytes: one key byte (11 shifted left by 3 gives 88)
                // plus two varint bytes, because 443 exceeds 127.
                if (value.`clean_port` != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.`clean_port`)
                if (value.`account` != null) size += WarpAccount.ADAPTER.encodedSizeWithTag(12, value.`account`)
                return size
            }

            // Writes fields in ascending tag order using the same default checks as encodedSize,
            // then appends the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: WarpOptions) {
                if (value.`id` != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`id`)
                if (value.`enable_warp` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.`enable_warp`)
                if (value.`mode` != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.`mode`)
                if (value.`wireguard_config` != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 5, value.`wireguard_config`)
                if (value.`fake_packets` != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.`fake_packets`)
                if (value.`fake_packet_size` != null) com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER.encodeWithTag(writer, 7, value.`fake_packet_size`)
                if (value.`fake_packet_delay` != null) com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER.encodeWithTag(writer, 8, value.`fake_packet_delay`)
                if (value.`fake_packet_mode` != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.`fake_packet_mode`)
                if (value.`clean_ip` != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.`clean_ip`)
                if (value.`clean_port` != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.`clean_port`)
                if (value.`account` != null) WarpAccount.ADAPTER.encodeWithTag(writer, 12, value.`account`)
                // Unknown fields go last, after all known tags, so a decoded message re-encodes
                // with them at the end.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run
            // in the exact reverse of the forward encoder to produce the same byte order.
            override fun encode(writer: ReverseProtoWriter, `value`: WarpOptions) {
                // Written first here because it has to end up last in the output.
                writer.writeBytes(value.unknownFields)
                if (value.`account` != null) WarpAccount.ADAPTER.encodeWithTag(writer, 12, value.`account`)
                if (value.`clean_port` != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.`clean_port`)
                if (value.`clean_ip` != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.`clean_ip`)
                if (value.`fake_packet_mode` != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.`fake_packet_mode`)
                if (value.`fake_packet_delay` != null) com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER.encodeWithTag(writer, 8, value.`fake_packet_delay`)
                if (value.`fake_packet_size` != null) com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER.encodeWithTag(writer, 7, value.`fake_packet_size`)
                if (value.`fake_packets` != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.`fake_packets`)
                if (value.`wireguard_config` != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 5, value.`wireguard_config`)
                if (value.`mode` != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.`mode`)
                if (value.`enable_warp` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.`enable_warp`)
                if (value.`id` != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`id`)
            }

            // Reads tag by tag; when a tag repeats, the last value read wins, including for the
            // nested message fields, which are replaced rather than merged.
            override fun decode(reader: ProtoReader): WarpOptions {
                // These start at the same defaults the encoder omits, so a field missing from the
                // input decodes to its default.
                var `id`: String = ""
                var `enable_warp`: Boolean = false
                var `mode`: String = ""
                var `wireguard_config`: com.zenbefen.core.api.v2.fortisoptions.WarpWireguardConfig? = null
                var `fake_packets`: String = ""
                var `fake_packet_size`: com.zenbefen.core.api.v2.fortisoptions.IntRange? = null
                var `fake_packet_delay`: com.zenbefen.core.api.v2.fortisoptions.IntRange? = null
                var `fake_packet_mode`: String = ""
                var `clean_ip`: String = ""
                var `clean_port`: Int = 0
                var `account`: com.zenbefen.core.api.v2.fortisoptions.WarpAccount? = null
                // forEachTag hands back the raw bytes of every tag that reached readUnknownField,
                // and those bytes become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> `id` = ProtoAdapter.STRING.decode(reader)
                        2 -> `enable_warp` = ProtoAdapter.BOOL.decode(reader)
                        3 -> `mode` = ProtoAdapter.STRING.decode(reader)
                        5 -> `wireguard_config` = WarpWireguardConfig.ADAPTER.decode(reader)
                        6 -> `fake_packets` = ProtoAdapter.STRING.decode(reader)
                        7 -> `fake_packet_size` = com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER.decode(reader)
                        8 -> `fake_packet_delay` = com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER.decode(reader)
                        9 -> `fake_packet_mode` = ProtoAdapter.STRING.decode(reader)
                        10 -> `clean_ip` = ProtoAdapter.STRING.decode(reader)
                        // UINT32 decodes into an Int, so the signed wrap described on the
                        // clean_port field happens here.
                        11 -> `clean_port` = ProtoAdapter.UINT32.decode(reader)
                        12 -> `account` = WarpAccount.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep the mapping from local variable to constructor parameter
                // independent of parameter order.
                return WarpOptions(
                    `id` = `id`,
                    `enable_warp` = `enable_warp`,
                    `mode` = `mode`,
                    `wireguard_config` = `wireguard_config`,
                    `fake_packets` = `fake_packets`,
                    `fake_packet_size` = `fake_packet_size`,
                    `fake_packet_delay` = `fake_packet_delay`,
                    `fake_packet_mode` = `fake_packet_mode`,
                    `clean_ip` = `clean_ip`,
                    `clean_port` = `clean_port`,
                    `account` = `account`,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses only into the four nested messages and drops unknownFields,
            // because unrecognised bytes cannot be inspected; string, boolean and port fields are
            // copied unchanged.
            override fun redact(`value`: WarpOptions): WarpOptions = value.copy(
                `wireguard_config` = value.`wireguard_config`?.let(WarpWireguardConfig.ADAPTER::redact),
                `fake_packet_size` = value.`fake_packet_size`?.let(com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER::redact),
                `fake_packet_delay` = value.`fake_packet_delay`?.let(com.zenbefen.core.api.v2.fortisoptions.IntRange.ADAPTER::redact),
                `account` = value.`account`?.let(WarpAccount.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WarpOptions> = AndroidMessage.newCreator(ADAPTER)

        // A fixed Java serialization version for this message class.
        private const val serialVersionUID: Long = 0L
    }
}
