/*
 * Holds five proto3 string settings (a private key, IPv4 and IPv6 local addresses, a peer public
 * key and a client id) as an immutable Wire message, and converts them to and from protobuf bytes
 * and Android parcels. The ADAPTER in the companion object does all sizing, encoding and decoding,
 * and CREATOR sends parceling through that same adapter. Empty strings are the proto3 default, so
 * they are never written, and an absent field decodes back to an empty string. Tags the adapter
 * does not recognise are kept as unknownFields and written back out, so they survive a decode and
 * re-encode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each WireField annotation binds a constructor parameter to a proto tag. OMIT_IDENTITY means the
 * empty-string default is left off the wire, which matches the non-empty checks in ADAPTER.
 */
public class WarpWireguardConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "privateKey",
        schemaIndex = 0,
    )
    public val private_key: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "localAddressIpv4",
        schemaIndex = 1,
    )
    public val local_address_ipv4: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "localAddressIpv6",
        schemaIndex = 2,
    )
    public val local_address_ipv6: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "peerPublicKey",
        schemaIndex = 3,
    )
    public val peer_public_key: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clientId",
        schemaIndex = 4,
    )
    public val client_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpWireguardConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Kotlin callers make changed instances with copy instead. Calling this always throws
     * AssertionError, and the HIDDEN level keeps it out of Kotlin source.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when all five strings and the kept unknown bytes match. A
     * decoded message that carried extra tags therefore differs from one built with the same five
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpWireguardConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (private_key != other.private_key) return false
        if (local_address_ipv4 != other.local_address_ipv4) return false
        if (local_address_ipv6 != other.local_address_ipv6) return false
        if (peer_public_key != other.peer_public_key) return false
        if (client_id != other.client_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed. A hash that
        // happens to come out as 0 is simply recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds in one more field with a multiplier of 37. For example, an
            // unknown-field hash of 0 and a private_key hash of 5 give 0*37+5 = 5 before the next
            // field is added.
            result = result * 37 + private_key.hashCode()
            result = result * 37 + local_address_ipv4.hashCode()
            result = result * 37 + local_address_ipv6.hashCode()
            result = result * 37 + peer_public_key.hashCode()
            result = result * 37 + client_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes each value for display, and all five fields are listed even when they
        // are empty.
        result += """private_key=${sanitize(private_key)}"""
        result += """local_address_ipv4=${sanitize(local_address_ipv4)}"""
        result += """local_address_ipv6=${sanitize(local_address_ipv6)}"""
        result += """peer_public_key=${sanitize(peer_public_key)}"""
        result += """client_id=${sanitize(client_id)}"""
        return result.joinToString(prefix = "WarpWireguardConfig{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields defaults to the current bytes, so a copy keeps unrecognised tags unless other
     * bytes are passed in.
     */
    public fun copy(
        private_key: String = this.private_key,
        local_address_ipv4: String = this.local_address_ipv4,
        local_address_ipv6: String = this.local_address_ipv6,
        peer_public_key: String = this.peer_public_key,
        client_id: String = this.client_id,
        unknownFields: ByteString = this.unknownFields,
    ): WarpWireguardConfig = WarpWireguardConfig(private_key, local_address_ipv4, local_address_ipv6,
            peer_public_key, client_id, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WarpWireguardConfig> = object :
                ProtoAdapter<WarpWireguardConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            WarpWireguardConfig::class,
            "type.googleapis.com/fortisoptions.WarpWireguardConfig",
            Syntax.PROTO_3,
            null,
            "v2/fortisoptions/fortis_options.proto"
        ) {
            // This must agree byte for byte with both encode overloads, so only non-empty strings
            // count. For a private_key of "abc", the tag-1 key takes one byte, the length 3 takes
            // one byte and the text takes three, giving 5.
            override fun encodedSize(value: WarpWireguardConfig): Int {
                var size = value.unknownFields.size
                if (value.private_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.private_key)
                if (value.local_address_ipv4 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.local_address_ipv4)
                if (value.local_address_ipv6 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.local_address_ipv6)
                if (value.peer_public_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.peer_public_key)
                if (value.client_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)
                return size
            }

            // Fields go out in tag order, and the raw unknown bytes follow them.
            override fun encode(writer: ProtoWriter, value: WarpWireguardConfig) {
                if (value.private_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_key)
                if (value.local_address_ipv4 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.local_address_ipv4)
                if (value.local_address_ipv6 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.local_address_ipv6)
                if (value.peer_public_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.peer_public_key)
                if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards. The steps therefore run
            // in the opposite order, giving the same layout as the forward encoder: tags 1 to 5,
            // then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: WarpWireguardConfig) {
                writer.writeBytes(value.unknownFields)
                if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
                if (value.peer_public_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.peer_public_key)
                if (value.local_address_ipv6 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.local_address_ipv6)
                if (value.local_address_ipv4 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.local_address_ipv4)
                if (value.private_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_key)
            }

            // Locals start at the proto3 default, so missing tags produce empty strings. If a tag
            // repeats, each decode overwrites the previous value and the last one wins.
            override fun decode(reader: ProtoReader): WarpWireguardConfig {
                var private_key: String = ""
                var local_address_ipv4: String = ""
                var local_address_ipv6: String = ""
                var peer_public_key: String = ""
                var client_id: String = ""
                // forEachTag loops until the message ends. It returns the bytes of every tag
                // handed to readUnknownField, and those bytes become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> private_key = ProtoAdapter.STRING.decode(reader)
                        2 -> local_address_ipv4 = ProtoAdapter.STRING.decode(reader)
                        3 -> local_address_ipv6 = ProtoAdapter.STRING.decode(reader)
                        4 -> peer_public_key = ProtoAdapter.STRING.decode(reader)
                        5 -> client_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WarpWireguardConfig(
                    private_key = private_key,
                    local_address_ipv4 = local_address_ipv4,
                    local_address_ipv6 = local_address_ipv6,
                    peer_public_key = peer_public_key,
                    client_id = client_id,
                    unknownFields = unknownFields
                )
            }

            // This returns a copy with unknownFields cleared and the five string fields left as
            // they are.
            override fun redact(value: WarpWireguardConfig): WarpWireguardConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed at 0 for Java serialization.
        private const val serialVersionUID: Long = 0L

        // Parceling goes through ADAPTER, so a parcel carries the same protobuf encoding that
        // encode produces.
        @JvmField
        public val CREATOR: Parcelable.Creator<WarpWireguardConfig> = AndroidMessage.newCreator(ADAPTER)
    }
}
