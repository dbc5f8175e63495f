/*
 * Collects the view model's pendingNavigationFlow, handing each value to a PhotoPostsEmitter of
 * kind 0; collect suspends while the flow keeps emitting.
 */
package app.galnenor.sync

import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment

class PhotoPostsCollector(private val fragment: CommunityPhotoPostsFragment) {
    suspend fun run() {
        val vm = fragment.viewModel as CommunityPhotoPostsViewModel
        vm.pendingNavigationFlow.collect(PhotoPostsEmitter(fragment, 0))
    }
}
