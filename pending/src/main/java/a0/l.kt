/*
 * Composes one keyed entry c of the transition b. It turns e into a j0_2 through d, picks a z0_2
 * according to whether the transition's f().a() equals c, and keeps an r_2 holder whose a mirrors
 * whether c equals the target state value. It passes these values, together with a kind-0 k_2
 * content lambda, to androidx.compose.animation.b_2.a. That k_2 body then records its scope in e's
 * map under c.
 */
package a0

import animation.g2_2
import compose.runtime.internal.e2_2
import kotlin.jvm.internal.Lambda

class l(
    @JvmField val b: g2_2,
    @JvmField val c: Any?,
    @JvmField val d: Function1<Any?, Any?>,
    @JvmField val e: v_2,
    @JvmField val f: n1.p_2,
    @JvmField val g: l1.b_2,
) : Lambda<Any?>(2), co.o_2 {
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as d1.n_2
        val changed = (changedValue as Number).toInt()
        if (composer.N(changed and 1, (changed and 3) != 2)) {
            var remembered = composer.K()
            val empty = d1.k_2.a
            // The transform has no keys, so d is applied to e only on the first pass, and later
            // changes to d or e do not rebuild it.
            if (remembered === empty) {
                remembered = d.invoke(e) as j0_2
                composer.h0(remembered)
            }
            val transform = remembered as j0_2
            val transition = b
            val currentTarget = transition.f().a()
            val targetChanged = composer.i(currentTarget == c)
            var rememberedExit = composer.K()
            if (targetChanged || rememberedExit === empty) {
                // When c is the current state, z0_2.b is used. Otherwise d is applied to e again
                // and its b is taken.
                rememberedExit = if (transition.f().a() == c) z0_2.b else (d.invoke(e) as j0_2).b
                composer.h0(rememberedExit)
            }
            val exit = rememberedExit as z0_2
            var rememberedHolder = composer.K()
            val targetState = transition.d
            // The holder is created only once, but its a is overwritten with the current
            // comparison on every pass below.
            if (rememberedHolder === empty) {
                rememberedHolder = r_2(c == (targetState as e2_2).value)
                composer.h0(rememberedHolder)
            }
            val holder = rememberedHolder as r_2
            val enter = transform.a
            val baseModifier = p1.p_2.a
            val transformChanged = composer.j(transform)
            var rememberedLayout = composer.K()
            if (transformChanged || rememberedLayout === empty) {
                rememberedLayout = f_2(transform, 0)
                composer.h0(rememberedLayout)
            }
            val layoutModifier = androidx.compose.ui.layout.a_2.b(baseModifier, rememberedLayout as co.p_2)
            val isTarget = c == (targetState as e2_2).value
            (holder.a as e2_2).value = isTarget
            val modifier = layoutModifier.i(holder)
            val keyChanged = composer.j(c)
            var rememberedVisible = composer.K()
            if (keyChanged || rememberedVisible === empty) {
                rememberedVisible = g_2(c, 0)
                composer.h0(rememberedVisible)
            }
            val visible = rememberedVisible as Function1<Any?, Any?>
            val exitChanged = composer.h(exit)
            var rememberedBlock = composer.K()
            if (exitChanged || rememberedBlock === empty) {
                rememberedBlock = h_2(exit, 0)
                composer.h0(rememberedBlock)
            }
            val exitBlock = rememberedBlock as co.o_2
            // Passes f, c, e and g to k_2 in the order state, key, owner and content that its kind
            // 0 reads.
            val content = l1.c_2.e(-616195562, composer, k_2(f, c, e, g, 0))
            androidx.compose.animation.b_2.a(b, visible, modifier, enter, exit, exitBlock, content, composer, 12582912)
        } else {
            composer.Q()
        }
        return Unit
    }
}
