/*
 * Runs collectSelectedItems through collectWhenStarted, scoped to the fragment's view lifecycle
 * owner.
 */
package galnenor.fame

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment

internal suspend fun HallOfFameFragment.launchSelectedItemCollector() {
    viewLifecycleOwner.collectWhenStarted {
        collectSelectedItems()
    }
}
