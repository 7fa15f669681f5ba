/*
 * Lists the network kinds with proto3 numbers 0 to 2, and all (0) is the adapter's default.
 * fromValue maps a number back to its constant and returns null for anything outside 0 to 2.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Network(
  override val value: Int,
) : WireEnum {
  all(0),
  tcp(1),
  udp(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Network> = object : EnumAdapter<Network>(Network::class, Syntax.PROTO_3, all) {
      override fun fromValue(`value`: Int): Network? = Network.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Network? = when (value) {
      0 -> all
      1 -> tcp
      2 -> udp
      else -> null
    }
  }
}
