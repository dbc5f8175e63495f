/*
 * Hands one ordered item to a callback when invoked: kind 0 passes the item's ercId as a string,
 * and any other kind passes the item itself.
 */
package app.goods.myorder

import app.network.goods.NetworkOrderedGoods as OrderedGoods
import kotlin.jvm.internal.Lambda

class ActionCallback<T>(
    private val callback: (T) -> Unit,
    private val orderedGoods: OrderedGoods,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The item's request (its ERC id) stands for it.
                callback(orderedGoods.ercId.toString() as T)
            }

            else -> callback(orderedGoods as T)
        }
    }
}
