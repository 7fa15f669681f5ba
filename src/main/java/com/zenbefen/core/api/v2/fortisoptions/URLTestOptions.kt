/*
 * Holds one immutable proto3 message with a connection test URL and an INT64 interval, and turns
 * it into protobuf bytes or Android parcels and back. As in the other message class, the companion
 * ADAPTER is the only path for bytes. It skips an empty URL and a zero interval, and decode
 * restores both to those defaults. CREATOR reuses the adapter, and equals and hashCode also
 * compare the unknown field bytes kept from decoding.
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
 * An empty string and 0L are the defaults that OMIT_IDENTITY treats as absent. As a result, an
 * explicitly empty URL and a missing one cannot be told apart after a round trip.
 */
class URLTestOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "connectionTestUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val connection_test_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "urlTestInterval",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val url_test_interval: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<URLTestOptions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, so values are built with the
   * constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when the unknown bytes, the URL text and the interval all match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is URLTestOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (connection_test_url != other.connection_test_url) return false
    if (url_test_interval != other.url_test_interval) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. The
   * interval adds its Long hash, the low 32 bits XOR the high 32 bits, so an interval of 5 adds 5.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + connection_test_url.hashCode()
      result = result * 37 + url_test_interval.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The URL goes through sanitize before it is put into the text.
    result += """connection_test_url=${sanitize(connection_test_url)}"""
    result += """url_test_interval=$url_test_interval"""
    return result.joinToString(prefix = "URLTestOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including the unknown bytes.
   */
  public fun copy(
    connection_test_url: String = this.connection_test_url,
    url_test_interval: Long = this.url_test_interval,
    unknownFields: ByteString = this.unknownFields,
  ): URLTestOptions = URLTestOptions(connection_test_url, url_test_interval, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<URLTestOptions> = object : ProtoAdapter<URLTestOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      URLTestOptions::class, 
      "type.googleapis.com/fortisoptions.URLTestOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/fortisoptions/fortis_options.proto"
    ) {
      // Counts only what encode writes. For example, url_test_interval = 60 alone adds one key
      // byte (2 << 3 = 16) and one varint byte, giving 2. A negative interval, as an INT64 varint,
      // takes 10 bytes.
      public override fun encodedSize(value: URLTestOptions): Int {
        var size = value.unknownFields.size
        if (value.connection_test_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_test_url)
        if (value.url_test_interval != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(2, value.url_test_interval)
        return size
      }

      // Writes the URL as a length-delimited UTF-8 string under tag 1, then the interval under tag
      // 2, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: URLTestOptions) {
        if (value.connection_test_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.connection_test_url)
        if (value.url_test_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.url_test_interval)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward steps in reverse order for a writer that fills its output back to front,
      // so the final bytes come out the same.
      public override fun encode(writer: ReverseProtoWriter, value: URLTestOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.url_test_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.url_test_interval)
        if (value.connection_test_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.connection_test_url)
      }

      // A field missing from the input stays at "" or 0L. If a tag repeats, the last value read
      // wins.
      public override fun decode(reader: ProtoReader): URLTestOptions {
        var connection_test_url: String = ""
        var url_test_interval: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> connection_test_url = ProtoAdapter.STRING.decode(reader)
            2 -> url_test_interval = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return URLTestOptions(
          connection_test_url = connection_test_url,
          url_test_interval = url_test_interval,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and the URL and interval stay as they are.
      public override fun redact(value: URLTestOptions): URLTestOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<URLTestOptions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
