/*
 * Holds an ordered list of OutboundGroup messages as a proto3 message and converts it to and from
 * protobuf bytes and Android parcels. ADAPTER is the single codec: size, both encode paths and
 * decode all treat items as repeated field 1 and hand each element to OutboundGroup.ADAPTER. Tags
 * not known here are kept as raw bytes in unknownFields and written back out unchanged. CREATOR
 * reuses ADAPTER, so parceling uses the same encoding, and instances never change after
 * construction.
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
import kotlin.DeprecationLevel
import okio.ByteString

class OutboundGroupList(
    items: List<OutboundGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OutboundGroupList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.v2.hcore.OutboundGroup#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Copied into a read-only list, so later changes to the caller's list do not reach this
     * message. An empty list is the proto3 default and puts no bytes on the wire.
     */
    val items: List<OutboundGroup> = immutableCopyOf("items", items)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; there is no builder, so new values come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OutboundGroupList) return false
        // Two lists with equal items but different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means "not yet computed", so a hash that really comes out as 0 is recomputed on
        // every call instead of cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as just OutboundGroupList{}.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "OutboundGroupList{", separator = ", ", postfix = "}")
    }

    /**
     * Unknown fields carry over unless replaced, so a copy re-encodes any unrecognised tags too.
     */
    fun copy(items: List<OutboundGroup> = this.items, unknownFields: ByteString = this.unknownFields): OutboundGroupList = OutboundGroupList(items, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OutboundGroupList> = object : ProtoAdapter<OutboundGroupList>(
            FieldEncoding.LENGTH_DELIMITED, 
            OutboundGroupList::class, 
            "type.googleapis.com/hcore.OutboundGroupList", 
            Syntax.PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            override fun encodedSize(value: OutboundGroupList): Int {
                var size = value.unknownFields.size
                // Each element costs its own tag and length prefix, so an empty list adds 0 on top
                // of the unknown bytes.
                size += OutboundGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OutboundGroupList) {
                OutboundGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: OutboundGroupList) {
                // The reverse writer fills its buffer from the end, so the last part written here
                // comes first in the output, giving the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                OutboundGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): OutboundGroupList {
                val items = mutableListOf<OutboundGroup>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 appends one element, so wire order is list
                        // order.
                        1 -> items.add(OutboundGroup.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OutboundGroupList(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts every element through OutboundGroup.ADAPTER and drops the unknown bytes,
            // which cannot be redacted field by field.
            override fun redact(value: OutboundGroupList): OutboundGroupList = value.copy(
                items = value.items.redactElements(OutboundGroup.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Writes and reads a parcel through ADAPTER, so a parceled value round-trips exactly like
        // an encoded one.
        @JvmField
        val CREATOR: Parcelable.Creator<OutboundGroupList> = AndroidMessage.newCreator<OutboundGroupList>(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
