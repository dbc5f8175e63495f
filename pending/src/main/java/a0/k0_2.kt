/*
 * Captures the arguments of one of six composable calls so the call can be replayed later with
 * only a composer and a changed mask, and b picks the target. The primary constructor stores four
 * positional values in f, g, c and h and the content in d. The two secondary constructors take the
 * content first and fix the kind at 5 or 4. Each invoke casts the stored values back to the
 * target's parameter types, sets bit 0 of the stored mask e and passes the composer straight
 * through.
 */
package a0

import animation.b2_2
import animation.g2_2
import animation.k2_2
import animation.l2_2
import kotlin.jvm.internal.Lambda

class k0_2(
    primary: Any?,
    secondary: Any?,
    tertiary: Any?,
    quaternary: Any?,
    content: Any?,
    changedBits: Int,
    kind: Int,
) : Lambda<Any?>(2), co.o_2 {
    // Selects which merged body runs in invoke
    @JvmField val b: Int = kind
    @JvmField val f: Any? = primary
    @JvmField val g: Any? = secondary
    @JvmField val c: Any? = tertiary
    @JvmField val h: Any? = quaternary
    @JvmField val d: Any? = content
    @JvmField val e: Int = changedBits

    /**
     * Stores visible as the primary value. Kind 5 later casts f back to Boolean? and casts c and h
     * to mn.e_2 for the content's d call.
     */
    constructor(
        content: l1.b_2,
        visible: Boolean?,
        secondary: Any?,
        tertiary: mn.e_2,
        quaternary: mn.e_2,
        changedBits: Int,
    ) : this(visible, secondary, tertiary, quaternary, content, changedBits, 5)

    constructor(
        content: l1.b_2,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        changedBits: Int,
    ) : this(primary, secondary, tertiary, quaternary, content, changedBits, 4)

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        when (b) {
            0 -> {
                // The incoming changed value is cast only to check its type and is then ignored,
                // so a value that is not a Number still throws ClassCastException.
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                // Bit 0 is forced before d1.b_2.t is applied, so e = 6 reaches t as 7.
                val updatedChanged = d1.b_2.t(e or 1)
                a.a_2.c(
                    f as Boolean,
                    g as p1.p_2,
                    c as l2_2,
                    h as String,
                    d as l1.b_2,
                    composer,
                    updatedChanged
                )
                return Unit
            }

            1 -> {
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                val updatedChanged = d1.b_2.t(e or 1)
                a.a_2.b(
                    f as g2_2,
                    g as p1.s_2,
                    c as l2_2,
                    h as c_2,
                    d as l1.b_2,
                    composer,
                    updatedChanged
                )
                return Unit
            }

            2 -> {
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                val updatedChanged = d1.b_2.t(e or 1)
                // c and h are passed uncast here, unlike in the other cases.
                k2_2.a(
                    f as g2_2,
                    g as b2_2,
                    c,
                    h,
                    d as b0.d0_2,
                    composer,
                    updatedChanged
                )
                return Unit
            }

            3 -> {
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                val updatedChanged = d1.b_2.t(e or 1)
                i0.e_2.b(
                    f as p1.s_2,
                    g as i0.g_2,
                    c as i0.i_2,
                    h as i0.o0_2,
                    d as l1.b_2,
                    composer,
                    updatedChanged
                )
                return Unit
            }

            4 -> {
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                // Here d1.b_2.t runs on e unchanged and bit 0 is set on its result, the reverse of
                // cases 0 to 3.
                val updatedChanged = d1.b_2.t(e) or 1
                (d as l1.b_2).g(f, g, c, h, composer, updatedChanged)
                return Unit
            }

            else -> {
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                val updatedChanged = d1.b_2.t(e) or 1
                (d as l1.b_2).d(f as Boolean?, g, c as mn.e_2, h as mn.e_2, composer, updatedChanged)
                return Unit
            }
        }
    }
}
