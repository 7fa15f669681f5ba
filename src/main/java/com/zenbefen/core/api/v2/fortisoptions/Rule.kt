/*
 * Holds one rule as seven string fields and converts it to and from protocol buffer bytes, with an
 * Android Parcelable form. The companion ADAPTER does all encoding and decoding, and CREATOR uses
 * it for parcels. An empty string stands for an unset field, so it is skipped when encoding and is
 * the value left when a tag is absent on decoding. Tags the adapter does not know are kept in
 * unknownFields and written back out, so they survive a decode and re-encode.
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
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Each field is a proto3 string marked OMIT_IDENTITY, so "" is never put on the wire.
 * unknownFields keeps the raw bytes of tags this class has no field for.
 */
class Rule(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "ruleSetUrl", schemaIndex = 0)
    val rule_set_url: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val domains: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val ip: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val port: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val network: String = "",
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val protocol: String = "",
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val outbound: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Rule, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin callers, so copy is the way to get a
     * changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Rule) return false
        // Unknown bytes count toward equality, so two Rules with the same seven strings but
        // different retained unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        return rule_set_url == other.rule_set_url &&
            domains == other.domains &&
            ip == other.ip &&
            port == other.port &&
            network == other.network &&
            protocol == other.protocol &&
            outbound == other.outbound
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // real hash of 0 is simply computed again on each call, which is still correct.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so field order matters and
            // the same value in ip versus port generally gives a different hash.
            result = result * 37 + rule_set_url.hashCode()
            result = result * 37 + domains.hashCode()
            result = result * 37 + ip.hashCode()
            result = result * 37 + port.hashCode()
            result = result * 37 + network.hashCode()
            result = result * 37 + protocol.hashCode()
            result = result * 37 + outbound.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Every field is listed, even when empty, and each value goes through Wire's sanitize
        // before the parts are joined into Rule{...}.
        result += """rule_set_url=${com.squareup.wire.internal.sanitize(rule_set_url)}"""
        result += """domains=${com.squareup.wire.internal.sanitize(domains)}"""
        result += """ip=${com.squareup.wire.internal.sanitize(ip)}"""
        result += """port=${com.squareup.wire.internal.sanitize(port)}"""
        result += """network=${com.squareup.wire.internal.sanitize(network)}"""
        result += """protocol=${com.squareup.wire.internal.sanitize(protocol)}"""
        result += """outbound=${com.squareup.wire.internal.sanitize(outbound)}"""
        return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including unknownFields. A new instance is
     * returned and the receiver is not changed.
     */
    fun copy(
        rule_set_url: String = this.rule_set_url,
        domains: String = this.domains,
        ip: String = this.ip,
        port: String = this.port,
        network: String = this.network,
        protocol: String = this.protocol,
        outbound: String = this.outbound,
        unknownFields: ByteString = this.unknownFields
    ): Rule = Rule(rule_set_url, domains, ip, port, network, protocol, outbound, unknownFields)

    companion object {
        // Fixed at 0 as the serialization version for this class.
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
            FieldEncoding.LENGTH_DELIMITED,
            Rule::class,
            "type.googleapis.com/fortisoptions.Rule",
            Syntax.PROTO_3,
            null,
            "v2/fortisoptions/fortis_options.proto"
        ) {
            // Must agree byte for byte with encode, so it applies the same skip-empty rule.
            // Example: rule_set_url "abc" adds 5, made of 1 tag byte, 1 length byte and 3 data
            // bytes. An all-empty Rule with no unknown fields has size 0.
            override fun encodedSize(value: Rule): Int {
                var size = value.unknownFields.size
                if (value.rule_set_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rule_set_url)
                if (value.domains != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.domains)
                if (value.ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ip)
                if (value.port != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.port)
                if (value.network != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.network)
                if (value.protocol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.protocol)
                if (value.outbound != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.outbound)
                return size
            }

            // Writes tags in ascending order 1 to 7, then appends the retained unknown bytes at
            // the end.
            override fun encode(writer: ProtoWriter, value: Rule) {
                if (value.rule_set_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_set_url)
                if (value.domains != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domains)
                if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
                if (value.port != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
                if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network)
                if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.protocol)
                if (value.outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.outbound)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backward, so the calls run in the
            // opposite order. Writing unknown bytes first and tag 1 last gives the same layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Rule) {
                writer.writeBytes(value.unknownFields)
                if (value.outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.outbound)
                if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.protocol)
                if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network)
                if (value.port != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
                if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
                if (value.domains != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domains)
                if (value.rule_set_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_set_url)
            }

            override fun decode(reader: ProtoReader): Rule {
                // Starting every field at "" makes absent tags decode to the proto3 default. If a
                // tag appears more than once, each later value overwrites the earlier one, so the
                // last one wins.
                var rule_set_url = ""
                var domains = ""
                var ip = ""
                var port = ""
                var network = ""
                var protocol = ""
                var outbound = ""
                // forEachTag runs the block once per tag read and returns the bytes gathered by
                // readUnknownField. That covers every tag outside 1 to 7, and those bytes become
                // the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> rule_set_url = ProtoAdapter.STRING.decode(reader)
                        2 -> domains = ProtoAdapter.STRING.decode(reader)
                        3 -> ip = ProtoAdapter.STRING.decode(reader)
                        4 -> port = ProtoAdapter.STRING.decode(reader)
                        5 -> network = ProtoAdapter.STRING.decode(reader)
                        6 -> protocol = ProtoAdapter.STRING.decode(reader)
                        7 -> outbound = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Rule(
                    rule_set_url = rule_set_url,
                    domains = domains,
                    ip = ip,
                    port = port,
                    network = network,
                    protocol = protocol,
                    outbound = outbound,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All seven string fields come back unchanged,
            // since none of them is marked as redacted.
            override fun redact(value: Rule): Rule = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Rule> = AndroidMessage.newCreator(ADAPTER)
    }
}
