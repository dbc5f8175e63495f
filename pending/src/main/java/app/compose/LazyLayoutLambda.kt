/*
 * Provides two one-argument callbacks for layouts, chosen by kind: kind 0 places child placeables,
 * and kind 1 records keys for a range of lazy items into a map and a key array. The fields are
 * reused per kind. startIndex and endIndex carry the layout width and height for kind 0, and the
 * first and last item index for kind 1.
 */
package app.compose

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import java.util.HashMap
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

class LazyLayoutLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val target: Any?,
    @JvmField val state: Any?,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    constructor(
        placeables: Array<Placeable?>,
        measurePolicy: AnimatedContentMeasurePolicy,
        width: Int,
        height: Int,
    ) : this(0, startIndex = width, endIndex = height, target = placeables, state = measurePolicy)

    constructor(
        first: Int,
        last: Int,
        map: HashMap<Any?, Int>,
        keyIndexMap: NearestRangeKeyIndexMap,
    ) : this(1, startIndex = first, endIndex = last, target = map, state = keyIndexMap)


    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val placeables = target as Array<Placeable?>
                val measurePolicy = state as AnimatedContentMeasurePolicy
                // Null slots are skipped. Each placeable is aligned inside the full layout size
                // with the root scope's content alignment and a fixed Ltr direction, at zIndex 0.
                // Example: a 40×20 child in a 100×60 layout with Center alignment is placed at
                // (30, 20).
                for (placeable in placeables) {
                    if (placeable != null) {
                        val alignment = measurePolicy.rootScope.contentAlignment
                        val contentSize = IntSize(placeable.width, placeable.height)
                        val layoutSize = IntSize(startIndex, endIndex)
                        val layoutDirection = LayoutDirection.Ltr
                        val offset = alignment.align(contentSize, layoutSize, layoutDirection)
                        with(placementScope) {
                            placeable.place(offset.x, offset.y, 0.0f)
                        }
                    }
                }
            }
            else -> {
                val interval = p1 as IntervalList.Interval<*>
                val keys = (interval.value as LazyLayoutIntervalContent.Interval).key
                val intervalStart = interval.startIndex
                // Only the overlap of the requested range and this interval is visited. Example:
                // first 5, last 12 and an interval at 10 of size 10 visit indices 10–12, local
                // 0–2. An interval at 20 gives 20 > 12, and nothing is written.
                var index = max(startIndex, intervalStart)
                val last = min(endIndex, interval.size + intervalStart - 1)
                if (index <= last) {
                    while (true) {
                        // Items without their own key fall back to the default key for the index.
                        val itemKey = keys?.invoke(index - intervalStart)
                            ?: androidx.compose.foundation.lazy.layout.b_2.j(index)
                        (target as HashMap<Any?, Int>)[itemKey] = index
                        // Array slots are relative to keysStartIndex, so with keysStartIndex 5,
                        // index 10 writes slot 5. A key seen twice keeps the later index in the
                        // map.
                        val keyIndexMap = state as NearestRangeKeyIndexMap
                        keyIndexMap.keys[index - keyIndexMap.keysStartIndex] = itemKey
                        // Testing before the increment includes last and never steps past it, even
                        // when last is Int.MAX_VALUE.
                        if (index == last) break
                        index++
                    }
                }
            }
        }
    }


}
