/*
 * Shows one community post with its comments and drives it through CommunityPostsDetailViewModel.
 * onViewCreated binds the layout, wires taps and swipe-to-refresh to view-model calls, and
 * collects the view model's flows and LiveData for the lifetime of the view. Like taps go through
 * handleLikeClick. It either opens a subscription dialog, shows a toast, or likes the post through
 * the view model's repository. notifyPostUpdated then sends the updated post as a fragment result
 * to several other destinations. Results from the edit-post destination and from the activity's
 * fragment manager lead back into refresh or comment deletion.
 */
package kr.landebex.solroro.community.home.postdetail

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
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import detail.CommentAdapter
import detail.PostDetailFragmentArgs
import detail.PostDetailListener
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.community.CommunityActivationViewModel
import kr.landebex.solroro.community.model.ParcelableCommunityPostDetail
import kr.landebex.solroro.databinding.CommunityPostsDetailFragmentBinding
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.extension.ui.clearFragmentResult
import kr.landebex.solroro.extension.ui.enabled
import kr.landebex.solroro.extension.ui.setFragmentResult
import kr.landebex.solroro.extension.ui.setFragmentResultListener
import kr.landebex.solroro.extension.ui.setFullScreen
import kr.landebex.solroro.extension.ui.visible
import kr.landebex.solroro.home.root.HomePopularPostsViewModel
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import model.LikeState
import model.ReportInfo
import report.ReportTarget

@AndroidEntryPoint
class CommunityPostsDetailFragment : BaseFragment(R.layout.community_posts_detail_fragment, 7), PostDetailListener {

    /**
     * Scoped to this fragment; the other three view models are activity-scoped and shared with
     * every fragment of the host activity that asks for them.
     */
    val viewModel: CommunityPostsDetailViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val activationViewModel: CommunityActivationViewModel by activityViewModels()
    private val homePopularPostsViewModel: HomePopularPostsViewModel by activityViewModels()

    private val args: PostDetailFragmentArgs by navArgs()

    var binding: CommunityPostsDetailFragmentBinding by autoCleared()

    /**
     * Read from the navigation arguments on first access, so it must not be touched before the
     * arguments are set; the view model reads its own copy from SavedStateHandle.
     */
    val communityId: Long by lazy {
        args.communityId
    }

    val postId: Long by lazy {
        args.postId
    }

    private val fromHome: Int by lazy {
        args.fromHome
    }

    /**
     * Held by the fragment rather than by the view, so the same adapter is attached to the new
     * RecyclerView whenever the view is recreated.
     */
    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }

    companion object {
        @JvmStatic
        fun handleReport(fragment: CommunityPostsDetailFragment, reportInfo: ReportInfo, dialog: CommunityReportDialog) {
            // The report is marked flagged and blinded before the view model swaps it in by id in
            // both comment lists.
            fragment.viewModel.report(reportInfo.copy(reportFlag = true, blinded = true))
            dialog.dismiss()
        }
    }

    fun handleClickReport(reportInfo: ReportInfo) {
        val postId = reportInfo.postId
        val writerName = reportInfo.writerName
        val title = reportInfo.title
        // Only postId, writerName and title reach the activity view model, paired with this
        // screen's communityId.
        mainActivityViewModel.showReport(communityId, ReportTarget(8, postId, writerName, title))
    }

    fun notifyPostUpdated(post: ParcelableCommunityPostDetail) {
        // The same post goes out under UPDATE_POST_KEY to five destinations, and the shared home
        // popular posts are asked to refresh, so every list showing this post can update it.
        setFragmentResult(R.id.homeFragment, "UPDATE_POST_KEY", post)
        setFragmentResult(R.id.torreVelFragment, "UPDATE_POST_KEY", post)
        setFragmentResult(R.id.communityPopularPostsFragment, "UPDATE_POST_KEY", post)
        setFragmentResult(R.id.writerPostsFragment, "UPDATE_POST_KEY", post)
        homePopularPostsViewModel.refreshPosts()
        setFragmentResult(R.id.communityLikedPostsFragment, "UPDATE_POST_KEY", post)
    }

    fun handleLikeClick(likeState: LikeState) {
        // DEMAND_SUBSCRIPTION opens a Join dialog whose acceptance activates the community.
        // AWAITING_SUBSCRIPTION opens a Confirm dialog that only informs. Any other state tries to
        // like the post.
        when (likeState) {
            LikeState.DEMAND_SUBSCRIPTION -> {
                val message = getString(R.string.demand_community_subscription)
                val confirmLabel = getString(R.string.join)
                showSubscriptionDialog(message, confirmLabel, isJoin = true)
            }
            LikeState.AWAITING_SUBSCRIPTION -> {
                val message = getString(R.string.awaiting_subscription)
                val confirmLabel = getString(R.string.confirm)
                showSubscriptionDialog(message, confirmLabel, isJoin = false)
            }
            else -> {
                val post = viewModel.postState.value
                // A like is sent only for a loaded, undeleted post written by someone else; a null
                // or deleted post is ignored without feedback.
                if (post != null && !post.deleted && !post.mine) {
                    val model = viewModel
                    val onFailure = { viewModel.refresh() }
                    val onSuccess = { detail: ParcelableCommunityPostDetail -> if (isAdded) notifyPostUpdated(detail) }
                    // Launched in the view model's scope, so the request can finish after this
                    // fragment is gone; onSuccess then checks isAdded before broadcasting, and a
                    // failure reloads the post.
                    model.viewModelScope.launch {
                        runCatching { model.communityRepository.likePost(model.communityId, model.postId) }
                            .onSuccess { onSuccess(it) }
                            .onFailure { onFailure() }
                    }
                } else if (post != null && !post.deleted && post.mine) {
                    showToast(getString(R.string.you_cannot_like_your_own_post))
                }
            }
        }
    }

    fun showSubscriptionDialog(message: String, confirmLabel: String, isJoin: Boolean) {
        // Uses the community fetched when the view model was created; if it has not arrived yet,
        // the name and nickname are empty.
        val communityName = viewModel.community.value?.communityName.orEmpty()
        val name = "$communityName\n$message"
        val writer = viewModel.community.value?.nickName.orEmpty()
        CommunityDialog(confirmLabel, writer, name) { accepted ->
            if (accepted && isJoin)
                activationViewModel.activateCommunity()
        }.show(childFragmentManager, "CommunityDialog")
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDetach() {
        super.onDetach()
        clearFragmentResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CommunityPostsDetailFragmentBinding.bind(view)

        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.updateToolbar(destination.id)
        }

        setFullScreen(true)
        // The root view is shown.
        binding.root.visible(true)

        binding.systemPadding.enabled(true)

        binding.includeHeader.ivBack.setOnClickListener {
            // Goes through the activity's back dispatcher and reaches the callback registered
            // below, which pops the nav back stack.
            requireActivity().onBackPressed()
        }

        binding.ivMore.setOnClickListener {
            findNavController().navigate(R.id.communityPostsDetailEditPost)
        }

        viewModel.isLoading = false

        val swipeRefresh = binding.swipeRefresh
        swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            // The spinner is stopped at once; the postState observer below also stops it when the
            // reloaded post arrives.
            swipeRefresh.isRefreshing = false
        }

        binding.rvComments.apply {
            adapter = commentAdapter
            // With no item animator, changes from submitList are applied without item animations.
            itemAnimator = null
            h(LoadMoreScrollListener(this@CommunityPostsDetailFragment, 7))
        }

        binding.ivLike.onItemClickListener {
            handleLikeClick(viewModel.likeState)
        }
        binding.etComment.onItemClickListener {
            // Tapping the comment field uses the same handling whenever likeState is anything but
            // None, so the subscription dialogs appear here too.
            if (viewModel.likeState != LikeState.None) {
                handleLikeClick(viewModel.likeState)
            }
        }

        // Bound to the view's lifecycle, so the callback is removed when the view is destroyed and
        // is not stacked up after the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        binding.includeHeader.root.setOnClickListener {
            binding.rvComments.scrollToPosition(0)
        }

        viewModel.postState.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.comments.collect { commentAdapter.submitList(it) }
        }

        (activity as? MainActivity)?.supportFragmentManager?.apply {
            // Registered on the activity's fragment manager with this fragment as the lifecycle
            // owner, so results set there by other screens reach this one until it is destroyed;
            // both keys just reload the post.
            setFragmentResultListener("REFRESH_COMMENT_REQUEST", this@CommunityPostsDetailFragment) { _, _ ->
                viewModel.refresh()
            }
            setFragmentResultListener("REFRESH_POST_REQUEST", this@CommunityPostsDetailFragment) { _, _ ->
                viewModel.refresh()
            }
        }

        setFragmentResultListener(R.id.communityPostsDetailEditPost, "SELECTED_POST_CATEGORY_KEY") { viewModel.refresh() }
        setFragmentResultListener(R.id.communityPostsDetailEditPost, "BLOCK_USER_ID_KEY") { viewModel.refresh() }
        setFragmentResultListener(R.id.communityPostsDetailEditPost, "REFRESH_POST_COMMENT_REQUEST") { viewModel.refresh() }
        // A deleted comment is removed from both local comment lists by its id, with no reload.
        setFragmentResultListener(R.id.communityPostsDetailEditPost, "DELETE_COMMENT") { commentId: Long ->
            viewModel.deleteComment(commentId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messageEvent.collect { showToast(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.postUpdatedEvent.collect { notifyPostUpdated(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reportClickEvent.collect { handleClickReport(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.likeClickEvent.collect { handleLikeClick(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollToBottomEvent.collect {
                // The guard keeps an empty list from scrolling to position -1; otherwise the list
                // jumps to the last comment.
                if (commentAdapter.itemCount > 0) {
                    binding.rvComments.scrollToPosition(commentAdapter.itemCount - 1)
                }
            }
        }
        // errorState is debounced in the view model, so a burst of errors shows one toast; an
        // error without a message shows an empty toast.
        viewModel.errorState.observe(viewLifecycleOwner) { throwable ->
            showToast(throwable.message.orEmpty())
        }
    }

}
