/*
 * An immutable proto3 message that carries a list of ProfileEntity records, a ResponseCode and a
 * text message, together with the ProtoAdapter that sizes, encodes, decodes and redacts it.
 * Decoding collects the fields tag by tag and then calls the constructor, which wraps the profile
 * list. Both encode paths skip a field while it holds its proto3 default (OK or an empty string).
 * The Parcelable CREATOR reuses the same adapter, so parcelling and the wire format share one
 * encoding.
 */
package com.zenbefen.core.api.v2.profile

import android.os.Parcelable
import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

public class MultiProfilesResponse(
  profiles: List<ProfileEntity> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
    jsonName = "responseCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val response_code: ResponseCode = ResponseCode.OK,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MultiProfilesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.profile.ProfileEntity#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The incoming list goes through immutableCopyOf under the name "profiles", so callers cannot
   * change this message's list through the property.
   */
  public val profiles: List<ProfileEntity> = immutableCopyOf("profiles", profiles)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and it is hidden from Kotlin callers; use copy() to derive a changed message
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultiProfilesResponse) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (profiles != other.profiles) return false
    if (response_code != other.response_code) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means "not yet computed". A message whose real
    // hash is 0 is therefore recomputed on every call. The value is ((unknown*37 + profiles)*37 +
    // code)*37 + message.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + profiles.hashCode()
      result = result * 37 + response_code.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty profile list is left out of the text, while response_code is always shown and
    // message is passed through sanitize.
    if (profiles.isNotEmpty()) result += """profiles=$profiles"""
    result += """response_code=$response_code"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "MultiProfilesResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    profiles: List<ProfileEntity> = this.profiles,
    response_code: ResponseCode = this.response_code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): MultiProfilesResponse = MultiProfilesResponse(profiles, response_code, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultiProfilesResponse> = object :
        ProtoAdapter<MultiProfilesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultiProfilesResponse::class, 
      "type.googleapis.com/profile.MultiProfilesResponse", 
      PROTO_3, 
      null, 
      "v2/profile/profile_service.proto"
    ) {
      public override fun encodedSize(`value`: MultiProfilesResponse): Int {
        var size = value.unknownFields.size
        // The default checks here must match those in both encode methods, or the size will
        // disagree with the number of bytes actually written.
        size += ProfileEntity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.profiles)
        if (value.response_code != ResponseCode.OK) size +=
            ResponseCode.ADAPTER.encodedSizeWithTag(2, value.response_code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MultiProfilesResponse) {
        ProfileEntity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.profiles)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.response_code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: MultiProfilesResponse) {
        // ReverseProtoWriter fills from the end, so the fields are written in reverse (unknown
        // bytes first, tag 1 last) to produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 2, value.response_code)
        ProfileEntity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.profiles)
      }

      public override fun decode(reader: ProtoReader): MultiProfilesResponse {
        var profiles: MutableList<ProfileEntity>? = mutableListOf()
        var response_code: ResponseCode = ResponseCode.OK
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one entity, so repeated records accumulate in their wire
            // order.
            1 -> profiles!!.add(ProfileEntity.ADAPTER.decode(reader))
            2 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number that ResponseCode does not know is kept as an unknown VARINT field,
              // so it survives re-encoding. response_code then keeps its earlier value, which is
              // OK if no valid code came before.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // When tag 3 appears more than once, the last value wins.
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultiProfilesResponse(
          profiles = profiles!!,
          response_code = response_code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only the profiles are redacted, element by element, and unknown bytes are dropped;
      // response_code and message are kept unchanged.
      public override fun redact(`value`: MultiProfilesResponse): MultiProfilesResponse = value.copy(
        profiles = value.profiles.redactElements(ProfileEntity.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MultiProfilesResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
