package app.qualania.callbacks

import app.checkout.ui.GalnenorList
import app.galnenor.model.ListStyle
import app.sets.Composer
import kr.landebex.solroro.extension.ui.updateChangedFlags

/**
 * Recomposition callback that calls [GalnenorList] again with the captured arguments.
 */
class OrderListLambda(
    private val changed: Int,
    private val first: Long,
    private val second: Long,
    private val items: List<Any>,
    private val onClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onItemAction: (Any, Any) -> Any,
    private val listStyle: ListStyle,
    private val enabled: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // Arguments follow GalnenorList's parameter order, not the field order: enabled goes third
        // and items seventh. Bit 0 of changed is set before passing.
        GalnenorList(this@OrderListLambda.first, this@OrderListLambda.second, this@OrderListLambda.enabled, this@OrderListLambda.onClick, this@OrderListLambda.listStyle, this@OrderListLambda.onSecondaryClick, this@OrderListLambda.items, this@OrderListLambda.onItemAction, composer, updateChangedFlags(this@OrderListLambda.changed or 1))
    }
}
