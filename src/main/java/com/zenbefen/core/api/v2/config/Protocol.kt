/*
 * Lists the protocols with proto3 numbers 0 to 5, and tls (0) is the default value given to the
 * adapter.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Protocol(
  override val value: Int,
) : WireEnum {
  tls(0),
  http(1),
  quic(2),
  stun(3),
  dns(4),
  bittorrent(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(Protocol::class, Syntax.PROTO_3, tls) {
      override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
    }

    /**
     * Used by ADAPTER when decoding; any number outside 0 to 5 gives null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Protocol? = when (value) {
      0 -> tls
      1 -> http
      2 -> quic
      3 -> stun
      4 -> dns
      5 -> bittorrent
      else -> null
    }
  }
}
