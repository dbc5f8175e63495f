/*
 * A one-argument lambda whose behaviour is picked by the integer code g, fixed at construction.
 * invoke casts its argument to the type that code expects, so a wrong argument type throws
 * ClassCastException. Several codes unpack a wrapped value into a p_2 or o_2, and the next code
 * builds that wrapper back from one. The companion keeps one shared instance per code.
 */
package androidx.activity

import a1.a1_2
import android.view.View
import kotlin.jvm.internal.Lambda
import app.obritec.ui2.c1_2
import app.compose.u0_2
import app.compose.w_2
import app.lambda.l_2
import app.lambda.o_2
import app.lambda.p_2
import app.lambda.q_2
import app.lambda.s1_2

/** Single-argument lambdas selected by [g]. */
class y_2(
    @JvmField val g: Int,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Codes 8, 10, 11 and 13 always give 0. Other codes give -i/2, truncated toward zero, so 7
     * gives -3 and -7 gives 3.
     */
    fun a(i: Int): Int =
        when (g) {
            8, 10, 11, 13 -> 0
            14 -> -i / 2
            else -> -i / 2
        }

    // The receiver is not used.
    fun c(receiver: l_2) {
    }

    override fun invoke(p1: Any?): Any? {
        // Computed on every call but read only by codes 9 and 12.
        val zero = lu.a_2.k(0, 0)
        // A code with no branch of its own, such as 29, reaches the last branch, which expects a
        // p_2.
        return when (g) {
            0 -> {
                val view = p1 as View
                // Null when the parent is absent or is not a View.
                view.parent as? View
            }
            1 -> {
                val view = p1 as View
                val tag = view.getTag(R.id.content_data_holder)
                // Null when no x_2 is stored under that tag.
                tag as? x_2
            }
            // The argument comes back unchanged; a non-Boolean throws instead.
            2, 3 -> p1 as Boolean
            4 -> {
                val converted = a1.v_2.a((p1 as a1.v_2).a, b1.e_2.t)
                val first = a1.v_2.h(converted)
                val second = a1.v_2.g(converted)
                val third = a1.v_2.e(converted)
                val fourth = a1.v_2.d(converted)
                q_2(fourth, first, second, third)
            }
            5 -> {
                val colorSpace = p1 as b1.d_2
                s1_2(l, w_2(colorSpace, 1))
            }
            6 -> {
                val packed = (p1 as a1_2).a
                // The high 32 bits are reinterpreted as float bits, and a1_2.a reads the second
                // component from the same Long.
                p_2(Float.fromBits((packed shr 32).toInt()), a1_2.a(packed))
            }
            7 -> {
                val vector = p1 as p_2
                a1_2(androidx.compose.ui.graphics.a_2.i(vector.a, vector.b))
            }
            // Through a, codes 14 and 15 negate and halve the number, while the other four codes
            // here return 0.
            8, 10, 11, 13, 14, 15 -> a((p1 as Number).toInt())
            9, 12 -> h2.i_2(zero)
            16 -> u0_2.d
            17, 18, 19 -> {
                // c ignores its argument, so these codes only check the type and return Unit.
                c(p1 as l_2)
                Unit
            }
            20 -> {
                val packed = (p1 as h2.e_2).a
                p_2(h2.e_2.a(packed), h2.e_2.b(packed))
            }
            21 -> {
                val vector = p1 as p_2
                h2.e_2(eu.a_2.k(vector.a, vector.b))
            }
            22 -> o_2((p1 as h2.d_2).c)
            23 -> {
                val vector = p1 as o_2
                h2.d_2(vector.a)
            }
            24 -> o_2((p1 as Number).toFloat())
            25 -> {
                val vector = p1 as o_2
                vector.a
            }
            26 -> {
                val packed = (p1 as h2.g_2).a
                // The high half is converted numerically to a float, unlike code 6, which
                // reinterprets the bits.
                p_2((packed shr 32).toInt().toFloat(), h2.g_2.c(packed).toFloat())
            }
            27 -> {
                val vector = p1 as p_2
                h2.g_2(hu.c_2.x(c1_2.S(vector.a), c1_2.S(vector.b)))
            }
            28 -> {
                val packed = (p1 as h2.i_2).a
                p_2((packed shr 32).toInt().toFloat(), h2.i_2.b(packed).toFloat())
            }
            else -> {
                val vector = p1 as p_2
                h2.i_2(lu.a_2.k(c1_2.S(vector.a), c1_2.S(vector.b)))
            }
        }
    }

    /**
     * Holds instances for codes 0 to 16 and 19 to 29; codes 17 and 18 have none here.
     */
    companion object {
        @JvmField val h = y_2(0)
        @JvmField val i = y_2(1)
        @JvmField val j = y_2(2)
        @JvmField val k = y_2(3)
        @JvmField val l = y_2(4)
        @JvmField val m = y_2(5)
        @JvmField val n = y_2(6)
        @JvmField val o = y_2(7)
        @JvmField val p = y_2(8)
        @JvmField val q = y_2(9)
        @JvmField val r = y_2(10)
        @JvmField val s = y_2(11)
        @JvmField val t = y_2(12)
        @JvmField val u = y_2(13)
        @JvmField val v = y_2(14)
        @JvmField val w = y_2(15)
        @JvmField val x = y_2(16)
        @JvmField val y = y_2(19)
        @JvmField val z = y_2(20)
        @JvmField val A = y_2(21)
        @JvmField val B = y_2(22)
        @JvmField val C = y_2(23)
        @JvmField val D = y_2(24)
        @JvmField val E = y_2(25)
        @JvmField val F = y_2(26)
        @JvmField val G = y_2(27)
        @JvmField val H = y_2(28)
        @JvmField val I = y_2(29)
    }
}
