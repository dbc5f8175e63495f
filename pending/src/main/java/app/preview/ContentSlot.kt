/*
 * Renders one of several Compose content slots, with kind choosing the branch and valueState
 * supplying what each branch reads. invoke casts its two arguments to a composer and an Int of
 * change bits, calls renderContent, and always returns Unit. Kinds 0, 2 and 3 call
 * valueState.value as a two-argument function with the composer and 0. Kind 1 wraps a new kind-0
 * ContentSlot that shares the same valueState and hands it to glide's c_2.h. Every other kind
 * reads the value as a Boolean to pick a background color.
 */
package app.preview

import a1.v_2

import androidx.compose.material3.t_2
import androidx.compose.material3.u_2
import androidx.compose.material3.w0_2

import app.preview.g_2

import app.sets.j3_2
import app.sets.y_2

@Suppress("UNCHECKED_CAST")
class ContentSlot(
    val kind: Int,
    val valueState: j3_2
) : (Any?, Any?) -> Any?
{

    // Every branch first skips when nothing changed and the composer allows skipping.
    fun renderContent(composer: k0.j_2, changed: Int) {
        // The modifier is read on every render, but only kind 1 and the last branch use it.
        val modifier = v0.j_2.c
        when(kind) {

            0 -> {
                // Example: changed = 2 or 6 gives 2 after masking with 0xb, so the early return
                // can happen; changed = 4 gives 0, so rendering always proceeds.
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.H()) {
                        impl.c0()
                        return
                    }
                }
                (valueState.value as (Any?, Any?) -> Any?)
                    .invoke(composer, 0)
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.H()) {
                        impl.c0()
                        return
                    }
                }
                // The inner kind-0 slot reads valueState.value only when it renders, so it calls
                // whatever lambda the state holds then, not the one held when this slot was built.
                com
                    .bumptech
                    .glide
                    .c_2
                    .h(
                        t1.l_2.a(modifier, false, t1.n_2.J),
                        kr.landebex.solroro.extension.ui.f_2.l(
                            composer,
                            -533674951,
                            ContentSlot(
                                kind = 0,
                                valueState = valueState
                            )
                        ),
                        composer,
                        48,
                        0
                    )
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.H()) {
                        impl.c0()
                        return
                    }
                }
                g_2.a
                (valueState.value as (Any?, Any?) -> Any?).invoke(composer, 0)
            }

            // The nullable cast lets a null value render nothing, while kinds 0 and 2 throw when
            // the value is null.
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.H()) {
                        impl.c0()
                        return
                    }
                }
                (valueState.value as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
            }

            else -> {
                // Any kind outside 0 to 3 lands here and requires valueState.value to be a
                // Boolean; any other type throws a ClassCastException.
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.H()) {
                        impl.c0()
                        return
                    }
                }
                val clipped = androidx.compose.ui.draw.a_2.b(modifier, c0.f_2.a)
                val impl = composer as y_2
                // The i0 and u(false) calls bracket the color lookup and both run whichever color
                // is chosen.
                impl.i0(1863440862)
                // the background color depends on the boolean state
                val color = if (valueState.value as Boolean) (impl.l(u_2.a) as t_2).r() else eo.a_2.z
                impl.u(false)
                // The order is clip first, then background, then a_2.v, so the background stays
                // inside the clipped shape.
                val decorated = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.a_2.f(clipped, color),
                    7
                )
                w0_2
                    .a(
                        ju
                            .a_2.p2(
                                2131231546,
                                impl
                            ),
                        null,
                        decorated,
                        v_2.h,
                        impl,
                        3128,
                        0
                    )
            }

        }
    }

    /**
     * p0 must be a k0.j_2 and p1 any Number; its Int value becomes the change bits.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        renderContent(p0 as k0.j_2, (p1 as Number).toInt())
        return Unit
    }
}
