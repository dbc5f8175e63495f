/*
 * Builds a row modifier from the selection modifier in androidx.compose.foundation.selection,
 * using the selected, indication, enabled and click settings. It then emits one layout node with
 * that modifier and runs the content lambda inside it.
 */
package app.ui.compose5

/**
 * Composable content of a selectable, full-width row.
 */
class SelectableRowContent(
    private val modifier: p1.s_2,
    private val selected: Boolean,
    private val indication: c0.c1_2?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: l1.b_2
) : (d1.n_2, Int) -> Unit {

    override fun invoke(composer: d1.n_2, changed: Int) {
        // Only when the low two bits of changed equal 2 and composer.A() is true does the Q branch
        // run, emitting nothing; any other combination rebuilds the row.
        if ((changed and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val role = w2.g_2(4)
            val rowModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.selection.c_2.a(
                    modifier,
                    selected,
                    null,
                    indication,
                    enabled,
                    role,
                    onClick
                ),
                1.0f
            )
            val alignment = p1.c_2.n
            val measurePolicy = i0.u_2.a(i0.k_2.e, alignment, composer, 54)
            val compoundKeyHash = composer.P
            val localMap = composer.n()
            val materializedModifier = p1.a_2.c(composer, rowModifier)
            val nodeFactory = o2.j_2.b

            // Emit the row's layout node inline
            composer.a0()
            // The flag composer.O chooses between creating a node from nodeFactory and taking the
            // k0 path. The same flag forces the compound key hash to be written below, even when
            // K() already matches.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            // The measure policy, local map, key hash and modifier are all set before content
            // runs, and r(true) at the end pairs with a0 above.
            d1.b_2.r(o2.j_2.g, composer, measurePolicy)
            d1.b_2.r(o2.j_2.f, composer, localMap)
            val setCompoundKeyHash = o2.j_2.j
            if (composer.O || composer.K() != compoundKeyHash) {
                j6.a_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }
            d1.b_2.r(o2.j_2.d, composer, materializedModifier)
            // Content receives the row scope object i0.w_2.a and a fixed changed value of 6.
            content.invoke(i0.w_2.a, composer, 6)
            composer.r(true)
        }
    }
}
