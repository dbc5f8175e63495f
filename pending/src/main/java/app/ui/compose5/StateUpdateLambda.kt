/*
 * Stores an incoming value into target after a conversion chosen by kind. Kinds 1, 4 and 6 store
 * the value as is. Kinds 5, 7 and 10 go through setText, and kinds 0, 3, 8 and 9 pass a layout
 * value to setLayoutValue. Kind 2 stores a copy of a Configuration, and any other kind stores true
 * and ignores the value.
 */
package app.ui.compose5

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda

class StateUpdateLambda(
    val target: k0.i1_2<Any?>,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                setLayoutValue(value as n1.s_2)
            }
            1 -> {
                target.value = value
            }
            2 -> {
                // Stores a copy, so later changes to the incoming configuration are not seen
                val configuration = Configuration(value as Configuration)
                val compositionLocal = androidx.compose.ui.platform.m0_2.a
                target.value = configuration
            }
            3 -> {
                setLayoutValue(value as n1.s_2)
            }
            4 -> {
                target.value = value
            }
            5 -> {
                setText(value as String)
            }
            6 -> {
                target.value = value
            }
            7 -> {
                setText(value as String)
            }
            8 -> {
                setLayoutValue(value as n1.s_2)
            }
            9 -> {
                setLayoutValue(value as n1.s_2)
            }
            10 -> {
                setText(value as String)
            }
            else -> {
                // The incoming value is not read, so target only records that a call happened.
                target.value = true
            }
        }
    }

    fun setLayoutValue(value: n1.s_2) {
        // Kind 0 stores a position and kind 3 a size. Every other kind stores a flag that is true
        // when h2.i_2.b of value.h() is above zero, so a result of 0 stores false.
        when (kind) {
            0 -> {
                val position = z0.c_2(androidx.compose.ui.layout.a_2.o(value))
                target.value = position
            }
            3 -> {
                val size = z0.f_2(lu.a_2.D0(value.h()))
                target.value = size
            }
            8 -> {
                target.value = h2.i_2.b(value.h()) > 0
            }
            else -> {
                target.value = h2.i_2.b(value.h()) > 0
            }
        }
    }

    fun setText(value: String) {
        // Every branch stores the string unchanged, so the kinds here differ only in which case
        // matches.
        when (kind) {
            5 -> {
                target.value = value
            }
            7 -> {
                target.value = value
            }
            else -> {
                target.value = value
            }
        }
    }
}
