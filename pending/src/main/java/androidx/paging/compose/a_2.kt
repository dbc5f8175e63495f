/*
 * Turns an index into a key by passing the item through b, or PagingPlaceholderKey(index) when
 * that slot is null.
 */
package androidx.paging.compose

import kotlin.jvm.internal.Lambda
import app.state2.PagingItems

class a_2(
    @JvmField val c: PagingItems,
    @JvmField val b: (Any) -> Any,
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any {
        return c.snapshotState.value.get(index)?.let(b) ?: PagingPlaceholderKey(index)
    }
}
