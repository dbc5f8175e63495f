/*
 * Captures a modifier, an enabled flag and two flag words, and when invoked with a Composer calls
 * one of three toggle composables chosen by kind, setting the lowest bit of i before
 * updateChangedFlags.
 */
package app.feature.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.BooleanToggle
import components.VariableToggle
import kr.landebex.solroro.extension.ui.updateChangedFlags
import screens.ComboToggle

class ToggleContentWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val i: Int,
    private val i1: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    // Recomposes the toggle chosen by kind with the captured arguments
    override fun invoke(p1: Composer, p2: Int) {
        // kind 0 and 1 pick fixed toggles; every other value, negative ones included, falls to
        // VariableToggle.
        when (kind) {
            0 -> ComboToggle(modifier, enabled, p1, updateChangedFlags(i or 1),
                i1)
            1 -> BooleanToggle(modifier, enabled, p1, updateChangedFlags(i or 1),
                i1)
            else -> VariableToggle(modifier, enabled, p1, updateChangedFlags(i or 1),
                i1)
        }
    }
}
