/*
 * Maps the integer values 0 through 14 of a proto3 enum to named constants for lifecycle steps and
 * error outcomes, and gives Wire an adapter that turns those integers back into constants. The
 * adapter and the static lookup share one table, and EMPTY is the proto3 default.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MessageType(
  override val `value`: Int,
) : WireEnum {
  EMPTY(0),
  EMPTY_CONFIGURATION(1),
  START_COMMAND_SERVER(2),
  CREATE_SERVICE(3),
  START_SERVICE(4),
  UNEXPECTED_ERROR(5),
  ALREADY_STARTED(6),
  ALREADY_STOPPED(7),
  INSTANCE_NOT_FOUND(8),
  INSTANCE_NOT_STOPPED(9),
  INSTANCE_NOT_STARTED(10),
  ERROR_BUILDING_CONFIG(11),
  ERROR_PARSING_CONFIG(12),
  ERROR_READING_CONFIG(13),
  ERROR_EXTENSION(14),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageType> = object : EnumAdapter<MessageType>(
      MessageType::class,
      Syntax.PROTO_3,
      MessageType.EMPTY
    ) {
      // Delegates to the companion lookup so there is one number-to-constant table; a null result
      // for an unlisted number is left to EnumAdapter to handle.
      override fun fromValue(`value`: Int): MessageType? = MessageType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MessageType? = when (value) {
      0 -> EMPTY
      1 -> EMPTY_CONFIGURATION
      2 -> START_COMMAND_SERVER
      3 -> CREATE_SERVICE
      4 -> START_SERVICE
      5 -> UNEXPECTED_ERROR
      6 -> ALREADY_STARTED
      7 -> ALREADY_STOPPED
      8 -> INSTANCE_NOT_FOUND
      9 -> INSTANCE_NOT_STOPPED
      10 -> INSTANCE_NOT_STARTED
      11 -> ERROR_BUILDING_CONFIG
      12 -> ERROR_PARSING_CONFIG
      13 -> ERROR_READING_CONFIG
      14 -> ERROR_EXTENSION
      else -> null
    }
  }
}
