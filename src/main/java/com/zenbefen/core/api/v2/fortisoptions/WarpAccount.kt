/*
 * Holds a WARP account id and access token as an immutable proto3 message, with an adapter that
 * sizes, encodes and decodes it and an Android Parcelable creator built on that adapter. The
 * companion ADAPTER is passed to the base class and used by CREATOR, so it is the one path for
 * turning instances into bytes and back. Equality, hashing and toString cover both string fields,
 * and equality and hashing also cover any unknown fields kept from decoding.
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
import okio.ByteString

/**
 * --- WARP models ---
 */
class WarpAccount(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accountId",
        schemaIndex = 0,
    )
    public val account_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accessToken",
        schemaIndex = 1,
    )
    public val access_token: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpAccount, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; copy is the way to derive a changed instance.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpAccount) return false
        if (unknownFields != other.unknownFields) return false
        if (account_id != other.account_id) return false
        if (access_token != other.access_token) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
     * result that is itself 0 is recomputed on each call. Each step multiplies by 37, so swapping
     * the two field values changes the hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + account_id.hashCode()
            result = result * 37 + access_token.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """account_id=${sanitize(account_id)}"""
        result += """access_token=${sanitize(access_token)}"""
        return result.joinToString(prefix = "WarpAccount{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including the unknown fields.
     */
    fun copy(
        account_id: String = this.account_id,
        access_token: String = this.access_token,
        unknownFields: ByteString = this.unknownFields,
    ): WarpAccount = WarpAccount(account_id, access_token, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WarpAccount> = object : ProtoAdapter<WarpAccount>(
            FieldEncoding.LENGTH_DELIMITED, 
            WarpAccount::class, 
            "type.googleapis.com/fortisoptions.WarpAccount", 
            Syntax.PROTO_3, 
            null, 
            "v2/fortisoptions/fortis_options.proto"
        ) {
            // Empty strings are skipped here just as in encode, so the size matches the bytes
            // written; with both fields empty and no unknown fields the size is 0.
            override fun encodedSize(`value`: WarpAccount): Int {
                var size = value.unknownFields.size
                if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
                if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: WarpAccount) {
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                writer.writeBytes(value.unknownFields)
            }

            // Writes back to front, so unknown fields come first here and tag 1 comes last,
            // yielding the same byte order as the forward encode above.
            override fun encode(writer: ReverseProtoWriter, `value`: WarpAccount) {
                writer.writeBytes(value.unknownFields)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
            }

            override fun decode(reader: ProtoReader): WarpAccount {
                var account_id = ""
                var access_token = ""
                // A repeated tag overwrites the earlier value, so the last one wins; an absent tag
                // leaves the empty-string default, and unrecognised tags are kept and returned as
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> account_id = ProtoAdapter.STRING.decode(reader)
                        2 -> access_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WarpAccount(
                    account_id = account_id,
                    access_token = access_token,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with unknown fields dropped and both string fields unchanged.
            override fun redact(`value`: WarpAccount): WarpAccount = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Builds the Parcelable creator from ADAPTER, so parcelling uses the same encoding as
        // encode and decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<WarpAccount> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
