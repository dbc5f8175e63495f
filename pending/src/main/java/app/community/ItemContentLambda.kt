/*
 * Renders one of two lazy-list item bodies, chosen by kind. Kind 0 passes count and onClick to
 * AttendanceUi.summaryRow. Any other kind builds a node holding a section header with the
 * formatted count, followed by an approve-all label that receives onClick through its modifier.
 * Both branches test the changed flags first and call composer.Q() instead of emitting content
 * when the test and composer.A() both pass.
 */
package app.community

import kr.landebex.solroro.R

import app.attendance.ui.AttendanceUi
import format.Numbers
import section.SectionHeaders
import text.TextResources
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.TypographyLocals

/**
 * Content of a lazy list item; [kind] selects between the attendance row and the subscription request header.
 */
class ItemContentLambda(
    @JvmField val kind: Int,
    @JvmField val count: Long,
    @JvmField val onClick: Function0<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                // 0x11 keeps bits 0 and 4, and the result equals 16 only when bit 4 is set and bit
                // 0 is clear. For example, changed = 16 can skip, while 17 or 0 always renders.
                // Because && short-circuits, composer.A() is only called when the mask test
                // passes.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    AttendanceUi.summaryRow(null, count, this.onClick, composer, 0)
                }
            }
            else -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                // Same test as the kind 0 branch, so edits to the skip condition should be made in
                // both places.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // Box layout node emitted by hand: measure policy, locals, key hash and modifier are set on the new node.
                    val modifier = p1.p_2.a
                    val measurePolicy = i0.p_2.d(p1.c_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materializedModifier = p1.a_2.c(composer, modifier)
                    val factory = o2.j_2.b
                    // a0 is closed by r(true) at the end of this branch, after the header and the
                    // label, so both are emitted between the two calls.
                    composer.a0()
                    // When composer.O is true, a node is created from factory; otherwise k0() is
                    // called. The setters below run in both cases.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    // The key hash is written on creation, or whenever K() no longer matches the
                    // composer.P value read earlier.
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materializedModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The header text comes from R.string.request_subscription, and its number is
                    // Numbers.formatCount(count), the same count kind 0 shows.
                    SectionHeaders.header(null, TextResources.string(R.string.request_subscription, composer), Numbers.formatCount(count), composer, 0)
                    val buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.q(boxScope.a(modifier,
                            p1.c_2.f), 0.0f, 0.0f, 16f, 0.0f, 11), false, null, null, this.onClick, 7)
                    val label = TextResources.string(R.string.approve_all, composer)
                    // Each W(...) here is closed by r(false) right after its composition-local
                    // read, so keep each pair together when moving these reads.
                    composer.W(1476397810)
                    val typography = composer.l(TypographyLocals.localTypography) as AppTypography
                    composer.r(false)
                    val labelStyle = typography.label
                    composer.W(-555618389)
                    val colors = composer.l(ColorLocals.localColors) as AppColors
                    composer.r(false)
                    // The label uses the accent color from AppColors and the label style from
                    // AppTypography. onClick reaches it only through buttonModifier.
                    z0.t3_2.b(label, buttonModifier, colors.accent, 0L, null, 0L, l3.l.c, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 100663296, 0,
                            65272)
                    composer.r(true)
                }
            }
        }
        return Unit
    }
}
