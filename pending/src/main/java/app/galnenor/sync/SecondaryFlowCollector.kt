/*
 * Collects the view model's showDialogFlow, passing each value to a PhotoPostsEmitter of kind 1.
 */
package app.galnenor.sync

import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment

class SecondaryFlowCollector(private val fragment: CommunityPhotoPostsFragment) {
    suspend fun run() {
        val vm = fragment.viewModel as CommunityPhotoPostsViewModel
        val flow = vm.showDialogFlow
        flow.collect(PhotoPostsEmitter(fragment, 1))
    }
}
