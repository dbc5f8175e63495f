/*
 * Passes the fragment's view lifecycle owner and a ModifyPostSecondStateCollector for the same
 * fragment to k_2.R0; that collector reads isSubmitting.
 */
package app.community.posting

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment

class ModifyPostSecondViewStarter(val fragment: CommunityModifyPostFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        k_2.R0(fragment.viewLifecycleOwner, ModifyPostSecondStateCollector(fragment))
    }
}
