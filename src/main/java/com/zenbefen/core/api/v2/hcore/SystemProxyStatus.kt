/*
 * Holds two protobuf bool flags, available and enabled, as an immutable message that can be
 * encoded, decoded and sent through an Android Parcel. The companion ADAPTER does all the wire
 * work. Its size and both encode paths write only flags that are true, and decode rebuilds an
 * instance while keeping unrecognised tags in unknownFields. CREATOR parcels through the same
 * adapter. equals, hashCode and copy all include unknownFields, so two values with equal flags but
 * different retained bytes are not equal.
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
import okio.ByteString

/**
 * Both flags default to false, which is also what an absent field decodes to. An empty byte stream
 * therefore decodes to a value equal to a default instance.
 */
class SystemProxyStatus(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val available: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SystemProxyStatus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws. Changed values are made only through copy, which returns a new object.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemProxyStatus) return false
        // Messages that differ only in their retained unrecognised fields compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (available != other.available) return false
        if (enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that really works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + available.hashCode()
            result = result * 37 + enabled.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "available=$available"
        result += "enabled=$enabled"
        return result.joinToString(prefix = "SystemProxyStatus{", separator = ", ", postfix = "}")
    }

    fun copy(
        available: Boolean = this.available,
        enabled: Boolean = this.enabled,
        unknownFields: ByteString = this.unknownFields
    ): SystemProxyStatus = SystemProxyStatus(available, enabled, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SystemProxyStatus> = object :
            ProtoAdapter<SystemProxyStatus>(
                FieldEncoding.LENGTH_DELIMITED,
                SystemProxyStatus::class,
                "type.googleapis.com/hcore.SystemProxyStatus",
                Syntax.PROTO_3,
                null,
                "v2/hcore/hcore.proto"
            ) {
            // Only true flags add bytes. For example, available=true, enabled=false and no unknown
            // fields gives 1 key byte plus 1 value byte, so 2. Both flags true gives 4.
            override fun encodedSize(value: SystemProxyStatus): Int {
                var size = value.unknownFields.size
                if (value.available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.available)
                if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SystemProxyStatus) {
                // The order is field 1, field 2, then unknown bytes, and the reverse encode must
                // produce the same bytes.
                if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SystemProxyStatus) {
                // ReverseProtoWriter fills its buffer from the end, so these steps run in the
                // opposite order to the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
                if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
            }

            override fun decode(reader: ProtoReader): SystemProxyStatus {
                var available: Boolean = false
                var enabled: Boolean = false
                // A tag seen twice keeps its last value. Tags other than 1 and 2 are read raw, and
                // forEachTag returns them as the unknownFields bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> available = ProtoAdapter.BOOL.decode(reader)
                        2 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SystemProxyStatus(
                    available = available,
                    enabled = enabled,
                    unknownFields = unknownFields
                )
            }

            // Keeps both flags and drops only the retained unknown bytes.
            override fun redact(value: SystemProxyStatus): SystemProxyStatus = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelling uses ADAPTER, so a parcelled value round-trips with the same encoding as
        // encode and decode.
        @JvmField
        val CREATOR: Parcelable.Creator<SystemProxyStatus> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
