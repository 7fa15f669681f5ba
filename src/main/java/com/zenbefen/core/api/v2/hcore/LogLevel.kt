/*
 * Lists six log levels as a proto3 enum whose wire numbers run from 0 for TRACE up to 5 for FATAL.
 * ADAPTER maps numbers through fromValue and names TRACE as the identity, so value 0 stands for
 * the unset default.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class LogLevel(
    override val value: Int,
) : WireEnum {
    TRACE(0),
    DEBUG(1),
    INFO(2),
    WARNING(3),
    ERROR(4),
    FATAL(5),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogLevel> = object : EnumAdapter<LogLevel>(
      LogLevel::class,
      Syntax.PROTO_3,
      TRACE
        ) {
      override fun fromValue(value: Int): LogLevel? = LogLevel.fromValue(value)
        }

        /**
         * Maps a wire number back to its constant, and any number outside 0 to 5, such as 6 or -1,
         * gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): LogLevel? = when (value) {
              0 -> TRACE
              1 -> DEBUG
              2 -> INFO
              3 -> WARNING
              4 -> ERROR
              5 -> FATAL
              else -> null
        }
    }
}
