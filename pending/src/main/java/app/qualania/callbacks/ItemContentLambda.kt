/*
 * Holds the arguments of one historyLabel call so the composer can run it again, and the incoming
 * Int is ignored.
 */
package app.qualania.callbacks

import app.checkout.ui.historyLabel
import app.sets.Composer
import kr.landebex.solroro.extension.ui.updateChangedFlags
import ui.Modifier2

/**
 * Recomposition callback that calls [historyLabel] again with the captured arguments.
 */
class ItemContentLambda(
    private val modifier: Modifier2,
    private val number: Int,
    private val text: String,
    private val value: Long,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        n: Int
    ) {
        // Fields go in historyLabel's order with defaults last. changed gets bit 0 set, and
        // defaults is passed unchanged.
        historyLabel(this@ItemContentLambda.modifier, this@ItemContentLambda.number, this@ItemContentLambda.text, this@ItemContentLambda.value, composer, updateChangedFlags(this@ItemContentLambda.changed or 1), this@ItemContentLambda.defaults)
    }
}
