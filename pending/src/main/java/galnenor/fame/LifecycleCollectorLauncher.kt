package galnenor.fame

import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment
import kotlin.jvm.internal.k_2

internal suspend fun HallOfFameFragment.launchSelectedItemCollector() {
    // The lifecycle owner passed here is viewLifecycleOwner, not the fragment itself.
    k_2.R0(viewLifecycleOwner) {
        collectSelectedItems()
    }
}
