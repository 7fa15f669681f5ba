/*
 * Holds one outbound group as an immutable proto3 message: three strings, two flags and a repeated
 * list of OutboundInfo items, plus any unknown field bytes that were read. ADAPTER turns the
 * message into bytes and back. It leaves out scalar fields that hold their default values, writes
 * the items through OutboundInfo.ADAPTER, and keeps unknown fields so they are written out again.
 * equals, hashCode and toString cover the same fields. CREATOR sends the message through Android
 * Parcels by way of ADAPTER.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 *Outbound group information type
 */
public class OutboundGroup(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val tag: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val selected: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val selectable: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "IsExpand",
    schemaIndex = 4,
  )
  public val Is_expand: Boolean = false,
  items: List<OutboundInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OutboundGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.zenbefen.core.api.v2.hcore.OutboundInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * The constructor argument is passed through immutableCopyOf, so the property is a read-only
   * list.
   */
  public val items: List<OutboundInfo> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin and always throws. Use copy to derive changed instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in the comparison, so two groups with equal known fields but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutboundGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (type != other.type) return false
    if (selected != other.selected) return false
    if (selectable != other.selectable) return false
    if (Is_expand != other.Is_expand) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, where 0 means not yet computed. The cache stays valid
   * because every field is read-only. A hash that works out to exactly 0 is recomputed on each
   * call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + selected.hashCode()
      result = result * 37 + selectable.hashCode()
      result = result * 37 + Is_expand.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize. Scalar fields are always printed, even at their defaults, but
   * items are printed only when the list is non-empty.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tag=${sanitize(tag)}"""
    result += """type=${sanitize(type)}"""
    result += """selected=${sanitize(selected)}"""
    result += """selectable=$selectable"""
    result += """Is_expand=$Is_expand"""
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "OutboundGroup{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields carry over unless a new value is given.
   */
  public fun copy(
    tag: String = this.tag,
    type: String = this.type,
    selected: String = this.selected,
    selectable: Boolean = this.selectable,
    Is_expand: Boolean = this.Is_expand,
    items: List<OutboundInfo> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): OutboundGroup = OutboundGroup(tag, type, selected, selectable, Is_expand, items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OutboundGroup> = object : ProtoAdapter<OutboundGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      OutboundGroup::class, 
      "type.googleapis.com/hcore.OutboundGroup", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // This must skip exactly the fields that encode skips, or length prefixes computed from it
      // would be wrong. For example, tag "a" adds 3 bytes (key, length, one char) and
      // selectable=true adds 2 bytes (key, value).
      public override fun encodedSize(`value`: OutboundGroup): Int {
        var size = value.unknownFields.size
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        if (value.selected != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.selected)
        if (value.selectable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.selectable)
        if (value.Is_expand != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.Is_expand)
        // An empty items list adds 0 bytes.
        size += OutboundInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.items)
        return size
      }

      // Fields go out in ascending tag order, and the unknown bytes go last.
      public override fun encode(writer: ProtoWriter, `value`: OutboundGroup) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.selected != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected)
        if (value.selectable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.selectable)
        if (value.Is_expand != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.Is_expand)
        OutboundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills bytes from the end, so the steps run in the exact reverse of the
      // forward encode to produce the same byte order.
      public override fun encode(writer: ReverseProtoWriter, `value`: OutboundGroup) {
        writer.writeBytes(value.unknownFields)
        OutboundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.items)
        if (value.Is_expand != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.Is_expand)
        if (value.selectable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.selectable)
        if (value.selected != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      // Locals start at proto3 defaults, so absent fields decode to "" or false. If a scalar tag
      // repeats, the last value wins. Items are appended in arrival order.
      public override fun decode(reader: ProtoReader): OutboundGroup {
        var tag: String = ""
        var type: String = ""
        var selected: String = ""
        var selectable: Boolean = false
        var Is_expand: Boolean = false
        val items = mutableListOf<OutboundInfo>()
        // Unrecognized tags are kept by readUnknownField, and forEachTag returns the collected
        // bytes for the new message.
        val unknownFields = reader.forEachTag { nextTag ->
          when (nextTag) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> selected = ProtoAdapter.STRING.decode(reader)
            4 -> selectable = ProtoAdapter.BOOL.decode(reader)
            5 -> Is_expand = ProtoAdapter.BOOL.decode(reader)
            6 -> items.add(OutboundInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(nextTag)
          }
        }
        return OutboundGroup(
          tag = tag,
          type = type,
          selected = selected,
          selectable = selectable,
          Is_expand = Is_expand,
          items = items,
          unknownFields = unknownFields
        )
      }

      // Only items and unknownFields are changed: each item is redacted through
      // OutboundInfo.ADAPTER and unknown bytes are dropped. The scalar fields are kept as they
      // are.
      public override fun redact(`value`: OutboundGroup): OutboundGroup = value.copy(
        items = value.items.redactElements(OutboundInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry the encoded bytes, so writing and reading a Parcel go through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<OutboundGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
