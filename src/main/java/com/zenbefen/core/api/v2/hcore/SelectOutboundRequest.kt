/*
 * Holds an immutable proto3 request naming a group tag and an outbound tag, both strings, and
 * converts it to and from protobuf bytes and Android parcels. The companion ADAPTER omits empty
 * strings when sizing and encoding, and decode fills tags 1 and 2 while keeping any other tag as
 * raw unknownFields bytes that are written back on re-encode.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Both tags default to the empty string, which encoding leaves out, so SelectOutboundRequest()
 * with no unknown bytes encodes to zero bytes.
 */
public class SelectOutboundRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "groupTag",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val group_tag: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "outboundTag",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val outbound_tag: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SelectOutboundRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectOutboundRequest) return false

    // Retained unknown bytes count toward equality alongside both tags.
    return unknownFields == other.unknownFields
        && group_tag == other.group_tag
        && outbound_tag == other.outbound_tag
  }

  public override fun hashCode(): Int {
    // Cached in the hashCode field with 0 as not yet computed; starting from the unknownFields
    // hash h, the result is (h * 37 + group_tag hash) * 37 + outbound_tag hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
        result = result * 37 + group_tag.hashCode()
        result = result * 37 + outbound_tag.hashCode()
      hashCode = result
    }

    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """group_tag=${sanitize(group_tag)}"""
    result += """outbound_tag=${sanitize(outbound_tag)}"""
    return result.joinToString(prefix = "SelectOutboundRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, so copy(outbound_tag = "b") changes only that
   * tag.
   */
  public fun copy(
    group_tag: String = this.group_tag,
    outbound_tag: String = this.outbound_tag,
    unknownFields: ByteString = this.unknownFields,
  ): SelectOutboundRequest = SelectOutboundRequest(group_tag, outbound_tag, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SelectOutboundRequest> = object :
        ProtoAdapter<SelectOutboundRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SelectOutboundRequest::class, 
      "type.googleapis.com/hcore.SelectOutboundRequest", 
      PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // For example group_tag "g" and outbound_tag "ab" with no unknown bytes give 3 + 4 = 7
      // bytes, each field taking one key byte, one length byte and its data.
      public override fun encodedSize(`value`: SelectOutboundRequest): Int {
        var size = value.unknownFields.size
        if (value.group_tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.group_tag)
        if (value.outbound_tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.outbound_tag)
        return size
      }

      // Tag 1, then tag 2, then unknown bytes; an empty tag is skipped here exactly as in
      // encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: SelectOutboundRequest) {
        if (value.group_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_tag)
        if (value.outbound_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.outbound_tag)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so unknown bytes and tag 2 go first in order to end up after tag 1
      // in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: SelectOutboundRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.outbound_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.outbound_tag)
        if (value.group_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_tag)
      }

      public override fun decode(reader: ProtoReader): SelectOutboundRequest {
        // An absent tag decodes as the empty string, and a repeated tag keeps its last value.
        var group_tag: String = ""
        var outbound_tag: String = ""
        // forEachTag returns the bytes gathered by readUnknownField for every tag other than 1 and
        // 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_tag = ProtoAdapter.STRING.decode(reader)
            2 -> outbound_tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SelectOutboundRequest(
          group_tag = group_tag,
          outbound_tag = outbound_tag,
          unknownFields = unknownFields
        )
      }

      // Keeps both tags and drops only unknownFields.
      public override fun redact(`value`: SelectOutboundRequest): SelectOutboundRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // CREATOR reuses ADAPTER, so parcelling uses the same encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<SelectOutboundRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
