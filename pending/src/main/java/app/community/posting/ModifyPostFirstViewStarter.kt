/*
 * Passes the fragment's view lifecycle owner and a ModifyPostFirstStateCollector for the same
 * fragment to k_2.R0; that collector reads uiState.
 */
package app.community.posting

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment

class ModifyPostFirstViewStarter(val fragment: CommunityModifyPostFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        k_2.R0(fragment.viewLifecycleOwner, ModifyPostFirstStateCollector(fragment))
    }
}
