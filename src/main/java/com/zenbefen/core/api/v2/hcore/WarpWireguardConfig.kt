/*
 * Holds five WireGuard connection strings as a proto3 message: a private key, IPv4 and IPv6 local
 * addresses, a peer public key and a client id. It converts the message to and from protobuf
 * bytes. All five fields are plain strings under tags 1 to 5. An empty string means unset and is
 * skipped on encode. The companion ADAPTER does sizing, forward and reverse encoding, decoding and
 * redaction, and the Parcelable CREATOR is built on it. jsonName gives each field a hyphenated
 * JSON key, such as private-key.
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
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Instances are immutable, so change a field through copy, which keeps unknownFields unless it is
 * overridden.
 */
class WarpWireguardConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "private-key",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val private_key: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "local-address-ipv4",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val local_address_ipv4: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "local-address-ipv6",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val local_address_ipv6: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "peer-public-key",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val peer_public_key: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "client-id",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val client_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpWireguardConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws because this form has no builder, so use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WarpWireguardConfig) return false
    // unknownFields is compared first, so two configs with identical strings but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (private_key != other.private_key) return false
    if (local_address_ipv4 != other.local_address_ipv4) return false
    if (local_address_ipv6 != other.local_address_ipv6) return false
    if (peer_public_key != other.peer_public_key) return false
    if (client_id != other.client_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the hash cached by the base message. A zero cache starts the computation, which folds
    // each field into the running value with multiplier 37, in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + private_key.hashCode()
      result = result * 37 + local_address_ipv4.hashCode()
      result = result * 37 + local_address_ipv6.hashCode()
      result = result * 37 + peer_public_key.hashCode()
      result = result * 37 + client_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed even when empty, including the private key. Values pass through
    // sanitize before they are joined.
    result += """private_key=${sanitize(private_key)}"""
    result += """local_address_ipv4=${sanitize(local_address_ipv4)}"""
    result += """local_address_ipv6=${sanitize(local_address_ipv6)}"""
    result += """peer_public_key=${sanitize(peer_public_key)}"""
    result += """client_id=${sanitize(client_id)}"""
    return result.joinToString(prefix = "WarpWireguardConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Strings and ByteString are immutable, so the new message shares no mutable state with the
   * source and can be used on its own.
   */
  fun copy(
    private_key: String = this.private_key,
    local_address_ipv4: String = this.local_address_ipv4,
    local_address_ipv6: String = this.local_address_ipv6,
    peer_public_key: String = this.peer_public_key,
    client_id: String = this.client_id,
    unknownFields: ByteString = this.unknownFields,
  ): WarpWireguardConfig = WarpWireguardConfig(private_key, local_address_ipv4, local_address_ipv6, peer_public_key,
      client_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WarpWireguardConfig> = object : ProtoAdapter<WarpWireguardConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      WarpWireguardConfig::class, 
      "type.googleapis.com/hcore.WarpWireguardConfig",
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: WarpWireguardConfig): Int {
        // Starts from the retained unknown bytes and adds the tagged size of each non-empty
        // string. For a private key of 44 ASCII characters, tag 1 costs one key byte, one length
        // byte and 44 payload bytes, 46 in total. An all-empty config with no unknown bytes has
        // size 0.
        var size = value.unknownFields.size
        if (value.private_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.private_key)
        if (value.local_address_ipv4 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.local_address_ipv4)
        if (value.local_address_ipv6 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.local_address_ipv6)
        if (value.peer_public_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.peer_public_key)
        if (value.client_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)
        return size
      }

      // The forward writer emits fields in ascending tag order and then the unknown bytes. These
      // conditions must stay in step with encodedSize, because the length prefix written for a
      // nested config is taken from that size.
      override fun encode(writer: ProtoWriter, value: WarpWireguardConfig) {
        if (value.private_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_key)
        if (value.local_address_ipv4 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.local_address_ipv4)
        if (value.local_address_ipv6 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.local_address_ipv6)
        if (value.peer_public_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.peer_public_key)
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        writer.writeBytes(value.unknownFields)
      }

      // Output is written back to front, so unknown bytes come first and tags descend from 5 to 1.
      // The finished buffer then reads in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: WarpWireguardConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        if (value.peer_public_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.peer_public_key)
        if (value.local_address_ipv6 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.local_address_ipv6)
        if (value.local_address_ipv4 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.local_address_ipv4)
        if (value.private_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_key)
      }

      // Each local starts at the proto3 default, so a field missing from the input stays empty. A
      // repeated tag keeps its last value, and unrecognised tags are collected into unknownFields
      // instead of being dropped.
      override fun decode(reader: ProtoReader): WarpWireguardConfig {
        var private_key: String = ""
        var local_address_ipv4: String = ""
        var local_address_ipv6: String = ""
        var peer_public_key: String = ""
        var client_id: String = ""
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

      // Only the unknown bytes are cleared. All five strings, the private key among them, pass
      // through unchanged, so a redacted config still carries the same key material.
      override fun redact(value: WarpWireguardConfig): WarpWireguardConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed version id used when the message goes through Java serialization.
    private const val serialVersionUID: Long = 0L

    // Unparceling decodes through ADAPTER, so a parcel holds the same protobuf bytes that encode
    // produces, unknown fields included.
    @JvmField
    val CREATOR: Parcelable.Creator<WarpWireguardConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
