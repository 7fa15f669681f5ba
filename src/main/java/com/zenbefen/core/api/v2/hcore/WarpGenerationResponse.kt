/*
 * Holds a proto3 response that carries an optional account, a log string and an optional WireGuard
 * config, and converts it to and from protobuf bytes. The companion ADAPTER is the one codec:
 * sizing, both encode paths, decode and redact all handle the three fields by tags 1, 2 and 3. The
 * Parcelable CREATOR is built on that adapter. Instances are immutable and copy builds new ones.
 * Bytes for tags the decoder does not recognise are kept in unknownFields and written back out on
 * encode.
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
 * WARP Response
 */
class WarpGenerationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcore.WarpAccount#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val account: WarpAccount? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val log: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.zenbefen.core.api.v2.hcore.WarpWireguardConfig#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val config: WarpWireguardConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, and calling it anyway always throws, so build instances with the
   * constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WarpGenerationResponse) return false
    // Two responses are equal only when the retained unknown bytes also match, so a decoded
    // message with extra unrecognised tags differs from one built directly with the same three
    // values.
    if (unknownFields != other.unknownFields) return false
    if (account != other.account) return false
    if (log != other.log) return false
    if (config != other.config) return false
    return true
  }

  override fun hashCode(): Int {
    // The base message caches the hash in super.hashCode, where 0 means not computed yet, so a
    // combination that happens to come out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (account?.hashCode() ?: 0)
      result = result * 37 + log.hashCode()
      result = result * 37 + (config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (account != null) result += """account=$account"""
    result += """log=${sanitize(log)}"""
    if (config != null) result += """config=$config"""
    return result.joinToString(prefix = "WarpGenerationResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    account: WarpAccount? = this.account,
    log: String = this.log,
    config: WarpWireguardConfig? = this.config,
    unknownFields: ByteString = this.unknownFields,
  ): WarpGenerationResponse = WarpGenerationResponse(account, log, config, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WarpGenerationResponse> = object : ProtoAdapter<WarpGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      WarpGenerationResponse::class, 
      "type.googleapis.com/hcore.WarpGenerationResponse",
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // The size must match what encode writes, so a field counts only when encode would emit it.
      // For log = "ok", tag 2 adds one key byte, one length byte and two payload bytes, 4 in
      // total.
      override fun encodedSize(value: WarpGenerationResponse): Int {
        var size = value.unknownFields.size
        if (value.account != null) size += WarpAccount.ADAPTER.encodedSizeWithTag(1, value.account)
        // Proto3 identity values are never written, so an empty log or a null message adds nothing
        // and decodes back to the same default.
        if (value.log != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.log)
        if (value.config != null) size += WarpWireguardConfig.ADAPTER.encodedSizeWithTag(3, value.config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WarpGenerationResponse) {
        if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 1, value.account)
        if (value.log != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log)
        if (value.config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 3, value.config)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backwards, so writing unknown bytes first
      // and tags in descending order gives the same byte order as the forward encode: tags 1, 2,
      // 3, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: WarpGenerationResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.config != null) WarpWireguardConfig.ADAPTER.encodeWithTag(writer, 3, value.config)
        if (value.log != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.log)
        if (value.account != null) WarpAccount.ADAPTER.encodeWithTag(writer, 1, value.account)
      }

      override fun decode(reader: ProtoReader): WarpGenerationResponse {
        var account: WarpAccount? = null
        var log: String = ""
        var config: WarpWireguardConfig? = null
        // forEachTag passes each tag to the block and returns the bytes of every tag sent to
        // readUnknownField. When a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account = WarpAccount.ADAPTER.decode(reader)
            2 -> log = ProtoAdapter.STRING.decode(reader)
            3 -> config = WarpWireguardConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WarpGenerationResponse(
          account = account,
          log = log,
          config = config,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknown bytes are dropped, while
      // log is kept unchanged.
      override fun redact(value: WarpGenerationResponse): WarpGenerationResponse = value.copy(
        account = value.account?.let(WarpAccount.ADAPTER::redact),
        config = value.config?.let(WarpWireguardConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support goes through ADAPTER, so a parcel holds the same protobuf bytes that encode
    // produces.
    @JvmField
    val CREATOR: Parcelable.Creator<WarpGenerationResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
