/*
 * Stores a composable's arguments and, when invoked with a Composer, renders one of four
 * composables chosen by adSpaceSlot. It casts cachedKeyConfig and buildPerformanceReport to the
 * types that composable takes.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class DispatchContent(
    val rankingMultiplier: Modifier,
    val cachedKeyConfig: Any?,
    val updateChangedFlags: Int,
    val buildPerformanceReport: Function<*>,
    val fetchReaction: Int,
    val computeMaxHeight: Int,
    val adSpaceSlot: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // The local shadows the field of the same name. The stored field goes in as the third
        // argument, while this derived value, with bit 0 of fetchReaction set, goes after the
        // Composer.
        val updateChangedFlags = updateChangedFlags(fetchReaction or 1)
        // Any slot other than 0, 1 or 2, negatives included, falls to BadgeContainer.
        when (adSpaceSlot) {
            // A cachedKeyConfig of the wrong type for its slot throws ClassCastException at the
            // cast.
            0 -> ContentTabs(rankingMultiplier, cachedKeyConfig as List<*>, this.updateChangedFlags, buildPerformanceReport as Function4<Any?, Any?, Any?, Any?, Unit>, p1, updateChangedFlags, computeMaxHeight)
            1 -> ItemCard(rankingMultiplier, cachedKeyConfig as Honor, this.updateChangedFlags, buildPerformanceReport as Function1<Any?, Unit>, p1, updateChangedFlags, computeMaxHeight)
            2 -> ThemeContent(rankingMultiplier, cachedKeyConfig as String, this.updateChangedFlags, buildPerformanceReport as Function1<Any?, Unit>, p1, updateChangedFlags, computeMaxHeight)
            else -> BadgeContainer(rankingMultiplier, cachedKeyConfig as Badge, this.updateChangedFlags, buildPerformanceReport as Function3<Any?, Any?, Any?, Unit>, p1, updateChangedFlags, computeMaxHeight)
        }
    }
}
