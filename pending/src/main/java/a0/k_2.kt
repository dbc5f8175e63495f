/*
 * Holds three composable bodies behind one three-argument lambda chosen by b, and each body reads
 * its inputs from c, d, e and f. Kind 0 runs a j_2 block for the scope, stores the scope's a in
 * the owner e's map under key d, and invokes f with a q_2 scope. Kind 1 builds a mute button, an
 * overlay and controls from c, renders d through cr.h_2.g, and then passes a wrapped lambda to f.
 * The last kind returns either a draw modifier built on e0.k1_2 or p1.p_2.a. Every cached value
 * follows one pattern: whatever composer.K returns is rebuilt and stored with h0 when its keys
 * changed or when K returned the sentinel d1.k_2.a.
 */
package a0

import kr.landebex.solroro.R
import kotlin.jvm.internal.Lambda
import app.ui.view.a2_2
import app.ui.view.d3_2
import app.ui.view.o1_2
import s0.r1_2

class k_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    // Selects which merged body runs in invoke
    @JvmField val b: Int,
) : Lambda<Any?>(3), co.p_2 {
    override fun invoke(scopeValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // Only the last branch reads this flag, and clearing it forces that branch's fallback
        // result.
        var drawFlag = 1
        val empty = d1.k_2.a
        when (b) {
            0 -> {
                val scope = scopeValue as f0_2
                val composer = composerValue as d1.n_2
                var changed = (changedValue as Number).toInt()
                // When bits 1 and 2 are both clear, the scope's change state is folded in as 4 if
                // the check reports a change and 2 otherwise. Bit 3 chooses h or j as the check.
                if ((6 and changed) == 0) {
                    changed = changed or
                        if (!(if ((changed and 8) == 0) composer.h(scope) else composer.j(scope))) 2 else 4
                }
                // N gets bit 0 and whether bits 0, 1 and 4 differ from the pattern 18. For
                // example, changed = 18 gives false and changed = 4 gives true.
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    val state = c as n1.p_2
                    // Kotlin's or on Booleans does not short-circuit, so every comparison call
                    // here runs on each pass.
                    val stateChanged = composer.h(state) or composer.j(d)
                    val owner = e as v_2
                    val invalid = stateChanged or composer.j(owner)
                    var remembered = composer.K()
                    if (invalid || remembered === empty) {
                        remembered = j_2(state, d, owner, 0)
                        composer.h0(remembered)
                    }
                    d1.b_2.d(scope, remembered as Function1<Any?, Any?>, composer)
                    val targetMap: y.l0_2 = owner.d
                    // This map write happens on every pass, not only when j_2 is rebuilt.
                    targetMap.l(d, (scope as g0_2).a)
                    var rememberedScope = composer.K()
                    // The q_2 scope has no keys, so it is created once and reused.
                    if (rememberedScope === empty) {
                        rememberedScope = q_2()
                        composer.h0(rememberedScope)
                    }
                    val contentScope = rememberedScope as q_2
                    (f as l1.b_2).invoke(contentScope, d, composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }

            1 -> {
                val modifier = scopeValue as p1.s_2
                val composer = composerValue as d1.n_2
                var changed = (changedValue as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!composer.h(modifier)) 2 else 4
                }
                // The body is skipped only when the masked bits equal 18 and composer.A() also
                // returns true.
                if ((changed and 0x5b) == 18 && composer.A()) {
                    composer.Q()
                } else {
                    val backgroundColor = w1.r_2.b
                    val source = c as a30.a0_2
                    val controls = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s_2(
                        source,
                        source,
                        source
                    )
                    composer.X(-314360066)
                    val iconColor = w1.r_2.e
                    // Builds the mute button from the volume-off and volume-up drawables, tinted
                    // with w1.r_2.e.
                    val muteButton = cr.h_2.e(
                        0L, 0L, 0L, p1.c_2.a, null, iconColor,
                        gz.d_2.l(R.drawable.moloco_twotone_volume_off_24, 0, composer),
                        gz.d_2.l(R.drawable.moloco_twotone_volume_up_24, 0, composer),
                        composer, 152592384, 559
                    )
                    composer.r(false)
                    val overlayContent = com.moloco.sdk.internal.publisher.nativead.ui.h_2.a
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.v_2.a
                    composer.X(1756131298)
                    val overlay = l1.c_2.b(
                        -1279825651,
                        composer,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u_2(overlayContent)
                    )
                    composer.r(false)
                    val viewModel = e as mj.e_2
                    // The mask moves the modifier's bits 1 to 3 into bits 4 to 6, so changed = 4
                    // becomes 32, and then adds the fixed bits.
                    cr.h_2.g(
                        d as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2,
                        modifier,
                        backgroundColor, muteButton, null, null, null, controls, null, null, overlay, viewModel,
                        composer,
                        ((changed shl 3) and 0x70) or 0x61b6180,
                        512
                    )
                    val wrapped = l1.c_2.b(-7658018, composer, com.moloco.sdk.internal.publisher.nativead.ui.i_2(2))
                    (f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2).b(wrapped, composer, 6)
                }
                return Unit
            }

            else -> {
                val modifier = scopeValue as p1.s_2
                val composer = composerValue as d1.n_2
                (changedValue as Number).toInt()
                composer.W(-84507373)
                // The flag read from o1_2.w keys u0.k_2, which is rebuilt only when the flag
                // changes.
                val enabled = composer.l(o1_2.w) as Boolean
                val enabledChanged = composer.i(enabled)
                var remembered = composer.K()
                if (enabledChanged || remembered === empty) {
                    remembered = u0.k_2(enabled)
                    composer.h0(remembered)
                }
                val animationState = remembered as u0.k_2
                val color = c as w1.o0_2
                // If the c0.r_2.y check holds and color.e equals 16, the draw modifier is skipped
                // even when every later check passes.
                if (c0.r_2.y(color) && color.e == 16L) {
                    drawFlag = 0
                }
                val result: p1.s_2
                // The draw path needs all four conditions: a() on o1_2.t is true,
                // selectionState.b() is true, z2.m0_2.b(range) is true, and drawFlag is still 1.
                if ((composer.l(o1_2.t) as d3_2 as a2_2).a()) {
                    val selectionState = d as s0.b1_2
                    if (selectionState.b()) {
                        val textValue = e as f3.y_2
                        val range = textValue.b
                        if (z2.m0_2.b(range) && drawFlag != 0) {
                            composer.W(808460990)
                            val rangeKey = z2.m0_2(range)
                            val animationChanged = composer.j(animationState)
                            var effect = composer.K()
                            if (animationChanged || effect === empty) {
                                effect = r1_2(animationState, null)
                                composer.h0(effect)
                            }
                            val effectBlock = effect as co.o_2
                            // The r1_2 effect is keyed on the text's a and on the range, and it is
                            // rebuilt only when animationState changes.
                            d1.b_2.g(textValue.a, rangeKey, effectBlock, composer)
                            val inputsChanged = composer.j(animationState) or composer.j(f as f3.s_2) or
                                composer.h(textValue) or composer.j(selectionState)
                            val invalid = composer.h(color) or inputsChanged
                            var drawBlock = composer.K()
                            // A change to any of the animation state, f, the text value, the
                            // selection state or the color c recreates the draw block.
                            if (invalid || drawBlock === empty) {
                                val block = e0.k1_2(animationState, f as f3.s_2, textValue, selectionState, c as w1.o0_2, 3)
                                composer.h0(block)
                                drawBlock = block
                            }
                            result = androidx.compose.ui.draw.a_2.c(modifier, drawBlock as Function1<Any?, Any?>)
                            composer.r(false)
                        } else {
                            // Each fallback still makes one W call (key 810474750) and one
                            // r(false) call, matching the draw path's pair. The final r(false)
                            // below pairs with the W(-84507373) call at the top.
                            composer.W(810474750)
                            composer.r(false)
                            // The fallback returns p1.p_2.a itself, not the incoming modifier.
                            result = p1.p_2.a
                        }
                    } else {
                        composer.W(810474750)
                        composer.r(false)
                        result = p1.p_2.a
                    }
                } else {
                    composer.W(810474750)
                    composer.r(false)
                    result = p1.p_2.a
                }
                composer.r(false)
                return result
            }
        }
    }
}
