/*
 * Defines an immutable proto3 message with nine scalar settings and the ProtoAdapter that sizes,
 * encodes and decodes it. The settings are three directory paths, a port number, a listen string,
 * a secret string, two flags and a SetupMode. A field is left off the wire when it holds its
 * default, so an empty string, 0L, false or SetupMode.OLD reads back the same as an absent field.
 * Tags the adapter does not know, and mode numbers SetupMode cannot map, are kept in unknownFields
 * and written out again on encode. The same adapter backs Parcelable support through CREATOR, and
 * copy derives changed instances because newBuilder always throws.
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
 * Each parameter's tag must match the numbers used in encodedSize, both encode methods and decode,
 * and schemaIndex follows declaration order from 0. unknownFields defaults to empty, so a value
 * built in code carries no extra bytes.
 */
class SetupRequest(
  @field:WireField(
  	tag = 1,
  	adapter = "com.squareup.wire.ProtoAdapter#STRING",
  	schemaIndex = 0, 
  	jsonName = "basePath",
  	label = WireField.Label.OMIT_IDENTITY
)
  val base_path: String = "",
  @field:WireField(
  	tag = 2,
  	adapter = "com.squareup.wire.ProtoAdapter#STRING",
  	schemaIndex = 1, 
  	jsonName = "workingDir",
  	label = WireField.Label.OMIT_IDENTITY
)
  val working_dir: String = "",
  @field:WireField(
  	tag = 3,
  	adapter = "com.squareup.wire.ProtoAdapter#STRING",
  	schemaIndex = 2, 
  	jsonName = "tempDir",
  	label = WireField.Label.OMIT_IDENTITY
)
  val temp_dir: String = "",
  @field:WireField(
  	tag = 4,
  	adapter = "com.squareup.wire.ProtoAdapter#INT64",
  	schemaIndex = 3, 
  	jsonName = "flutterStatusPort",
  	label = WireField.Label.OMIT_IDENTITY
)
  val flutter_status_port: Long = 0L,
  @field:WireField(
  	tag = 5,
  	adapter = "com.squareup.wire.ProtoAdapter#STRING",
  	schemaIndex = 4, 
  	label = WireField.Label.OMIT_IDENTITY
)
  val listen: String = "",
  @field:WireField(
  	tag = 6,
  	adapter = "com.squareup.wire.ProtoAdapter#STRING",
  	schemaIndex = 5, 
  	label = WireField.Label.OMIT_IDENTITY
)
  val secret: String = "",
  @field:WireField(
  	tag = 7,
  	adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  	schemaIndex = 6, 
  	label = WireField.Label.OMIT_IDENTITY
)
  val debug: Boolean = false,
  @field:WireField(
  	tag = 8,
  	adapter = "com.zenbefen.core.api.v2.hcore.SetupMode#ADAPTER",
  	schemaIndex = 7, 
  	label = WireField.Label.OMIT_IDENTITY
)
  val mode: SetupMode = SetupMode.OLD,
  @field:WireField(
  	tag = 9,
  	adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  	schemaIndex = 8, 
  	jsonName = "fixAndroidStack",
  	label = WireField.Label.OMIT_IDENTITY
)
  val fix_android_stack: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetupRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, and the HIDDEN deprecation keeps it out of sight for Kotlin callers, so changes
  // go through copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Equality also covers unknownFields, so two messages with identical known fields but different
  // preserved unknown bytes compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (base_path != other.base_path) return false
    if (working_dir != other.working_dir) return false
    if (temp_dir != other.temp_dir) return false
    if (flutter_status_port != other.flutter_status_port) return false
    if (listen != other.listen) return false
    if (secret != other.secret) return false
    if (debug != other.debug) return false
    if (mode != other.mode) return false
    if (fix_android_stack != other.fix_android_stack) return false
    return true
  }

  // The result is cached in the superclass field, with 0 meaning not yet computed, so a message
  // whose hash really is 0 recomputes on every call. Each step folds in the next field with a
  // multiplier of 37, in the same field order that equals uses.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + base_path.hashCode()
      result = result * 37 + working_dir.hashCode()
      result = result * 37 + temp_dir.hashCode()
      result = result * 37 + flutter_status_port.hashCode()
      result = result * 37 + listen.hashCode()
      result = result * 37 + secret.hashCode()
      result = result * 37 + debug.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + fix_android_stack.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings pass through Wire's sanitize helper, while numbers, flags and the enum print as they
  // are. Every field is listed even when it holds its default, and unknownFields is not shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """base_path=${sanitize(base_path)}"""
    result += """working_dir=${sanitize(working_dir)}"""
    result += """temp_dir=${sanitize(temp_dir)}"""
    result += """flutter_status_port=$flutter_status_port"""
    result += """listen=${sanitize(listen)}"""
    result += """secret=${sanitize(secret)}"""
    result += """debug=$debug"""
    result += """mode=$mode"""
    result += """fix_android_stack=$fix_android_stack"""
    return result.joinToString(prefix = "SetupRequest{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, including unknownFields, so preserved unknown
  // bytes survive a copy unless they are replaced.
  fun copy(
    base_path: String = this.base_path,
    working_dir: String = this.working_dir,
    temp_dir: String = this.temp_dir,
    flutter_status_port: Long = this.flutter_status_port,
    listen: String = this.listen,
    secret: String = this.secret,
    debug: Boolean = this.debug,
    mode: SetupMode = this.mode,
    fix_android_stack: Boolean = this.fix_android_stack,
    unknownFields: ByteString = this.unknownFields,
  ): SetupRequest = SetupRequest(base_path, working_dir, temp_dir, flutter_status_port, listen,
      secret, debug, mode, fix_android_stack, unknownFields)

  companion object {
    // The type URL, PROTO_3 syntax and schema path passed here identify the message, and
    // LENGTH_DELIMITED is how it is framed when nested inside another message.
    @JvmField
    val ADAPTER: ProtoAdapter<SetupRequest> = object : ProtoAdapter<SetupRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupRequest::class, 
      "type.googleapis.com/hcore.SetupRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // This must add up exactly what encode writes, since the total sizes the length prefixes.
      // Example: with only base_path set to "ab", the key takes 1 byte, the length 1 and the text
      // 2, giving 4. A flutter_status_port of 8080 adds a 1-byte key and a 2-byte varint, so 3
      // more, while any negative port costs a full 10-byte varint.
      override fun encodedSize(value: SetupRequest): Int {
        var size = value.unknownFields.size
        if (value.base_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.base_path)
        if (value.working_dir != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.working_dir)
        if (value.temp_dir != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.temp_dir)
        if (value.flutter_status_port != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.flutter_status_port)
        if (value.listen != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.listen)
        if (value.secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.secret)
        if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.debug)
        if (value.mode != SetupMode.OLD) size += SetupMode.ADAPTER.encodedSizeWithTag(8, value.mode)
        if (value.fix_android_stack != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.fix_android_stack)
        return size
      }

      // Known fields go out in tag order with defaults skipped, and the preserved unknown bytes
      // are appended last, so a decode and encode round trip keeps fields this class does not
      // know.
      override fun encode(writer: ProtoWriter, value: SetupRequest) {
        if (value.base_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_path)
        if (value.working_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.working_dir)
        if (value.temp_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_dir)
        if (value.flutter_status_port != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.flutter_status_port)
        if (value.listen != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.listen)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.secret)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.debug)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 8, value.mode)
        if (value.fix_android_stack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.fix_android_stack)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so the steps run in reverse, unknown bytes
      // first and then tag 9 down to 1, to produce the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SetupRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.fix_android_stack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.fix_android_stack)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 8, value.mode)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.debug)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.secret)
        if (value.listen != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.listen)
        if (value.flutter_status_port != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.flutter_status_port)
        if (value.temp_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_dir)
        if (value.working_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.working_dir)
        if (value.base_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_path)
      }

      // Locals start at the proto3 defaults, so any tag absent from the input leaves its field at
      // the default. When a tag repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): SetupRequest {
        var base_path: String = ""
        var working_dir: String = ""
        var temp_dir: String = ""
        var flutter_status_port: Long = 0L
        var listen: String = ""
        var secret: String = ""
        var debug: Boolean = false
        var mode: SetupMode = SetupMode.OLD
        var fix_android_stack: Boolean = false
        // forEachTag reads until the message ends and returns the bytes collected for unrecognised
        // tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> base_path = ProtoAdapter.STRING.decode(reader)
            2 -> working_dir = ProtoAdapter.STRING.decode(reader)
            3 -> temp_dir = ProtoAdapter.STRING.decode(reader)
            4 -> flutter_status_port = ProtoAdapter.INT64.decode(reader)
            5 -> listen = ProtoAdapter.STRING.decode(reader)
            6 -> secret = ProtoAdapter.STRING.decode(reader)
            7 -> debug = ProtoAdapter.BOOL.decode(reader)
            // A mode number SetupMode cannot map leaves mode at its current value, which is OLD
            // unless an earlier tag 8 set it. The raw number is kept so that encode writes it
            // back.
            8 -> try {
              mode = SetupMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> fix_android_stack = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupRequest(
          base_path = base_path,
          working_dir = working_dir,
          temp_dir = temp_dir,
          flutter_status_port = flutter_status_port,
          listen = listen,
          secret = secret,
          debug = debug,
          mode = mode,
          fix_android_stack = fix_android_stack,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown bytes are dropped. None of the nine fields is cleared, so the
      // result still holds every path, the listen string and the secret.
      override fun redact(value: SetupRequest): SetupRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds instances from a Parcel through ADAPTER, so parcelling uses the same wire format
    // and default omission as encode.
    @JvmField
    val CREATOR: Parcelable.Creator<SetupRequest> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0L for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}
