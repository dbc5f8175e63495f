/*
 * Post detail callbacks, written as extensions: opening the picture pager, sending a deleted post
 * id to several back stack destinations before leaving, and showing a writer's profile through the
 * main view model.
 */
package app.postdetail

import androidx.navigation.fragment.findNavController
import app.model2.Friend
import kr.landebex.solroro.extension.ui.setNavigationResult
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kr.landebex.solroro.model.PostPics

internal object PostDetailCallbacks {
    private const val DELETE_POST_ID_KEY = "DELETE_POST_ID_KEY"

    fun AdsEnvironment.onPicClick(pics: PostPics) {
        fragment.findNavController().navigate(
            CommunityNavGraphDirections.actionGlobalPostPicsListViewPagerFragment(pics),
        )
    }

    /**
     * The same key and id are set for each listed destination.
     */
    fun CommunityPostsDetailFragment.onDeletePost(postId: Long) {
        // Hand the deleted post id to the back stack entries of these destinations
        setNavigationResult(2131362411, DELETE_POST_ID_KEY, postId)
        setNavigationResult(2131362418, DELETE_POST_ID_KEY, postId)
        setNavigationResult(2131362420, DELETE_POST_ID_KEY, postId)
        setNavigationResult(2131363239, DELETE_POST_ID_KEY, postId)

        // Popular posts are reloaded between the fourth and fifth result hand-offs.
        homePopularPostsViewModel.loadPosts()

        setNavigationResult(2131362684, DELETE_POST_ID_KEY, postId)
        // Navigating up comes last, once every result has been set.
        findNavController().navigateUp()
    }

    fun CommunityPostsDetailFragment.onWriterProfileClick(friend: Friend) {
        mainViewModel.showProfile(getCommunityId(), friend)
    }
}
