/*
 * Shows the replies under one comment and lets the user like, report, delete or answer them. Data
 * comes from CommunityCommentDep2ViewModel, which loads replies using the communityId, postId and
 * replyId arguments. The adapter calls back into this fragment through CommunityRepliesListener.
 * Delete, like, reply and report first check the community access state: Join and Pending open a
 * subscription dialog instead of acting. onViewCreated connects the view model's LiveData and
 * flows to the views. Deletions are not performed here; they are passed back to earlier screens as
 * navigation results.
 */
package kr.landebex.solroro.community.home.postdetail.comment.dep_2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import commentdep2.CommunityCommentDep2FragmentArgs
import commentstate.CommentLoadState
import communitymodel.CommentItem
import communitymodel.CommunityAccessState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.community.CommunityActivationViewModel
import kr.landebex.solroro.community.home.postdetail.CommunityPostsDetailViewModel
import kr.landebex.solroro.databinding.CommunityCommentDep2FragmentBinding
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.setNavigationResult
import kr.landebex.solroro.extension.ui.setSystemBarsPadding
import kr.landebex.solroro.extension.ui.textChangesFlow
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import replies.CommunityRepliesAdapter
import replies.CommunityRepliesListener

/**
 * 대댓글 작성 프래그먼트
 */
@AndroidEntryPoint
class CommunityCommentDep2Fragment :
    Fragment(R.layout.community_comment_dep_2_fragment), CommunityRepliesListener {
    /**
     * Assigned in onViewCreated from the inflated layout; the observers, listeners and callbacks
     * below all read it after that point.
     */
    private var binding by autoCleared<CommunityCommentDep2FragmentBinding>()

    private val postsDetailViewModel: CommunityPostsDetailViewModel by hiltNavGraphViewModels(R.id.nav_community_post_detail)

    /** 뷰모델 Member Variables */
    private val viewModel: CommunityCommentDep2ViewModel by viewModels()
    /**
     * Activity-scoped and shared with the host; here it is used only to open a writer's profile.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /** Activation ViewModel */
    private val activationViewModel: CommunityActivationViewModel by activityViewModels()

    /** 이 프래그먼트로 전달된 데이터 */
    private val navArgs: CommunityCommentDep2FragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments and passed to the like, profile and join requests.
     */
    private val communityId: Long by lazy { navArgs.communityId }
    private val postId: Long by lazy { navArgs.postId }

    /** 대댓글 목록을 표시하는 RecyclerView의 어댑터 */
    private lateinit var communityCommentRepliesAdapter: CommunityRepliesAdapter
    /**
     * Set when the user picks a reply in selectReply.
     */
    private var selectedComment: CommentItem? = null

    /**
     * Hides the soft keyboard on leaving, since the comment field may still have focus.
     */
    override fun onDetach() {
        super.onDetach()
        hideKeyboard()
    }

    /**
     * Stores the deleted comment's id under DELETE_COMMENT for both the post detail and
     * first-level comment destinations, so each can remove it when it reads the result. Nothing is
     * deleted on the server from this fragment.
     */
    private fun bindDeleteActions(item: CommentItem) {
        setNavigationResult(R.id.communityPostDetailFragment, "DELETE_COMMENT", item.id)
        setNavigationResult(R.id.communityCommentDep1Fragment, "DELETE_COMMENT", item.id)
    }

    /**
     * type comes from viewModel.actionFlow. "postId" and "replyId" each show a title dialog whose
     * confirm button pops this screen; any other value shows nothing.
     */
    private fun showDeletedNotice(type: String) {
        if (type == "postId") {
            TitleDialog(
                getString(R.string.popup_deleted_post),
                positiveOnClick = { findNavController().popBackStack() }
            ).show(childFragmentManager, "TitleDialog")
        } else if (type == "replyId") {
            TitleDialog(
                getString(R.string.popup_deleted_comment),
                positiveOnClick = { findNavController().popBackStack() }
            ).show(childFragmentManager, "TitleDialog")
        }
    }

    /**
     * Join and Pending show the subscription dialog and stop. Any other state, including null
     * before the activation request finishes, goes straight to the delete dialog.
     */
    override fun showDeleteDialog(item: CommentItem) {
        when (viewModel.activationState.value?.access) {
            CommunityAccessState.Join -> {
                showSubscriptionDialog(getString(R.string.demand_community_subscription), getString(R.string.join), true)
                return
            }
            CommunityAccessState.Pending -> {
                showSubscriptionDialog(getString(R.string.awaiting_subscription), getString(R.string.confirm), false)
                return
            }

            else -> {
                // Checks whether the item is the comment this screen was opened for. If it is, the
                // dialog uses the delete_reply text and the screen pops after the results are
                // posted. Example: with replyId 42, deleting item 42 pops the screen, while
                // deleting item 57 leaves the user here.
                val isCreatedAccount = navArgs.replyId == item.id
                CommunityDeleteDialog(getString(if (isCreatedAccount) R.string.delete_reply else R.string.delete_reply_confirmation)) {
                    bindDeleteActions(item)
                    if (isCreatedAccount) {
                        findNavController().popBackStack()
                    }
                }.show(childFragmentManager, "CommunityDeleteDialog")
            }
        }
    }

    /**
     * Taps on the user's own comments are ignored silently, before the access check runs.
     */
    override fun likeComment(item: CommentItem) {
        if (item.isMine) {
            return
        }

        when (viewModel.activationState.value?.access) {
            CommunityAccessState.Join -> {
                showSubscriptionDialog(getString(R.string.demand_community_subscription), getString(R.string.join), true)
                return
            }
            CommunityAccessState.Pending -> {
                showSubscriptionDialog(getString(R.string.awaiting_subscription), getString(R.string.confirm), false)
                return
            }
            else -> {
                if (!item.liked) {
                    // On success, updateComment replaces the item only when the returned id
                    // matches. onComplete stops the refresh spinner whether the request succeeded
                    // or failed.
                    viewModel.likeComment(
                        communityId,
                        postId,
                        item.id,
                        onSuccess = { updated -> if (updated.id == item.id) viewModel.updateComment(updated) },
                        onError = { viewModel.postError(it) },
                        onComplete = { binding.swipeRefresh.isRefreshing = false },
                    )
                } else {
                    // A comment that is already liked is not sent again; a short toast is shown
                    // instead.
                    context?.let {
                        Toast.makeText(it, it.getString(R.string.you_cannot_like_your_own_post), Toast.LENGTH_SHORT).show()
                    }
                    return
                }
            }
        }
    }

    /**
     * The writer fields are copied out first so the callback does not capture the item. The
     * profile is shown from the callback passed to mainViewModel.openProfile.
     */
    override fun openWriterProfile(item: CommentItem) {
        val writerId = item.writerId
        val writerNickName = item.writerNickName
        val writerImage = item.writerImage
        mainViewModel.openProfile(communityId) {
            showUserProfile(writerId, writerNickName, writerImage)
        }
    }

    /**
     * After the same access check as the other actions, this marks the reply as the target of the
     * next input.
     */
    override fun selectReply(item: CommentItem) {
        when (viewModel.activationState.value?.access) {
            CommunityAccessState.Join -> {
                showSubscriptionDialog(getString(R.string.demand_community_subscription), getString(R.string.join), true)
                return
            }
            CommunityAccessState.Pending -> {
                showSubscriptionDialog(getString(R.string.awaiting_subscription), getString(R.string.confirm), false)
                return
            }

            else -> {
                selectedComment = item
                // Goes to the etComment hint through the replyText observer in onViewCreated.
                viewModel.replyText.postValue(item.writerNickName)
                // Passing true empties the list before reloading, so the list stays blank until
                // the response arrives.
                viewModel.refreshReplies(true)
            }
        }
    }

    /**
     * position indexes commentItems, which is the same sorted list submitted to the adapter, so it
     * matches the row that was tapped.
     */
    override fun reportComment(item: CommentItem, position: Int) {
        when (viewModel.activationState.value?.access) {
            CommunityAccessState.Join -> {
                showSubscriptionDialog(getString(R.string.demand_community_subscription), getString(R.string.join), true)
                return
            }
            CommunityAccessState.Pending -> {
                showSubscriptionDialog(getString(R.string.awaiting_subscription), getString(R.string.confirm), false)
                return
            }
            else -> {
                // A reported flag of true shows the duplicate-report notice. A value of false
                // opens the report dialog. When no list or item is found, neither branch runs and
                // nothing happens.
                if (viewModel.commentItems.value?.get(position)?.reported == true) {
                    TitleDialog(
                        title = getString(R.string.popup_report_duplicated),
                        subTitle = getString(R.string.reported_already),
                    ).show(childFragmentManager, "TitleDialog")
                    return
                }

                if (viewModel.commentItems.value?.get(position)?.reported == false) {
                    // 다이얼로그 생성 후에 연결되는 콜백
                    var onReport: ((String) -> Unit)? = null
                    // The callbacks are declared as nullable variables before the dialog is built.
                    // This lets the dialog's reason lambda reach the dialog instance, which only
                    // exists after construction.
                    var onReported: (() -> Unit)? = null
                    val dialog = CommunityReportDialog(
                        getString(R.string.post_reply_by_name, item.writerNickName),
                        { reason -> onReport?.invoke(reason) },
                        { binding.etComment.clearFocus() },
                        { hideKeyboard() },
                    )
                    // The item is marked reported only while the dialog is still attached. The
                    // dialog is dismissed either way.
                    onReport = { _ ->
                        if (dialog.isAdded) {
                            viewModel.updateComment(item.copy(reported = true))
                        }
                        onReported?.invoke()
                    }
                    onReported = { dialog.dismiss() }
                    dialog.show(childFragmentManager, "CommunityReportDialog")
                }
            }
        }
    }

    /**
     * 구독과 관련된 다이얼로그를 띄운다.
     */
    private fun showSubscriptionDialog(title: String, label: String, showTimeZone: Boolean) {
        // Puts the activation body above the title line.
        val subtext = "${viewModel.activationState.value?.body}\n$title"
        val logoUri = viewModel.activationState.value?.link ?: ""
        CommunityDialog(
            buttonText = label,
            logoUri = logoUri,
            title = subtext,
            onConfirmListener = {
                if (showTimeZone) {
                    // The flag is true only for the Join case, so only that confirm sends a join
                    // request. The Pending dialog just closes.
                    activationViewModel.requestJoin(communityId)
                }
            }
        ).show(childFragmentManager, "CommunityDialog")
    }

    /**
     * UI 작업과 클릭이벤트 리스너를 등록한다.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommunityCommentDep2FragmentBinding.bind(view)

        // Tells MainActivity which destination is showing, so it can set its title; other host
        // activities are skipped.
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null) {
            val activity = activity
            if (activity is MainActivity) {
                activity.setTitleId(currentDestination.id)
            }
        }

        // 데이터 리스트 로딩
        viewModel.refreshReplies(false)
        // Sets the system-bar padding, and the toolbar's back button and title.
        binding.let {
            // 시스템바 패딩
            it.root.setSystemBarsPadding(false)
            // 커스텀 툴바 타이틀 및 NavigationIcon 이벤트 처리
            it.toolbar.apply {
                this.backButton.apply {
                    setOnClickListener { findNavController().popBackStack() }
                }
                this.title.apply {
                    text = getString(R.string.title_reply)
                }
            }
        }

        // Given empty content; only its visibility changes, driven by loadStateLive below.
        binding.composeView.setContent { }
        // SwipeRefreshLayout 초기화
        binding.swipeRefresh.apply {
            // Clears the list and reloads it. The spinner is turned off right away instead of
            // waiting for the response.
            setOnRefreshListener {
                viewModel.refreshReplies(true)
                isRefreshing = false
            }
        }
        // 리스트 어댑터 초기화
        communityCommentRepliesAdapter = CommunityRepliesAdapter(
            Glide.with(this@CommunityCommentDep2Fragment),
            this@CommunityCommentDep2Fragment,
            viewModel,
            viewModel.timeZoneProvider.timeZone(),
        )
        // The adapter receives this fragment as its listener and the view model, plus the time
        // zone read once at setup.
        binding.recyclerView.adapter = communityCommentRepliesAdapter
        // 전체배미 클릭시 포커스 OFF
        binding.editBlock.onItemClickListener {
            // Tapping the input area outside the text field drops the field's focus.
            binding.etComment.clearFocus()
        }
        // 게시글 입력시
        binding.etComment.textChangesFlow()
            .onEach { text -> binding.cvSend.isEnabled = !text.isNullOrBlank() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // 게시 버튼 클릭 이벤트 처리
        binding.cvSend.onItemClickListener {
            hideKeyboard()
        }
        // 백버튼 클릭 이벤트 처리
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed.
            findNavController().popBackStack()
        }
        // Clears the field whenever the view model's input value becomes empty.
        viewModel.commentInputLive.observe(viewLifecycleOwner) { text ->
            if (text.isEmpty()) {
                binding.etComment.text.clear()
            }
        }
        // 리스트 연산처리 후 업데이트된 리스트를 어댑터로 전달
        viewModel.commentItems.observe(viewLifecycleOwner) {
            // Receives the list already sorted with the opened comment first.
            communityCommentRepliesAdapter.submitList(it)
        }
        viewModel.replyText.observe(viewLifecycleOwner) { nickName ->
            binding.etComment.hint = nickName
        }

        // 차단된 유저 반영
        observeNavigationResult<Long>(R.id.communityCommentDep2Fragment, "BLOCK_USER_ID_KEY") {
            // A block result under BLOCK_USER_ID_KEY triggers a full clear-and-reload. The blocked
            // id itself is not used.
            viewModel.refreshReplies(true)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops with the view. The shared
            // flow has no replay, so values emitted while no view is collecting are lost.
            viewModel.actionFlow.collect { showDeletedNotice(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Locks the text field while a send is in progress. The view model resets this flag on
            // every new list emission.
            viewModel.sendingFlow.collect { isSending -> binding.etComment.isEnabled = !isSending }
        }
        // 오류 발생 시
        viewModel.error.observe(viewLifecycleOwner) {
            // Here an error only stops the refresh spinner.
            binding.swipeRefresh.isRefreshing = false
        }
        // Shows the compose view for any load state other than None.
        viewModel.loadStateLive.observe(viewLifecycleOwner) { state ->
            binding.composeView.isVisible = state != CommentLoadState.None
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Toasts are shown only while attached to a context; otherwise the message is dropped.
            viewModel.toastFlow.collect { message ->
                context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
