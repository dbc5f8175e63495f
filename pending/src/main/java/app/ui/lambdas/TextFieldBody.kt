/*
 * A decoration lambda for a text field. Given the inner text field, it emits a row whose alignment
 * depends on focused. Inside the row, content runs under a content color, then a box holds an
 * optional fallback text and the inner text field. Each of the two layout nodes goes through the
 * same sequence: check hasApplier, choose n(nodeFactory) or w0() by M, write the policy, the
 * locals and, when needed, the key hash, then run its content.
 */
package app.ui.lambdas

import androidx.compose.material3.c4_2
import app.coroutines.p3_2
import app.sets.m2_2
import app.sets.q1_2
import app.sets.s1_2
import app.sets.t1_2
import kr.landebex.solroro.extension.ui.ComposeSupport
import app.ui.compose6.k1_2
import kotlin.jvm.internal.Lambda

class TextFieldBody(
    @JvmField val focused: Boolean,
    @JvmField val placeholder: String,
    @JvmField val textColor: Long,
    @JvmField val content: (k0.j_2, Int) -> Unit,
    @JvmField val slot: Int,
    @JvmField val text: String,
) : Lambda<Unit>(3), ((k0.j_2, Int) -> Unit, k0.j_2, Int) -> Unit {

    override fun invoke(innerTextField: (k0.j_2, Int) -> Unit, composer: k0.j_2, changed: Int) {
        var dirty = changed
        // Bits 0xe of changed describe innerTextField. When they are 0, h(innerTextField) decides
        // whether 4 or 2 is ORed in, so the later test sees a settled value.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if ((composer as k0.y_2).h(innerTextField)) 4 else 2)
        }

        // 0x5b keeps bits 0, 1, 3, 4 and 6. A result of 18 (0x12) means only bits 1 and 4 are set;
        // for example, changed 0x10 with h false becomes 0x12. Only then is H() asked, and if it
        // is true, c0() replaces the whole body.
        if ((dirty and 0x5b) == 18 && (composer as k0.y_2).H()) {
            (composer as k0.y_2).c0()
        } else {
            // focused picks d_2.r, otherwise d_2.q, for the row policy.
            val alignment = if (focused) s6.d_2.r else s6.d_2.q
            val composerImpl = composer as k0.y_2

            // Row node
            composerImpl.i0(693286680)
            val modifier = v0.j_2.c
            val rowPolicy = k1_2.a(v.k_2.a, alignment, composerImpl)
            composerImpl.i0(-1323940314)
            val rowKeyHash = composerImpl.N
            val rowLocals: q1_2 = composerImpl.o()
            val nodeFactory = p1.h_2.b
            val rowContent = androidx.compose.ui.layout.a_2.l(modifier)
            // hasApplier is computed once and reused for the box. When it is false, T() runs and a
            // NullPointerException is thrown, so neither node is emitted.
            val hasApplier = composerImpl.a is k0.d_2
            if (!hasApplier) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.w0()
            }
            val setPolicy = p1.h_2.f
            com.bumptech.glide.d_2.O(composerImpl, rowPolicy, setPolicy)
            val setLocals = p1.h_2.e
            com.bumptech.glide.d_2.O(composerImpl, rowLocals, setLocals)
            val setKeyHash = p1.h_2.i
            // A is called only when M is true or K() differs from rowKeyHash, so an unchanged hash
            // is not written again.
            if (composerImpl.M || composerImpl.K() != rowKeyHash) {
                k1.k_2.A(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            k1.k_2.B(0, rowContent, m2_2(composerImpl), composerImpl, 2058660585)

            // The content slot gets the text color while the value is empty
            val contentColorLocal: s1_2 = androidx.compose.material3.z_2.a
            val contentColor: Long
            if (placeholder.isEmpty()) {
                contentColor = textColor
            } else {
                contentColor = a1.v_2.h
            }
            // content is wrapped with slot and 6 through p3_2 and runs with contentColor provided
            // through the z_2.a local.
            com.bumptech.glide.d_2.c(
                arrayOf<t1_2>(contentColorLocal.b(a1.v_2(contentColor))),
                ComposeSupport.composableLambda(composerImpl, 2144959756, p3_2(content, slot, 6)),
                composerImpl,
                56,
            )

            // Box node
            val boxPolicy = p.k0_2.s(
                composerImpl,
                733328855,
                if (focused) s6.d_2.k else s6.d_2.h,
                false,
                composerImpl,
                -1323940314,
            )
            // The box reuses modifier, nodeFactory and the three setters from the row. Only its
            // policy differs, chosen by focused between d_2.k and d_2.h.
            val boxKeyHash = composerImpl.N
            val boxLocals: q1_2 = composerImpl.o()
            val boxContent = androidx.compose.ui.layout.a_2.l(modifier)
            if (!hasApplier) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, boxPolicy, setPolicy)
            com.bumptech.glide.d_2.O(composerImpl, boxLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != boxKeyHash) {
                k1.k_2.A(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            p.k0_2.w(0, boxContent, m2_2(composerImpl), composerImpl, 2058660585, -1018702366)

            // text is drawn with textColor only when placeholder is empty. focused passes 2 and 1
            // in the two varying arguments, otherwise 3 and Int.MAX_VALUE. slot shr 6 and 0xe
            // carries bits 7–9 of slot; for example, slot 0x80 gives 2.
            if (placeholder.isEmpty()) {
                c4_2.b(
                    text, null, textColor, 0L, null, null, null, 0L, null, null, 0L,
                    if (focused) 2 else 3, false,
                    if (focused) 1 else Int.MAX_VALUE, 0, null, null, composerImpl,
                    slot shr 6 and 0xe, 0, 120826,
                )
            }
            composerImpl.u(false)
            // innerTextField gets only the bits that describe it (dirty and 0xe). It runs after
            // the fallback text and before the closing calls, so it is emitted inside the box.
            innerTextField(composerImpl, dirty and 0xe)
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            k1.k_2.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
