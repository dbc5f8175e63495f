/*
 * Hosts the screen for one community post. It binds the layout and wires the back button, like,
 * comment box, profile image, refresh and paging list to helper callbacks, each built from this
 * fragment and an index. It reads state from CommunityPostsDetailViewModel and from three
 * activity-scoped view models. A member action is chosen from the user's grade and the view
 * model's join status, and it either opens a CommunityDialog, starts a job in the view model's
 * scope, or shows a toast. Results come back through string-keyed navigation results, an activity
 * fragment result and flows collected while the view is started.
 */
package kr.landebex.solroro.feature.community.home.postdetail

import kr.landebex.solroro.dialog.community.CommunityDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LoadMoreScrollListener
import app.cydeto.CydeToBase
import dagger.hilt.android.AndroidEntryPoint
import app.image.AppShare
import app.util.collectWhenStarted
import collectors.FragmentCollector
import kotlinx.coroutines.flow.filter
import share.AppShareImpl
import share.ShareType
import app.community2.CommunityComment
import network.community.model.MemberGrade as CommunityRole
import network.community.model.JoinStatus
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityPostsDetailFragmentBinding
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.setDestinationResult
import kr.landebex.solroro.extension.ui.setFullScreenMode
import kr.landebex.solroro.extension.ui.setInvisibleOf
import kr.landebex.solroro.extension.ui.setVisibleOf
import kr.landebex.solroro.feature.community.CommunityActivationViewModel
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import app.callback2.CallbackAdapter
import app.postdetail.DetailCallbacks
import app.postdetail.FriendRequestJob
import app.model2.Friend
import app.postdetail.PostDetailAdapter
import app.postdetail.PostDetailArgs
import app.postdetail.PostDetailClickListener
import app.postdetail.PostDetailLifecycleCollector
import app.postdetail.PostDetailFlowStarter
import app.postdetail.PostDetailResultListener
import app.postdetail.ViewLifecycleStarter
import app.postdetail.DetailUiProvider

/**
 * Shows one community post with its comments; the helper callbacks reach back into this fragment
 * (PostDetailHost).
 */
@AndroidEntryPoint
class CommunityPostsDetailFragment :
    CydeToBase(R.layout.community_posts_detail_fragment, 7) {

    // region properties
    var postSource: AppShare? = null

    /**
     * Assigned at the start of onViewCreated, before any view is touched; the autoCleared delegate
     * holds it, so it has no value until that assignment.
     */
    var binding: CommunityPostsDetailFragmentBinding by autoCleared()

    /**
     * Scoped to this fragment, so each fragment instance gets its own model, while the three
     * models below are shared with other screens of the activity.
     */
    val postDetailViewModel: CommunityPostsDetailViewModel by viewModels()
    val mainViewModel: MainActivityViewModel by activityViewModels()
    private val activationViewModel: CommunityActivationViewModel by activityViewModels()
    val homePopularViewModel: HomePopularPostsViewModel by activityViewModels()

    val args: PostDetailArgs by navArgs()

    /**
     * Each value comes from a DetailUiProvider built with this fragment and a different index. It
     * is computed on first read and then kept for the fragment's life, so the first read must come
     * once the provider has what it needs from the fragment.
     */
    val communityId: Long by lazy(DetailUiProvider(this, 0))
    val postId: Long by lazy(DetailUiProvider(this, 5))
    private val postDetailItem: Int by lazy(DetailUiProvider(this, 2))
    val commentAdapter: PostDetailAdapter by lazy(DetailUiProvider(this, 1))
    // endregion

    // region events
    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message puts the community name from the loaded detail on the first line and primaryBtn
     * under it; the thumbnail falls back to an empty string when no detail or thumbnail is loaded.
     */
    fun showConfirmDialog(primaryBtn: String, secondaryBtn: String, isLeader: Boolean) {
        val message = "${postDetailViewModel.detail.value?.communityName}\n$primaryBtn"
        val thumbnailUrl = postDetailViewModel.detail.value?.thumbnailUrl ?: ""
        // A guest's confirm (isLeader) sends the join; the waiting notice's confirm only closes it.
        CommunityDialog(secondaryBtn, thumbnailUrl, message, onClick = { if (isLeader) postDetailViewModel.joinCommunity() })
            .show(childFragmentManager, "CommunityDialog")
    }

    /** The header's delete confirmed (DispatchLambda kind 18 and the delete-result job): once the post is deleted, a toast, and the screen is left. */
    fun deletePost() {
        // The view model returns at once when no post is loaded, and then neither the toast nor
        // the navigation happens; both run only inside its success callback.
        postDetailViewModel.deletePost {
            showToast(getString(R.string.delete_complete))
            findNavController().navigateUp()
        }
    }

    /**
     * Builds a Friend from the comment writer's id, nickname and thumbnail and passes it, with
     * this community's id, to the activity view model's requestFriend; nothing on this screen is
     * changed.
     */
    fun refreshPostStatus(model: CommunityComment) {
        mainViewModel.requestFriend(
            communityId,
            Friend(
                8, model.writerId, model.writerNickName, model.writerThumbnailUrl
            )
        )
    }

    /**
     * Sends the edited post under the same key to each listed destination, so a screen still on
     * the back stack can swap in the new copy. The home popular list is reloaded instead of being
     * handed the item.
     */
    fun broadcastPostUpdate(item: ParcelableCommunityPostDetail) {
        setDestinationResult(2131362411, "UPDATE_POST_KEY", item)
        setDestinationResult(2131362418, "UPDATE_POST_KEY", item)
        setDestinationResult(R.id.communityPostsSearchFragment, "UPDATE_POST_KEY", item)
        setDestinationResult(R.id.myValriTraFragment, "UPDATE_POST_KEY", item)
        homePopularViewModel.loadPosts()
        setDestinationResult(R.id.hotPostDetailFragment, "UPDATE_POST_KEY", item)
    }

    /**
     * Dispatch is by the role's place (guest 0, waiting 1, member 2) as the compiled role enum ordered them; only
     * 0 passes true to the dialog. MemberGrade stands for that role: one who has not joined (None, Guest) is asked to
     * join, and a request still waiting (sent from this screen) is told so.
     */
    fun onPostActionClicked(role: CommunityRole) {
        // A pending join request outranks the grade. Guest with joinStatus Waiting gives 1, so the
        // waiting notice shows instead of a second join prompt. Guest or None with no pending
        // request gives 0, and any other grade without a pending request gives 2.
        val ordinal = when {
            postDetailViewModel.joinStatus.value == JoinStatus.Waiting -> 1
            role == CommunityRole.None || role == CommunityRole.Guest -> 0
            else -> 2
        }
        // The first two roles ask for confirmation in a dialog.
        when (ordinal) {
            0 -> {
                val primaryBtn = getString(R.string.community_join_message)
                val secondaryBtn = getString(R.string.community_join_button)
                showConfirmDialog(primaryBtn, secondaryBtn, true)
            }

            1 -> {
                val primaryBtn = getString(R.string.community_waiting_message)
                val secondaryBtn = getString(R.string.community_waiting_button)
                showConfirmDialog(primaryBtn, secondaryBtn, false)
            }

            else -> {
                // Members act only on a post that is neither rejected nor under review. A post
                // under review only gets a toast, and a rejected post, or no loaded post, does
                // nothing.
                val item = postDetailViewModel.category.value
                if (item != null && !item.reject && !item.reviewing) {
                    val model = postDetailViewModel
                    val onFinished = DetailUiProvider<Unit>(this, 6)
                    val onResult = app.postdetail.LevelUpCallback(this, 1)
                    // The job runs in the view model's scope, not the view's, so destroying this
                    // view does not cancel it; onResult and onFinished are the callbacks it is
                    // given.
                    model.viewModelScope.launch(block = FriendRequestJob(model, onResult, onFinished, null))
                } else if (item != null && !item.reject && item.reviewing) {
                    val msg = getString(R.string.post_reviewing_toast)
                    showToast(msg)
                }
            }
        }
    }

    // endregion

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommunityPostsDetailFragmentBinding.bind(view)

        // Nothing happens if the host is not MainActivity or the controller has no current
        // destination.
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.applyBottomInsetToFragment(destination.id)
        }

        // The screen is drawn full screen, without the bottom navigation (the other copy's setFullScreen, as the change screen's).
        setFullScreenMode(true)
        binding.root.setInvisibleOf(false)
        binding.systemPadding.setVisibleOf(true)

        binding.appBarBack.ivLeft.setOnClickListener(PostDetailClickListener(this, 0))
        binding.btnWriterCommentWrite.setOnClickListener(PostDetailClickListener(this, 1))
        // The view model outlives the view, so its loading flag is cleared for each new view.
        postDetailViewModel.isLoading = false
        val refresher = binding.refresher
        // Pull to refresh drops the spinner at once instead of when loading ends, and passes the
        // current grade to a CallbackAdapter over the view model.
        refresher.setOnRefreshListener {
            // The post and its comments load again, as the community's answer starts them.
            refresher.isRefreshing = false
            CallbackAdapter(postDetailViewModel, 3)(postDetailViewModel.role)
        }
        binding.list.apply {
            adapter = commentAdapter
            // With no item animator, a replaced or removed comment is redrawn in place without
            // animation.
            itemAnimator = null
            addOnScrollListener(LoadMoreScrollListener(this@CommunityPostsDetailFragment, 7))
        }
        binding.ivLike.onItemClickListener(PostDetailClickListener(this, 2))
        binding.etComment.onItemClickListener(PostDetailClickListener(this, 3))
        // Tied to the view's lifecycle owner, so the back callback goes away when the view is
        // destroyed and is added again on the next onViewCreated.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(viewLifecycleOwner, onBackPressed = DetailCallbacks(this, 0))
        }

        binding.appBarBack.imgProfile.setOnClickListener(PostDetailClickListener(this, 4))

        postDetailViewModel.category.observe(
            viewLifecycleOwner, DetailCallbacks(this, 2)
        )

        // Results that other screens set for this destination under these four keys each go to a
        // DetailCallbacks built with the matching index.
        observeNavigationResult(R.id.communityPostsDetailFragment, "SELECTED_POST_CATEGORY_KEY", DetailCallbacks(this, 3))
        observeNavigationResult(R.id.communityPostsDetailFragment, "BLOCK_USER_ID_KEY", DetailCallbacks(this, 4))
        observeNavigationResult(R.id.communityPostsDetailFragment, "REFRESH_POST_COMMENT_REQUEST", DetailCallbacks(this, 5))
        observeNavigationResult(R.id.communityPostsDetailFragment, "DELETE_COMMENT", DetailCallbacks(this, 6))

        viewLifecycleOwner.lifecycleScope.launch(block = PostDetailLifecycleCollector(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = PostDetailFlowStarter(this, null))
        // The edit's open request (blockRequests) navigates to the change screen, whose save reloads the post.
        viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleStarter(this@CommunityPostsDetailFragment) }
        // The share button's post link (AppShare.share) is started here while the view is shown (FragmentCollector kind 21).
        viewLifecycleOwner.lifecycleScope.launch {
            // Only share events of type Post reach the collector, and collection runs only while
            // the view is at least started.
            viewLifecycleOwner.collectWhenStarted {
                (postSource as AppShareImpl).events.filter { it.type == ShareType.Post }.collect(FragmentCollector(this@CommunityPostsDetailFragment, 21))
            }
        }
        // A join's reward goes to the callback the activity registered (its reward dialog).
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.collectWhenStarted {
                // Each reward goes to the activity; it is dropped when the host is not
                // MainActivity.
                postDetailViewModel.joinReward.collect { (activity as? MainActivity)?.showJoinReward(it) }
            }
        }
        (activity as? MainActivity)?.supportFragmentManager?.setFragmentResultListener(
            "REFRESH_POST_REQUEST",
            this,
            PostDetailResultListener(this, 1)
        )

        // As a LiveData, the latest error is also delivered to the observer of a view created
        // later.
        postDetailViewModel.errorFlow.observe(
            viewLifecycleOwner, DetailCallbacks(this, 1)
        )
    }
}
