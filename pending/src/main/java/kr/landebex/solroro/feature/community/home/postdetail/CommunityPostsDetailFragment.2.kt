// The lines of CommunityPostsDetailFragment (built) that stay out of the build: they need classes that stand in no file
// (CommunityReportDialog, PostDetailHost, the full-screen mode's release unlockUserScroll) or helpers of app/postdetail
// written for another version of the screen's view model (PostDetailResultListener's CommunityActionBlock,
// PostDetailCollector's dialogs). The delete-result job (ObservePostDetailJob) is built in the fragment's deletePost; the
// lock taken in onViewCreated (lockUserScroll(true): the other copy's setFullScreen(true), the built setFullScreenMode) is
// built in the fragment.

// imports
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.extension.ui.unlockUserScroll
import app.postdetail.ApplyPostStatusJob
import app.postdetail.LifecycleCollectCoroutine
import app.postdetail.PostDetailHost
import app.postdetail.PostDetailResultListener
import app.postdetail.ViewLifecycleStarter

// class header: CydeToBase(R.layout.community_posts_detail_fragment, 7),
    PostDetailHost {

// onDetach
        // Releases the scroll lock taken in onViewCreated.
        unlockUserScroll()

// onViewCreated
        (activity as? MainActivity)?.supportFragmentManager?.apply {
            setFragmentResultListener(
                "REFRESH_COMMENT_REQUEST",
                this@CommunityPostsDetailFragment,
                PostDetailResultListener(this@CommunityPostsDetailFragment, 0)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollectCoroutine(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ApplyPostStatusJob(this, null))

    // region Companion
    companion object {
        @JvmStatic
        fun reportPost(
            dialog: CommunityReportDialog,
            data: CommunityComment,
            fragment: CommunityPostsDetailFragment
        ) {
            // replaceItem matches by commentId, so the flagged copy swaps in wherever that comment
            // appears in either list.
            fragment.postDetailViewModel.replaceItem(data.copy(isBlocked = true, isReported = true))
            dialog.dismiss()
        }
    }
    // endregion
