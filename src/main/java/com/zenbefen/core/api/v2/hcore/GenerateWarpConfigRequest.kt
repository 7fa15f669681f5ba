/*
 * Carries three proto3 string fields, license_key (tag 1), account_id (tag 2) and access_token
 * (tag 3), plus any unrecognized bytes, and encodes and decodes them through the companion
 * ADAPTER. It is the request type of GenerateWarpConfig in GrpcCoreClient. Each field defaults to
 * "" and an empty field is skipped when writing. For that reason, encodedSize and both encode
 * methods must apply the same non-empty checks, or the computed size would not match the bytes
 * written. CREATOR passes instances through Android Parcels by way of the same adapter.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * All fields are read-only, so a changed request is built with copy, which keeps unknownFields
 * unless another value is passed.
 */
public class GenerateWarpConfigRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    jsonName = "licenseKey",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val license_key: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    jsonName = "accountId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val account_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    jsonName = "accessToken",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val access_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateWarpConfigRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, since this class offers no builder; use the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateWarpConfigRequest) return false
    // Unknown bytes are compared first, then each field in tag order, and the first difference
    // returns false.
    if (unknownFields != other.unknownFields) return false
    if (license_key != other.license_key) return false
    if (account_id != other.account_id) return false
    if (access_token != other.access_token) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means the hash has not been computed yet. The hash is built by folding
    // the unknown bytes and the three fields in a fixed order, multiplying by 37 before each
    // addition, so it stays consistent with equals.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + license_key.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + access_token.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """license_key=${sanitize(license_key)}"""
    result += """account_id=${sanitize(account_id)}"""
    result += """access_token=${sanitize(access_token)}"""
    return result.joinToString(prefix = "GenerateWarpConfigRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    license_key: String = this.license_key,
    account_id: String = this.account_id,
    access_token: String = this.access_token,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateWarpConfigRequest = GenerateWarpConfigRequest(license_key, account_id, access_token,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateWarpConfigRequest> = object :
        ProtoAdapter<GenerateWarpConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateWarpConfigRequest::class, 
      "type.googleapis.com/hcore.GenerateWarpConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // For example, license_key "k1" with the other two fields empty gives 1 tag byte, 1 length
      // byte and 2 data bytes, so 4 plus the unknown bytes; the empty fields add nothing.
      public override fun encodedSize(`value`: GenerateWarpConfigRequest): Int {
        var size = value.unknownFields.size
        if (value.license_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.license_key)
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.account_id)
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.access_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateWarpConfigRequest): Unit {
        if (value.license_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_key)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.access_token)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateWarpConfigRequest):
          Unit {
        // The reverse writer builds the output from the end. Writing unknown bytes first, then
        // tags 3, 2 and 1, yields tags 1, 2, 3 followed by the unknown bytes, which is byte for
        // byte what the forward encoder writes.
        writer.writeBytes(value.unknownFields)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.access_token)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.license_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_key)
      }

      public override fun decode(reader: ProtoReader): GenerateWarpConfigRequest {
        var license_key: String = ""
        var account_id: String = ""
        var access_token: String = ""
        // Fields may arrive in any order or more than once, and each assignment overwrites the
        // last, so the final occurrence of a tag wins. Any tag other than 1 to 3 is kept in
        // unknownFields rather than dropped, so it survives re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> license_key = ProtoAdapter.STRING.decode(reader)
            2 -> account_id = ProtoAdapter.STRING.decode(reader)
            3 -> access_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateWarpConfigRequest(
          license_key = license_key,
          account_id = account_id,
          access_token = access_token,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; the three string fields are copied over unchanged.
      public override fun redact(`value`: GenerateWarpConfigRequest): GenerateWarpConfigRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The creator is built from ADAPTER, so parcelling relies on the same encode and decode as the
    // wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateWarpConfigRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
