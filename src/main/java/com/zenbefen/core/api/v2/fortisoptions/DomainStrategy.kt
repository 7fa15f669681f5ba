/*
 * Lists the five domain strategies with their protobuf numbers, and supplies the adapter that
 * DNSOptions uses to turn wire integers back into constants.
 */
package com.zenbefen.core.api.v2.fortisoptions

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class DomainStrategy(
  override val value: Int
) : WireEnum {
  as_is(0),

  prefer_ipv4(1),

  prefer_ipv6(2),

  ipv4_only(3),

  ipv6_only(4),
  ;

  companion object {
    /**
     * as_is is passed as the identity value, which proto3 leaves off the wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DomainStrategy> = object : EnumAdapter<DomainStrategy>(
      DomainStrategy::class,
      Syntax.PROTO_3,
      as_is) {
      override fun fromValue(value: Int): DomainStrategy? = DomainStrategy.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DomainStrategy? = when (value) {
      0 -> as_is
      1 -> prefer_ipv4
      2 -> prefer_ipv6
      3 -> ipv4_only
      4 -> ipv6_only
      else -> null
    }
  }
}
