/*
 * Captures one shared argument set and, when invoked with a Composer, sends it to one of four
 * composables chosen by kind. The flag word sent through updateChangedFlags is color with its
 * lowest bit set, and i is passed through unchanged as the last argument.
 */
package app.feature.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.FloatCursor
import elements.FloatValue
import kr.landebex.solroro.extension.ui.updateChangedFlags
import widgets.FloatVariable

class SwitchableContent(
    private val modifier: Modifier,
    private val r: Int?,
    private val source: List<Any?>,
    private val alpha: Function1<Any?, Unit>,
    private val color: Int,
    private val i: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    // Recomposes the content chosen by kind with the captured arguments
    override fun invoke(p1: Composer, p2: Int) {
        // kind 0, 1 and 2 each pick a fixed target; any other value, negative ones included, falls
        // to FloatValue.
        when (kind) {
            0 -> FloatCursor(modifier, r, source, alpha, p1,
                updateChangedFlags(color or 1), i)
            1 -> FloatVariable(modifier, r, source, alpha, p1,
                updateChangedFlags(color or 1), i)
            2 -> kotlin.jvm.internal.k_2.Q(modifier, r, source, alpha, p1,
                updateChangedFlags(color or 1), i)
            else -> FloatValue(modifier, r, source, alpha, p1,
                updateChangedFlags(color or 1), i)
        }
    }
}
