/*
 * Holds the settings for starting a tunnel as an immutable proto3 message: a port, a username and
 * password, an IPv6 flag, two routing switches and a stack name. The companion ADAPTER converts it
 * to and from the protobuf wire format. Encoding runs encodedSize and then one of the two encode
 * methods, and decoding runs decode. The Parcelable CREATOR is built from the same adapter. Fields
 * equal to their proto3 defaults (false, 0 or empty string) are never written, and unrecognised
 * tags are kept in unknownFields so they survive a decode and re-encode.
 */
package com.zenbefen.core.api.v2.tunnelservice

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
 * Each constructor default matches the value decode leaves when a tag is absent, so a message
 * built with no arguments encodes to zero bytes and decodes back equal to itself.
 */
public class TunnelStartRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ipv6: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "serverPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val server_port: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "serverUsername",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val server_username: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "serverPassword",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val server_password: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "strictRoute",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val strict_route: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "endpointIndependentNat",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val endpoint_independent_nat: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val stack: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TunnelStartRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so any call fails at runtime; the HIDDEN deprecation keeps it out of reach from
  // Kotlin source, which leaves copy as the way to derive a changed message.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TunnelStartRequest) return false
    // Unknown fields take part in equality, so two messages with matching declared fields are
    // still unequal if they were decoded from bytes carrying different extra tags.
    if (unknownFields != other.unknownFields) return false
    if (ipv6 != other.ipv6) return false
    if (server_port != other.server_port) return false
    if (server_username != other.server_username) return false
    if (server_password != other.server_password) return false
    if (strict_route != other.strict_route) return false
    if (endpoint_independent_nat != other.endpoint_independent_nat) return false
    if (stack != other.stack) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode on the right is the cached field inherited from the message base class, and zero
    // means it has not been computed yet. The result starts from the unknown-field hash, then
    // multiplies by 37 and adds each field hash in declaration order. If the combined value is
    // itself zero, it is recomputed on every call and gives the same answer each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ipv6.hashCode()
      result = result * 37 + server_port.hashCode()
      result = result * 37 + server_username.hashCode()
      result = result * 37 + server_password.hashCode()
      result = result * 37 + strict_route.hashCode()
      result = result * 37 + endpoint_independent_nat.hashCode()
      result = result * 37 + stack.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists every declared field in declaration order, as in TunnelStartRequest{ipv6=false,
  // server_port=0, ...}; unknown fields are not shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ipv6=$ipv6"""
    result += """server_port=$server_port"""
    // Strings pass through sanitize so delimiter characters in values cannot blur field
    // boundaries in the output; the password value is still printed.
    result += """server_username=${sanitize(server_username)}"""
    result += """server_password=${sanitize(server_password)}"""
    result += """strict_route=$strict_route"""
    result += """endpoint_independent_nat=$endpoint_independent_nat"""
    result += """stack=${sanitize(stack)}"""
    return result.joinToString(prefix = "TunnelStartRequest{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps its current value, unknownFields included, so copy(server_port =
  // 1080) changes only the port and keeps any preserved extra tags.
  public fun copy(
    ipv6: Boolean = this.ipv6,
    server_port: Int = this.server_port,
    server_username: String = this.server_username,
    server_password: String = this.server_password,
    strict_route: Boolean = this.strict_route,
    endpoint_independent_nat: Boolean = this.endpoint_independent_nat,
    stack: String = this.stack,
    unknownFields: ByteString = this.unknownFields,
  ): TunnelStartRequest = TunnelStartRequest(ipv6, server_port, server_username, server_password,
      strict_route, endpoint_independent_nat, stack, unknownFields)

  // ADAPTER is declared before CREATOR because CREATOR is built from it during class
  // initialization; reversing the two would hand newCreator an adapter that is not yet
  // initialized.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TunnelStartRequest> = object :
        ProtoAdapter<TunnelStartRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TunnelStartRequest::class,
      "type.googleapis.com/tunnelservice.TunnelStartRequest",
      Syntax.PROTO_3,
      null,
      "v2/hcore/tunnelservice/tunnel.proto"
    ) {
      override fun encodedSize(value: TunnelStartRequest): Int {
        // Unknown fields count at their raw byte length because encode copies them out unchanged.
        var size = value.unknownFields.size
        // Only non-default values add bytes. For example, ipv6 true adds 2 bytes: a one-byte key
        // for tag 1 and a one-byte varint. server_port 1080 adds 3 bytes: one key byte plus a
        // two-byte varint, because 1080 is above 127.
        if (value.ipv6 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ipv6)
        if (value.server_port != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.server_port)
        if (value.server_username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.server_username)
        if (value.server_password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.server_password)
        if (value.strict_route != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.strict_route)
        if (value.endpoint_independent_nat != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(6, value.endpoint_independent_nat)
        if (value.stack != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.stack)
        return size
      }

      // Writes fields in ascending tag order and appends unknown fields last, and must emit
      // exactly what encodedSize counted, so the skip conditions here and there have to stay
      // identical.
      override fun encode(writer: ProtoWriter, value: TunnelStartRequest) {
        if (value.ipv6 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ipv6)
        if (value.server_port != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.server_port)
        if (value.server_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.server_username)
        if (value.server_password != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.server_password)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.strict_route)
        if (value.endpoint_independent_nat != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.endpoint_independent_nat)
        if (value.stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stack)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TunnelStartRequest) {
        // The reverse writer fills its buffer from the end, so unknown fields go first and tags
        // descend from 7 to 1; the finished bytes then read in the same order the forward encode
        // produces.
        writer.writeBytes(value.unknownFields)
        if (value.stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stack)
        if (value.endpoint_independent_nat != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.endpoint_independent_nat)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.strict_route)
        if (value.server_password != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.server_password)
        if (value.server_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.server_username)
        if (value.server_port != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.server_port)
        if (value.ipv6 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ipv6)
      }

      override fun decode(reader: ProtoReader): TunnelStartRequest {
        var ipv6: Boolean = false
        var server_port: Int = 0
        var server_username: String = ""
        var server_password: String = ""
        var strict_route: Boolean = false
        var endpoint_independent_nat: Boolean = false
        var stack: String = ""
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // collected. A tag seen twice overwrites the earlier value, so the last occurrence wins,
        // and an absent tag leaves the default set above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ipv6 = ProtoAdapter.BOOL.decode(reader)
            2 -> server_port = ProtoAdapter.INT32.decode(reader)
            3 -> server_username = ProtoAdapter.STRING.decode(reader)
            4 -> server_password = ProtoAdapter.STRING.decode(reader)
            5 -> strict_route = ProtoAdapter.BOOL.decode(reader)
            6 -> endpoint_independent_nat = ProtoAdapter.BOOL.decode(reader)
            7 -> stack = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the captured unknown fields keeps tags outside 1 to 7, so re-encoding the result
        // reproduces them.
        return TunnelStartRequest(
          ipv6 = ipv6,
          server_port = server_port,
          server_username = server_username,
          server_password = server_password,
          strict_route = strict_route,
          endpoint_independent_nat = endpoint_independent_nat,
          stack = stack,
          unknownFields = unknownFields
        )
      }

      // The returned copy drops only unknownFields; every declared field, server_password
      // included, keeps its value.
      override fun redact(`value`: TunnelStartRequest): TunnelStartRequest = value.copy(
        unknownFields = ByteString.EMPTY)
    }

    // Fixed serialization version for this message class.
    private const val serialVersionUID: Long = 0L

    // Rebuilds instances from a Parcel through ADAPTER, so Android parceling follows the same
    // field rules as the protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<TunnelStartRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
