/*
 * Lists the outbound choices with proto3 numbers 0 to 3, and proxy (0) is the default value given
 * to the adapter.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Outbound(
  override val value: Int,
) : WireEnum {
  proxy(0),
  direct(1),
  direct_with_fragment(2),
  block(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Outbound> = object : EnumAdapter<Outbound>(Outbound::class, Syntax.PROTO_3, proxy) {
      override fun fromValue(`value`: Int): Outbound? = Outbound.fromValue(value)
    }

    /**
     * A lookup by wire number that returns null for any number the enum does not list, such as 4
     * or -1.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Outbound? = when (value) {
      0 -> proxy
      1 -> direct
      2 -> direct_with_fragment
      3 -> block
      else -> null
    }
  }
}
