/*
 * Renders composable content chosen by a kind code, where each kind casts target to one type and
 * calls its content function, so the kind and target must be paired correctly or the cast throws
 * ClassCastException. For kinds 1 to 3, changedFlags is a global item index: the interval holding
 * it is looked up, and the index is made local by subtracting the interval's start before that
 * interval's item content is called. Kind 11 is not rendered here; transform serves it instead.
 */
package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class ComposableContentWrapper(
    val changedFlags: Int,
    val kind: Int,
    val target: Any
) {
    @Composable
    fun renderContent() {
        // Any kind without a branch here, including 11, falls to the else branch and casts target
        // to ResultReportView.
        when (kind) {
            0 -> (target as ContentRenderer).renderContent()
            1 -> {
                // changedFlags holds the item index for the list kinds
                val provider = target as w.n_2
                val interval = provider.b.a.c(changedFlags)
                // For example, with changedFlags 7 and an interval starting at 5, the item content
                // gets local index 2.
                val localIndex = changedFlags - interval.a
                (interval.c as w.g_2).c(provider.c, localIndex)
            }
            2 -> {
                val provider = target as x.p_2
                val interval = provider.b.b.c(changedFlags)
                val localIndex = changedFlags - interval.a
                (interval.c as x.k_2).d(x.s_2.a, localIndex)
            }
            3 -> {
                val provider = target as z.s_2
                val interval = provider.b.k().c(changedFlags)
                val localIndex = changedFlags - interval.a
                (interval.c as z.j_2).b(provider.d, localIndex)
            }
            4 -> com.bumptech.glide.d_2.k((target as collectors.EditorState))
            5 -> (target as androidx.compose.material3.j1_2).a()
            6 -> (target as ComposeView).Content()
            7 -> (target as j2.k_2).a()
            8 -> (target as j2.o_2).a()
            9 -> com.bumptech.glide.c_2.d((target as androidx.navigation.compose.l_2))
            10 -> (target as ContentHost).renderContent()
            12 -> ScreenModelContent((target as ScreenModel))
            13 -> (target as app.galnenor.ui2.DetailView).renderContent()
            14 -> GalnenorTypeContent((target as GalnenorType))
            15 -> hu.c_2.F((target as com.bumptech.glide.c_2))
            16 -> ObriTecContent((target as app.obritec.ObriTecActivityHolder))
            17 -> OrderStatusContent((target as OrderStatus))
            18 -> QuizEffectContent((target as app.feature.ui.QuizEffect))
            else -> (target as app.result.ResultReportView).renderContent()
        }
    }

    // Used for kind 11, which takes two sizes instead of rendering content
    fun transform(initialSize: h2.i_2, targetSize: h2.i_2): Any? {
        // The target's a() result is cast to Boolean, so a non-Boolean value throws
        // ClassCastException.
        val enabled = (target as p.y_2).a() as Boolean
        // Both branches pass changedFlags, and only the second argument differs: 10 when enabled
        // and 11 otherwise.
        return if (enabled) {
            nu.a_2.o1(p.o_2(changedFlags, 10))
        } else {
            nu.a_2.o1(p.o_2(changedFlags, 11))
        }
    }
}
