/*
 * Binds one option item to a callback so it can run as a no-argument action. Every caseIndex
 * branch passes the same stored item to the same callback.
 */
package app.ui.goods

import kotlin.jvm.internal.Lambda

class BoundUnitAction(
    private val callback: (SelectableGoodsOptionItem) -> Unit,
    private val item: SelectableGoodsOptionItem,
    private val caseIndex: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                callback(item)
            }
            1 -> {
                callback(item)
            }
            else -> {
                callback(item)
            }
        }
    }
}
