/*
 * Defines an immutable protobuf message that carries three strings and four flags. Its Wire
 * ProtoAdapter sizes, writes and reads the message in proto3 form, and an Android Parcelable
 * creator is built from that adapter. Data goes out through encodedSize and one of the two encode
 * methods. It comes back through decode, which rebuilds an instance and keeps any unrecognised
 * tags in unknownFields. equals, hashCode and toString cover every field, and equals and hashCode
 * also cover unknownFields. Fields left at their defaults are never written, so an all-default
 * message encodes to just its unknown bytes.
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
 * Each property maps to one tag from 1 to 7. OMIT_IDENTITY means an empty string or false counts
 * as absent and is skipped when encoding. unknownFields holds the raw bytes of tags this schema
 * does not know, and they are written back unchanged when the message is encoded again.
 */
class StartRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "configPath",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val config_path: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "configContent",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val config_content: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "disableMemoryLimit",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val disable_memory_limit: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "delayStart",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val delay_start: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableOldCommandServer",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val enable_old_command_server: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableRawConfig",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val enable_raw_config: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "configName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val config_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StartRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so instances are changed through copy rather than through a builder.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartRequest) return false
    // unknownFields is compared first, so two messages with the same known fields but different
    // retained tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (config_path != other.config_path) return false
    if (config_content != other.config_content) return false
    if (disable_memory_limit != other.disable_memory_limit) return false
    if (delay_start != other.delay_start) return false
    if (enable_old_command_server != other.enable_old_command_server) return false
    if (enable_raw_config != other.enable_raw_config) return false
    if (config_name != other.config_name) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache property not declared here, and 0 means it has not been computed yet.
    // The hash folds in each field with multiplier 37. Starting from the unknownFields hash h, the
    // step for config_path gives h*37 + config_path.hashCode(). If the final value is 0, it is
    // recomputed on every call and gives the same result each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + config_path.hashCode()
      result = result * 37 + config_content.hashCode()
      result = result * 37 + disable_memory_limit.hashCode()
      result = result * 37 + delay_start.hashCode()
      result = result * 37 + enable_old_command_server.hashCode()
      result = result * 37 + enable_raw_config.hashCode()
      result = result * 37 + config_name.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize, while Boolean values are printed as they are. The
    // output has the form StartRequest{config_path=..., ..., config_name=...}.
    result += """config_path=${sanitize(config_path)}"""
    result += """config_content=${sanitize(config_content)}"""
    result += """disable_memory_limit=$disable_memory_limit"""
    result += """delay_start=$delay_start"""
    result += """enable_old_command_server=$enable_old_command_server"""
    result += """enable_raw_config=$enable_raw_config"""
    result += """config_name=${sanitize(config_name)}"""
    return result.joinToString(prefix = "StartRequest{", separator = ", ", postfix = "}")
  }

  // Builds a new instance with any chosen fields replaced. unknownFields carries over unless it is
  // overridden, and redact overrides it to drop those bytes.
  public fun copy(
    config_path: String = this.config_path,
    config_content: String = this.config_content,
    disable_memory_limit: Boolean = this.disable_memory_limit,
    delay_start: Boolean = this.delay_start,
    enable_old_command_server: Boolean = this.enable_old_command_server,
    enable_raw_config: Boolean = this.enable_raw_config,
    config_name: String = this.config_name,
    unknownFields: ByteString = this.unknownFields,
  ): StartRequest = StartRequest(config_path, config_content, disable_memory_limit, delay_start,
      enable_old_command_server, enable_raw_config, config_name, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // This one adapter is passed to the superclass constructor and to newCreator. It declares
    // length-delimited encoding, proto3 syntax and the type URL used to identify this message.
    @JvmField
    public val ADAPTER: ProtoAdapter<StartRequest> = object : ProtoAdapter<StartRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartRequest::class, 
      "type.googleapis.com/hcore.StartRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      public override fun encodedSize(value: StartRequest): Int {
        // Starts from the length of the unknown bytes, then adds the tag plus payload size of each
        // non-default field, using the same skip rules as encode. For example, with only
        // delay_start set to true, the size is 1 tag byte plus 1 value byte, which is 2.
        var size = value.unknownFields.size
        if (value.config_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.config_path)
        if (value.config_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.config_content)
        if (value.disable_memory_limit != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.disable_memory_limit)
        if (value.delay_start != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.delay_start)
        if (value.enable_old_command_server != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_old_command_server)
        if (value.enable_raw_config != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
            value.enable_raw_config)
        if (value.config_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.config_name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StartRequest) {
        // The forward writer emits known fields in ascending tag order, skips any field equal to
        // its default, and appends the retained unknown bytes last.
        if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_path)
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.config_content)
        if (value.disable_memory_limit != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.disable_memory_limit)
        if (value.delay_start != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.delay_start)
        if (value.enable_old_command_server != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.enable_old_command_server)
        if (value.enable_raw_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.enable_raw_config)
        if (value.config_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.config_name)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: StartRequest) {
        // The reverse writer fills its buffer from the end, so the steps run in the opposite
        // order: unknown bytes first, then tags 7 down to 1. This yields the same byte order as
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.config_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.config_name)
        if (value.enable_raw_config != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.enable_raw_config)
        if (value.enable_old_command_server != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.enable_old_command_server)
        if (value.delay_start != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.delay_start)
        if (value.disable_memory_limit != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.disable_memory_limit)
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.config_content)
        if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_path)
      }

      public override fun decode(reader: ProtoReader): StartRequest {
        // The locals start at proto3 defaults, so a tag missing from the input leaves its field
        // empty or false.
        var config_path: String = ""
        var config_content: String = ""
        var disable_memory_limit: Boolean = false
        var delay_start: Boolean = false
        var enable_old_command_server: Boolean = false
        var enable_raw_config: Boolean = false
        var config_name: String = ""
        // forEachTag runs the block once per tag and returns the bytes that readUnknownField
        // collected for unrecognised tags. If a tag appears twice, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> config_path = ProtoAdapter.STRING.decode(reader)
            2 -> config_content = ProtoAdapter.STRING.decode(reader)
            3 -> disable_memory_limit = ProtoAdapter.BOOL.decode(reader)
            4 -> delay_start = ProtoAdapter.BOOL.decode(reader)
            5 -> enable_old_command_server = ProtoAdapter.BOOL.decode(reader)
            6 -> enable_raw_config = ProtoAdapter.BOOL.decode(reader)
            7 -> config_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartRequest(
          config_path = config_path,
          config_content = config_content,
          disable_memory_limit = disable_memory_limit,
          delay_start = delay_start,
          enable_old_command_server = enable_old_command_server,
          enable_raw_config = enable_raw_config,
          config_name = config_name,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every known field, including config_content, and discards only
      // unknownFields.
      public override fun redact(`value`: StartRequest): StartRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets the message cross Android Parcel boundaries by encoding and decoding through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<StartRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
