/*
 * Carries an account id and an access token as two protobuf string fields, with encoding and
 * Android Parcel support through ADAPTER and CREATOR. Encoding writes each non-empty string under
 * its tag, 1 for account_id and 2 for access_token, then appends retained unknown bytes. Decoding
 * reads those two tags and keeps the rest in unknownFields. jsonName supplies the camel-case names
 * used in the JSON form. equals, hashCode and copy cover both strings and the unknown bytes.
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
 * Empty strings are the defaults and are left out on the wire. Decoding a message that lacks
 * either field yields an empty string for it.
 */
class WarpAccount(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accountId",
        schemaIndex = 0
    )
    val account_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accessToken",
        schemaIndex = 1
    )
    val access_token: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<WarpAccount, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WarpAccount) return false
        // Unknown bytes are checked first, then each string, and all three must match.
        if (unknownFields != other.unknownFields) return false
        if (account_id != other.account_id) return false
        if (access_token != other.access_token) return false
        return true
    }

    override fun hashCode(): Int {
        // A zero in the inherited cache means not yet computed. The result folds unknownFields,
        // account_id and access_token in that order, multiplying by 37 between steps.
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
        // Fields appear in declaration order inside the WarpAccount{...} wrapper.
        return result.joinToString(prefix = "WarpAccount{", separator = ", ", postfix = "}")
    }

    fun copy(
        account_id: String = this.account_id,
        access_token: String = this.access_token,
        unknownFields: ByteString = this.unknownFields
    ): WarpAccount = WarpAccount(account_id, access_token, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WarpAccount> = object : ProtoAdapter<WarpAccount>(
            FieldEncoding.LENGTH_DELIMITED, 
            WarpAccount::class, 
            "type.googleapis.com/hcore.WarpAccount", 
            Syntax.PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            // Each string costs a key byte, a length byte while it is under 128 bytes, and its
            // UTF-8 bytes. For example, account_id "ab" and access_token "xyz" give (1+1+2) +
            // (1+1+3) = 9.
            override fun encodedSize(value: WarpAccount): Int {
                var size = value.unknownFields.size
                if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
                if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WarpAccount) {
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: WarpAccount) {
                // Written back to front as unknown bytes, field 2, then field 1. This produces the
                // same forward order as the other encode: 1, 2, then unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
                if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
            }

            override fun decode(reader: ProtoReader): WarpAccount {
                var account_id: String = ""
                var access_token: String = ""
                // Unrecognised tags are read raw and kept. A field seen twice keeps its last
                // value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> account_id = ProtoAdapter.STRING.decode(reader)
                        2 -> access_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WarpAccount(account_id, access_token, unknownFields)
            }

            override fun redact(value: WarpAccount): WarpAccount = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WarpAccount> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
