/*
 * Defines an immutable protobuf message that carries an ordered list of Rule messages, plus any
 * unrecognised field bytes so they survive a decode and re-encode. The companion ADAPTER does the
 * sizing, encoding, decoding and redaction for field tag 1. CREATOR reuses that adapter so the
 * message can also travel as an Android Parcelable. Changes are made through copy, which builds a
 * new instance.
 */
package com.zenbefen.core.api.v2.config

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class RouteRule(
  rules: List<Rule> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RouteRule, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.config.Rule#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Copies the caller's list, so later changes to that list do not reach this message.
   */
  val rules: List<Rule> = immutableCopyOf("rules", rules)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the hidden deprecation keeps Kotlin callers from seeing it.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RouteRule) return false
    // Two messages with equal rules but different preserved unknown bytes are treated as unequal.
    if (unknownFields != other.unknownFields) return false
    if (rules != other.rules) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value uses 0 to mean "not computed yet", so a hash that really is 0 is recomputed
    // on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rules.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty rules list is left out of the text, so an empty message prints as "RouteRule{}".
    if (rules.isNotEmpty()) result += """rules=$rules"""
    return result.joinToString(prefix = "RouteRule{", separator = ", ", postfix = "}")
  }

  fun copy(rules: List<Rule> = this.rules, unknownFields: ByteString = this.unknownFields):
      RouteRule = RouteRule(rules, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<RouteRule> = object : ProtoAdapter<RouteRule>(
      FieldEncoding.LENGTH_DELIMITED, 
      RouteRule::class, 
      "type.googleapis.com/config.RouteRule", 
      Syntax.PROTO_3, 
      null, 
      "v2/config/route_rule.proto"
    ) {
      override fun encodedSize(`value`: RouteRule): Int {
        var size = value.unknownFields.size
        // Counts the tag, length prefix and body for each rule; an empty list adds 0.
        size += Rule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rules)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RouteRule) {
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rules)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RouteRule) {
        // The reverse writer fills from the end, so unknown bytes are written first in order to
        // land after the rules, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rules)
      }

      override fun decode(reader: ProtoReader): RouteRule {
        val rules = mutableListOf<Rule>()
        // Each occurrence of tag 1 appends one Rule in wire order. Other tags are collected into
        // the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rules.add(Rule.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RouteRule(
          rules = rules,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and redacts each rule using Rule's own adapter.
      override fun redact(`value`: RouteRule): RouteRule = value.copy(
        rules = value.rules.redactElements(Rule.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RouteRule> = AndroidMessage.newCreator(ADAPTER)
  }
}
