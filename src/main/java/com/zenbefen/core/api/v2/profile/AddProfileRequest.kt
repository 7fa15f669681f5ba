/*
 * Holds a proto3 request for adding a profile, made of a url, raw content, a name and an active
 * flag, and converts it to and from protobuf bytes. The companion ADAPTER counts, encodes, decodes
 * and redacts, and CREATOR reuses it so the message can travel as an Android Parcelable. Fields
 * equal to their defaults are never written, and unrecognised tags are kept in unknownFields and
 * written back out, so the message round-trips without losing data.
 */
package com.zenbefen.core.api.v2.profile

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
 * Every field defaults to its proto3 identity, an empty string or false, so a message decoded from
 * zero bytes equals AddProfileRequest().
 */
public class AddProfileRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val content: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "markAsActive",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val mark_as_active: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddProfileRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddProfileRequest) return false
    // Unknown bytes take part in equality, so two requests with identical fields but different
    // preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (content != other.content) return false
    if (name != other.name) return false
    if (mark_as_active != other.mark_as_active) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash; an empty string hashes to 0, so
      // an empty url only scales the running value.
      result = result * 37 + url.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + mark_as_active.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize before being joined, while the boolean is printed as
    // is, for example mark_as_active=false.
    result += """url=${sanitize(url)}"""
    result += """content=${sanitize(content)}"""
    result += """name=${sanitize(name)}"""
    result += """mark_as_active=$mark_as_active"""
    return result.joinToString(prefix = "AddProfileRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Unknown fields are carried over unless a new value is passed.
   */
  public fun copy(
    url: String = this.url,
    content: String = this.content,
    name: String = this.name,
    mark_as_active: Boolean = this.mark_as_active,
    unknownFields: ByteString = this.unknownFields,
  ): AddProfileRequest = AddProfileRequest(url, content, name, mark_as_active, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AddProfileRequest> = object : ProtoAdapter<AddProfileRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddProfileRequest::class, 
      "type.googleapis.com/profile.AddProfileRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/profile/profile_service.proto"
    ) {
      // Counts the bytes that encode will write. For url "ab" that is one tag byte, one length
      // byte and two data bytes, 4 in all. A true mark_as_active adds 2 more, and default fields
      // add nothing.
      override fun encodedSize(value: AddProfileRequest): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.mark_as_active != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.mark_as_active)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AddProfileRequest) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.mark_as_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mark_as_active)
        // Preserved unknown bytes go after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end backwards, so fields are written in reverse,
      // unknown bytes first, to produce the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AddProfileRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.mark_as_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mark_as_active)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): AddProfileRequest {
        var url: String = ""
        var content: String = ""
        var name: String = ""
        var mark_as_active: Boolean = false
        // forEachTag runs the block once per tag and returns the unknown tags collected by
        // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> content = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> mark_as_active = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddProfileRequest(
          url = url,
          content = content,
          name = name,
          mark_as_active = mark_as_active,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; no field is marked redacted, so url, content and name stay
      // visible.
      override fun redact(value: AddProfileRequest): AddProfileRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    // Parcels the message as its protobuf encoding through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<AddProfileRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
