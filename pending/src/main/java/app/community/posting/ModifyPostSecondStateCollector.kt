/*
 * Collects the modify-post view model's isSubmitting, giving every value to a
 * CommunityModifyPostCollector built with the fragment and id 1, suspending while it runs.
 */
package app.community.posting

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment

class ModifyPostSecondStateCollector(val fragment: CommunityModifyPostFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel()
        viewModel.isSubmitting.collect(CommunityModifyPostCollector(fragment, 1))
    }
}
