/*
 * Holds ten inbound settings as an immutable proto3 message and supplies the Wire adapter that
 * turns it into bytes and back, plus an Android Parcelable creator built on that adapter. Values
 * enter through the constructor, `copy` or `decode` and are never changed afterwards. Both
 * `encode` methods and `encodedSize` skip any field that equals its default and carry the
 * preserved unknown bytes along. `decode` starts every field at its default, so absent fields and
 * default-valued fields read back identically. `hashCode` stores its result in the inherited cache
 * field.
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
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * The port and `mtu` fields use the UINT32 wire type but are Kotlin `Int`s, so a wire value above
 * `Int.MAX_VALUE` shows up as a negative number. `redirect_port` carries tag 10 but is declared
 * between tags 5 and 6, and the encoders write fields in declaration order rather than by tag
 * number.
 */
class InboundOptions(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableTun",
    schemaIndex = 0,
  )
  val enable_tun: Boolean = false,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableTunService",
    schemaIndex = 1,
  )
  val enable_tun_service: Boolean = false,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "setSystemProxy",
    schemaIndex = 2,
  )
  val set_system_proxy: Boolean = false,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mixedPort",
    schemaIndex = 3,
  )
  val mixed_port: Int = 0,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tproxyPort",
    schemaIndex = 4,
  )
  val tproxy_port: Int = 0,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "redirectPort",
    schemaIndex = 5,
  )
  val redirect_port: Int = 0,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "directPort",
    schemaIndex = 6,
  )
  val direct_port: Int = 0,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val mtu: Int = 0,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "strictRoute",
    schemaIndex = 8,
  )
  val strict_route: Boolean = false,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tunStack",
    schemaIndex = 9,
  )
  val tun_stack: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InboundOptions, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This is hidden from Kotlin callers and always throws. Use `copy` to derive a changed instance
  // instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // `unknownFields` takes part in equality, so two messages with the same ten values but different
  // preserved unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InboundOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_tun != other.enable_tun) return false
    if (enable_tun_service != other.enable_tun_service) return false
    if (set_system_proxy != other.set_system_proxy) return false
    if (mixed_port != other.mixed_port) return false
    if (tproxy_port != other.tproxy_port) return false
    if (redirect_port != other.redirect_port) return false
    if (direct_port != other.direct_port) return false
    if (mtu != other.mtu) return false
    if (strict_route != other.strict_route) return false
    if (tun_stack != other.tun_stack) return false
    return true
  }

  // A cached value of 0 means "not yet computed", so a message whose hash really is 0 recomputes
  // it on every call. Each step multiplies the running value by 37 and adds the next field's hash,
  // in declaration order, starting from `unknownFields`.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_tun.hashCode()
      result = result * 37 + enable_tun_service.hashCode()
      result = result * 37 + set_system_proxy.hashCode()
      result = result * 37 + mixed_port.hashCode()
      result = result * 37 + tproxy_port.hashCode()
      result = result * 37 + redirect_port.hashCode()
      result = result * 37 + direct_port.hashCode()
      result = result * 37 + mtu.hashCode()
      result = result * 37 + strict_route.hashCode()
      result = result * 37 + tun_stack.hashCode()
      hashCode = result
    }
    return result
  }

  // Every field is printed, including default values, and `tun_stack` is passed through `sanitize`
  // first. The unknown bytes are left out of the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_tun=$enable_tun"""
    result += """enable_tun_service=$enable_tun_service"""
    result += """set_system_proxy=$set_system_proxy"""
    result += """mixed_port=$mixed_port"""
    result += """tproxy_port=$tproxy_port"""
    result += """redirect_port=$redirect_port"""
    result += """direct_port=$direct_port"""
    result += """mtu=$mtu"""
    result += """strict_route=$strict_route"""
    result += """tun_stack=${sanitize(tun_stack)}"""
    return result.joinToString(prefix = "InboundOptions{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so `copy(mtu = 1500)` changes only `mtu` and
  // keeps the existing `unknownFields`.
  fun copy(
    enable_tun: Boolean = this.enable_tun,
    enable_tun_service: Boolean = this.enable_tun_service,
    set_system_proxy: Boolean = this.set_system_proxy,
    mixed_port: Int = this.mixed_port,
    tproxy_port: Int = this.tproxy_port,
    redirect_port: Int = this.redirect_port,
    direct_port: Int = this.direct_port,
    mtu: Int = this.mtu,
    strict_route: Boolean = this.strict_route,
    tun_stack: String = this.tun_stack,
    unknownFields: ByteString = this.unknownFields,
  ): InboundOptions = InboundOptions(enable_tun, enable_tun_service, set_system_proxy, mixed_port,
      tproxy_port, redirect_port, direct_port, mtu, strict_route, tun_stack, unknownFields)

  companion object {
    // The adapter is shared by the Parcelable creator below and by `redact`. It declares itself
    // `LENGTH_DELIMITED` because a message embedded in another one is written as a length-prefixed
    // blob.
    @JvmField
    val ADAPTER: ProtoAdapter<InboundOptions> = object : ProtoAdapter<InboundOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      InboundOptions::class, 
      "type.googleapis.com/fortisoptions.InboundOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/fortisoptions/fortis_options.proto"
    ) {
      // This must agree byte for byte with `encode`, so it skips exactly the same default values.
      // For example, with only `mixed_port = 7890` set, it returns 3 plus the unknown bytes: one
      // key byte for tag 4 and two varint bytes, because 7890 is at least 128 but below 16384.
      override fun encodedSize(value: InboundOptions): Int {
        var size = value.unknownFields.size
        if (value.enable_tun != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_tun)
        if (value.enable_tun_service != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_tun_service)
        if (value.set_system_proxy != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.set_system_proxy)
        if (value.mixed_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.mixed_port)
        if (value.tproxy_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.tproxy_port)
        if (value.redirect_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.redirect_port)
        if (value.direct_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.direct_port)
        if (value.mtu != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.mtu)
        if (value.strict_route != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.strict_route)
        if (value.tun_stack != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.tun_stack)
        return size
      }

      // The forward writer emits the fields in declaration order and appends the unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, value: InboundOptions) {
        if (value.enable_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_tun)
        if (value.enable_tun_service != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tun_service)
        if (value.set_system_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.set_system_proxy)
        if (value.mixed_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mixed_port)
        if (value.tproxy_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tproxy_port)
        if (value.redirect_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redirect_port)
        if (value.direct_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.direct_port)
        if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mtu)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.strict_route)
        if (value.tun_stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tun_stack)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer builds its output from the end backwards. The steps here therefore run in
      // exactly the opposite order of the forward `encode`, starting with the unknown bytes, so
      // that both writers produce the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, value: InboundOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.tun_stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tun_stack)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.strict_route)
        if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mtu)
        if (value.direct_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.direct_port)
        if (value.redirect_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redirect_port)
        if (value.tproxy_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tproxy_port)
        if (value.mixed_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mixed_port)
        if (value.set_system_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.set_system_proxy)
        if (value.enable_tun_service != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tun_service)
        if (value.enable_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_tun)
      }

      // Each local starts at the field's default, so a tag missing from the input leaves that
      // default in place. If a tag occurs more than once, the later value overwrites the earlier
      // one.
      override fun decode(reader: ProtoReader): InboundOptions {
        var enable_tun: Boolean = false
        var enable_tun_service: Boolean = false
        var set_system_proxy: Boolean = false
        var mixed_port: Int = 0
        var tproxy_port: Int = 0
        var redirect_port: Int = 0
        var direct_port: Int = 0
        var mtu: Int = 0
        var strict_route: Boolean = false
        var tun_stack: String = ""
        // `forEachTag` returns the bytes of every tag that `readUnknownField` consumed. These are
        // kept so that re-encoding the message does not lose fields this schema lacks.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_tun = ProtoAdapter.BOOL.decode(reader)
            2 -> enable_tun_service = ProtoAdapter.BOOL.decode(reader)
            3 -> set_system_proxy = ProtoAdapter.BOOL.decode(reader)
            4 -> mixed_port = ProtoAdapter.UINT32.decode(reader)
            5 -> tproxy_port = ProtoAdapter.UINT32.decode(reader)
            10 -> redirect_port = ProtoAdapter.UINT32.decode(reader)
            6 -> direct_port = ProtoAdapter.UINT32.decode(reader)
            7 -> mtu = ProtoAdapter.UINT32.decode(reader)
            8 -> strict_route = ProtoAdapter.BOOL.decode(reader)
            9 -> tun_stack = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep the mapping explicit even though the declaration order differs from
        // the tag order.
        return InboundOptions(
          enable_tun = enable_tun,
          enable_tun_service = enable_tun_service,
          set_system_proxy = set_system_proxy,
          mixed_port = mixed_port,
          tproxy_port = tproxy_port,
          redirect_port = redirect_port,
          direct_port = direct_port,
          mtu = mtu,
          strict_route = strict_route,
          tun_stack = tun_stack,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes. All ten declared values survive unchanged, because
      // none of them is marked for redaction.
      override fun redact(value: InboundOptions): InboundOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling writes the message with `ADAPTER` and rebuilds it through `decode`, so the Parcel
    // round trip follows the same default-skipping rules as the wire format.
    @JvmField
    val CREATOR: Parcelable.Creator<InboundOptions> = AndroidMessage.newCreator(ADAPTER)

    // Java serialization of this class uses a fixed version id of 0.
    private const val serialVersionUID: Long = 0L
  }
}
