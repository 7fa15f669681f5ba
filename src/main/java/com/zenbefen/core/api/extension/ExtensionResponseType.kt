/*
 * Lists the kinds of extension response with their proto numbers, and NOTHING at 0 is the proto3
 * default. ADAPTER resolves wire numbers through fromValue.
 */
package com.zenbefen.core.api.extension

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class ExtensionResponseType(
    override val `value`: Int,
) : WireEnum {
  NOTHING(0),
  UPDATE_UI(1),
  SHOW_DIALOG(2),
  END(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtensionResponseType> = object : EnumAdapter<ExtensionResponseType>(
        ExtensionResponseType::class,
        Syntax.PROTO_3,
        NOTHING
    ) {
      override fun fromValue(`value`: Int): ExtensionResponseType? = ExtensionResponseType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ExtensionResponseType? = when (value) {
      0 -> NOTHING
      1 -> UPDATE_UI
      2 -> SHOW_DIALOG
      3 -> END
      else -> null
    }
  }
}
