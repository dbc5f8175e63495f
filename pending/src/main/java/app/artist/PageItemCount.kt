/*
 * Gives a size bound built from the layout's visible items and capped by pageSize, or 0 when no
 * size function is set.
 */
package app.artist

import h2.i_2
import app.sets.g1_2
import app.sets.v2_2
import app.compose.screens.l0_2

class PageItemCount(
    private val size: ((Any?, Any?, Any?) -> Any?)?,
    private val layoutInfo: l0_2,
    private val pageSize: g1_2
) : () -> Int? {
    // Estimated extent of the visible items, capped by the value held in pageSize.
    override fun invoke(): Int? {
        if (size == null) return 0
        
        var requiredSpace = 0
        val visibleItems = layoutInfo.f().c()
        if (visibleItems.isNotEmpty()) {
            // Example: sums of 300 over 3 items give an average of 100. With config.a() equal to
            // 5, integer division gives 2, so spacing is 200.
            val totalPackedSize = visibleItems.sumOf { i_2.b(it.q) }
            val avgItemSize = totalPackedSize / visibleItems.size
            val config = layoutInfo.a

            val spacing = avgItemSize * (config.a() / 2)
            val containerSize = config.c

            requiredSpace = spacing + containerSize.e()
        }

        // The cast throws if pageSize is not a v2_2.
        val maxItems = (pageSize as v2_2).e()
        
        return if (requiredSpace > maxItems) maxItems else requiredSpace
    }
}
