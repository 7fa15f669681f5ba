/*
 * Lists the log categories with their wire numbers. ADAPTER reads and writes them as proto3 enums
 * with CORE as the default, and fromValue returns null for any other number, which LogMessage's
 * decoder then keeps as an unknown field.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class LogType(
  override val `value`: Int,
) : WireEnum {
  CORE(0),
  SERVICE(1),
  CONFIG(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogType> = object : EnumAdapter<LogType>(
      LogType::class,
      Syntax.PROTO_3,
      CORE
    ) {
      override fun fromValue(`value`: Int): LogType? = LogType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LogType? = when (value) {
      0 -> CORE
      1 -> SERVICE
      2 -> CONFIG
      else -> null
    }
  }
}
