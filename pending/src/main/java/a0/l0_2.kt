/*
 * Captures the arguments of one of four composable calls, together with the changed mask e and the
 * defaults mask f, so the call can be replayed later with only a composer. b picks the target. The
 * primary constructor stores three values in g, c and h and the content in d. Every branch
 * forwards f unchanged and sets bit 0 of e.
 */
package a0

import animation.l2_2
import kotlin.jvm.internal.Lambda

class l0_2(
    slot: Any?,
    modifier: Any?,
    extra: Any?,
    content: l1.b_2,
    changed: Int,
    defaults: Int,
    kind: Int,
) : Lambda<Any?>(2), co.o_2 {
    // Selects which merged body runs in invoke
    @JvmField val b: Int = kind
    @JvmField val g: Any? = slot
    @JvmField val c: Any? = modifier
    @JvmField val h: Any? = extra
    @JvmField val d: l1.b_2 = content
    @JvmField val e: Int = changed
    @JvmField val f: Int = defaults

    /**
     * The service is stored in g and the modifier in c, and kind 1 casts them back in that swapped
     * order.
     */
    constructor(
        modifier: p1.s_2,
        service: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2,
        callback: Function1<Any?, Any?>,
        content: l1.b_2,
        changed: Int,
        defaults: Int,
    ) : this(service, modifier, callback, content, changed, defaults, 1)

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        when (b) {
            0 -> {
                // The incoming changed value is only cast and is then ignored.
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                val updatedChanged = d1.b_2.t(e or 1)
                a.a_2.d(g, c as p1.s_2, h as l2_2, d, composer, updatedChanged, f)
                return Unit
            }

            1 -> {
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                // Unlike the other branches, kind 1 passes e with bit 0 set but without applying
                // d1.b_2.t.
                val updatedChanged = e or 1
                cr.a_2.n(
                    c as p1.s_2,
                    g as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2,
                    h as Function1<Any?, Any?>,
                    d,
                    composer,
                    updatedChanged,
                    f
                )
                return Unit
            }

            2 -> {
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                val updatedChanged = d1.b_2.t(e or 1)
                r3.j_2.a(g as r3.v_2, c as co.a_2, h as r3.w_2, d, composer, updatedChanged, f)
                return Unit
            }

            else -> {
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                val updatedChanged = d1.b_2.t(e or 1)
                i10.b_2.f(g as x0.d_2, c as x0.i0_2, h as x0.a0_2, d, composer, updatedChanged, f)
                return Unit
            }
        }
    }
}
