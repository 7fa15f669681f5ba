/*
 * Holds one snapshot of runtime and traffic figures (memory, goroutine and connection counts,
 * uplink and downlink rates and totals, a traffic flag, and two text fields) as an immutable
 * proto3 message, with a companion ProtoAdapter that encodes and decodes it. Encoding leaves out
 * any field still at its proto3 default (zero, false or empty string), and decoding fills absent
 * fields back with those defaults, so both cases read the same. Tags the adapter does not know are
 * kept in unknownFields and written out again on encode. The Parcelable CREATOR sends instances
 * through that same adapter.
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
import okio.ByteString

/**
 * System information
 */
public class SystemInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val memory: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val goroutines: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connectionsIn",
    schemaIndex = 2,
  )
  public val connections_in: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connectionsOut",
    schemaIndex = 3,
  )
  public val connections_out: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trafficAvailable",
    schemaIndex = 4,
  )
  public val traffic_available: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val uplink: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val downlink: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "uplinkTotal",
    schemaIndex = 7,
  )
  public val uplink_total: Long = 0L,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "downlinkTotal",
    schemaIndex = 8,
  )
  public val downlink_total: Long = 0L,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentOutbound",
    schemaIndex = 9,
  )
  public val current_outbound: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentProfile",
    schemaIndex = 10,
  )
  public val current_profile: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SystemInfo, Nothing>(ADAPTER, unknownFields) {
  // Always throws an AssertionError, so builders cannot be used; derive a changed instance with
  // copy instead.
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Unknown bytes are compared before the typed fields, so two messages with equal fields but
  // different retained unknown tags are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemInfo) return false
    if(unknownFields != other.unknownFields) return false
    if (memory != other.memory) return false
    if (goroutines != other.goroutines) return false
    if (connections_in != other.connections_in) return false
    if (connections_out != other.connections_out) return false
    if (traffic_available != other.traffic_available) return false
    if (uplink != other.uplink) return false
    if (downlink != other.downlink) return false
    if (uplink_total != other.uplink_total) return false
    if (downlink_total != other.downlink_total) return false
    if (current_outbound != other.current_outbound) return false
    if (current_profile != other.current_profile) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a message
  // whose real hash is 0 is recomputed on every call, which is still correct.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The running hash is multiplied by 37 before each field is added, in declaration order;
      // equals compares the same fields plus unknownFields, so equal messages hash equally.
      result = unknownFields.hashCode()
      result = result * 37 + memory.hashCode()
      result = result * 37 + goroutines.hashCode()
      result = result * 37 + connections_in.hashCode()
      result = result * 37 + connections_out.hashCode()
      result = result * 37 + traffic_available.hashCode()
      result = result * 37 + uplink.hashCode()
      result = result * 37 + downlink.hashCode()
      result = result * 37 + uplink_total.hashCode()
      result = result * 37 + downlink_total.hashCode()
      result = result * 37 + current_outbound.hashCode()
      result = result * 37 + current_profile.hashCode()
      hashCode = result
    }
    return result
  }

  // unknownFields are left out of the text, and the two strings go through sanitize rather than
  // being inserted raw.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """memory=$memory"""
    result += """goroutines=$goroutines"""
    result += """connections_in=$connections_in"""
    result += """connections_out=$connections_out"""
    result += """traffic_available=$traffic_available"""
    result += """uplink=$uplink"""
    result += """downlink=$downlink"""
    result += """uplink_total=$uplink_total"""
    result += """downlink_total=$downlink_total"""
    result += """current_outbound=${sanitize(current_outbound)}"""
    result += """current_profile=${sanitize(current_profile)}"""
    return result.joinToString(prefix = "SystemInfo{", separator = ", ", postfix = "}")
  }

  // Any field not passed keeps its current value, including unknownFields, so a copy still
  // re-emits unrecognised tags.
  public fun copy(
    memory: Long = this.memory,
    goroutines: Int = this.goroutines,
    connections_in: Int = this.connections_in,
    connections_out: Int = this.connections_out,
    traffic_available: Boolean = this.traffic_available,
    uplink: Long = this.uplink,
    downlink: Long = this.downlink,
    uplink_total: Long = this.uplink_total,
    downlink_total: Long = this.downlink_total,
    current_outbound: String = this.current_outbound,
    current_profile: String = this.current_profile,
    unknownFields: ByteString = this.unknownFields
  ): SystemInfo = SystemInfo(memory, goroutines, connections_in, connections_out, traffic_available,
      uplink, downlink, uplink_total, downlink_total, current_outbound, current_profile,
      unknownFields)

  public companion object {
    // ADAPTER must be declared above CREATOR, because companion initialisers run in order and
    // CREATOR reads ADAPTER when it is built.
    @JvmField
    public val ADAPTER: ProtoAdapter<SystemInfo> = object : ProtoAdapter<SystemInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SystemInfo::class, 
      "type.googleapis.com/hcore.SystemInfo", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Must skip the same default-valued fields that encode skips, so the size matches the bytes
      // written. Example: memory = 300 and all else default gives 1 key byte for tag 1 plus a
      // 2-byte varint, so 3 bytes plus any unknown bytes.
      public override fun encodedSize(value: SystemInfo): Int {
        var size = value.unknownFields.size
        if (value.memory != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.memory)
        if (value.goroutines != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.goroutines)
        // A negative INT32 is sign-extended to a 10-byte varint on the wire, so a negative count
        // costs 11 bytes with its key.
        if (value.connections_in != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(3, value.connections_in)
        if (value.connections_out != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(4, value.connections_out)
        if (value.traffic_available != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.traffic_available)
        if (value.uplink != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(6, value.uplink)
        if (value.downlink != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(7, value.downlink)
        if (value.uplink_total != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(8, value.uplink_total)
        if (value.downlink_total != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(9, value.downlink_total)
        // An empty string counts as the default and is not sized or written, so decoding gives
        // back "" for it.
        if (value.current_outbound != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.current_outbound)
        if (value.current_profile != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(11, value.current_profile)
        return size
      }

      // Writes the set fields in ascending tag order, then appends the retained unknown bytes
      // unchanged at the end.
      public override fun encode(writer: ProtoWriter, value: SystemInfo) {
        if (value.memory != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.memory)
        if (value.goroutines != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.goroutines)
        if (value.connections_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.connections_in)
        if (value.connections_out != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.connections_out)
        if (value.traffic_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.traffic_available)
        if (value.uplink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uplink)
        if (value.downlink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.downlink)
        if (value.uplink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8,
            value.uplink_total)
        if (value.downlink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9,
            value.downlink_total)
        if (value.current_outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.current_outbound)
        if (value.current_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.current_profile)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the calls run in the opposite order
      // to the forward encode: unknown bytes first, then tags 11 down to 1. The finished bytes
      // then match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: SystemInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.current_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.current_profile)
        if (value.current_outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.current_outbound)
        if (value.downlink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9,
            value.downlink_total)
        if (value.uplink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8,
            value.uplink_total)
        if (value.downlink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.downlink)
        if (value.uplink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uplink)
        if (value.traffic_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.traffic_available)
        if (value.connections_out != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.connections_out)
        if (value.connections_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.connections_in)
        if (value.goroutines != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.goroutines)
        if (value.memory != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.memory)
      }

      // Each local starts at its proto3 default, so a field missing from the input keeps that
      // default.
      public override fun decode(reader: ProtoReader): SystemInfo {
        var memory: Long = 0L
        var goroutines: Int = 0
        var connections_in: Int = 0
        var connections_out: Int = 0
        var traffic_available: Boolean = false
        var uplink: Long = 0L
        var downlink: Long = 0L
        var uplink_total: Long = 0L
        var downlink_total: Long = 0L
        var current_outbound: String = ""
        var current_profile: String = ""
        // If a tag appears more than once, the later assignment overwrites the earlier one, so the
        // last occurrence wins. forEachTag returns the bytes of every unrecognised tag as the new
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> memory = ProtoAdapter.INT64.decode(reader)
            2 -> goroutines = ProtoAdapter.INT32.decode(reader)
            3 -> connections_in = ProtoAdapter.INT32.decode(reader)
            4 -> connections_out = ProtoAdapter.INT32.decode(reader)
            5 -> traffic_available = ProtoAdapter.BOOL.decode(reader)
            6 -> uplink = ProtoAdapter.INT64.decode(reader)
            7 -> downlink = ProtoAdapter.INT64.decode(reader)
            8 -> uplink_total = ProtoAdapter.INT64.decode(reader)
            9 -> downlink_total = ProtoAdapter.INT64.decode(reader)
            10 -> current_outbound = ProtoAdapter.STRING.decode(reader)
            11 -> current_profile = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments pin each decoded local to its parameter, so reordering the constructor
        // parameters cannot silently swap values.
        return SystemInfo(
          memory = memory,
          goroutines = goroutines,
          connections_in = connections_in,
          connections_out = connections_out,
          traffic_available = traffic_available,
          uplink = uplink,
          downlink = downlink,
          uplink_total = uplink_total,
          downlink_total = downlink_total,
          current_outbound = current_outbound,
          current_profile = current_profile,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; no declared field is marked for redaction, so every typed
      // value, including both strings, stays in the result.
      public override fun redact(value: SystemInfo): SystemInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SystemInfo> = AndroidMessage.newCreator(ADAPTER)

    // This fixed value is what Java serialization checks when reading an instance back.
    private const val serialVersionUID: Long = 0L
  }
}
