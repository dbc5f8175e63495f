package app.community

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.CommunityFragment

class CommunityCollectContinuation(
    private val fragment: CommunityFragment,
) {
    /**
     * viewLifecycleOwner throws if the fragment has no view yet, so run() needs a created view.
     */
    suspend fun run() {
        // Runs the app bar observer bound to the fragment's view lifecycle.
        k_2.R0(
            fragment.viewLifecycleOwner,
            AppBarStateObserver(fragment, null),
        )
    }
}
