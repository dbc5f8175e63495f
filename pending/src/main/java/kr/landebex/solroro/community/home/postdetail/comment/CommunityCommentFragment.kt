/*
 * Shows the comments of one community post and lets the user write, like, delete, report and reply
 * to them, or open a writer's profile. The community id, post id and grade come from navigation
 * arguments. The view model fetches the list and exposes it as combinedComments, which this
 * fragment collects into CommunityCommentsAdapter. Row actions come back through the
 * CommunityCommentItemListener callbacks, which call the repository on the view model's scope and
 * then refetch or drop comments by id. Results from other screens and notices of deleted targets
 * also lead to a refetch, a local removal or a dialog.
 */
package kr.landebex.solroro.community.home.postdetail.comment

import adapter.CommunityCommentItemListener
import adapter.CommunityCommentsAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityCommentFragmentBinding
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.applySystemWindowInsets
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.hideSoftInput
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.setCursorAtTheEnd
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import model.CommunityComment
import navargs.CommunityCommentFragmentArgs
import profile.WriterProfile

class CommunityCommentFragment :
    BaseFragment(R.layout.community_comment_fragment),
    CommunityCommentItemListener {

    /**
     * Assigned first thing in onViewCreated; every later access, including the row callbacks,
     * assumes the view still exists.
     */
    private var binding: CommunityCommentFragmentBinding by autoCleared()

    private val communityViewModel: CommunityCommentViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val navArgs: CommunityCommentFragmentArgs by navArgs()
    /**
     * The lazy ids defer reading navArgs until first use, which is in onViewCreated or a row
     * callback, after the fragment's arguments are set.
     */
    private val communityId: Long by lazy { navArgs.communityId }
    private val postId: Long by lazy { navArgs.postId }
    private val myGrade: Int by lazy { navArgs.myGrade }
    /**
     * Assigned in onViewCreated before the collector that calls submitList starts; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var communityCommentsAdapter: CommunityCommentsAdapter

    override fun onDetach() {
        super.onDetach()
        hideKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = CommunityCommentFragmentBinding.bind(view)

        // The destination id goes to the activity's openBottomNavigationView; this is skipped when
        // the controller has no current destination or the host is not MainActivity.
        val destination = findNavController().currentDestination
        if (destination != null) {
            (activity as? MainActivity)?.openBottomNavigationView(destination.id)
        }

        binding.root.applySystemWindowInsets(false)

        binding.ctContainer.run {

            ivLeftArrow.setOnClickListener { findNavController().navigateUp() }

            val title = getString(R.string.comment)
            ctTitle.text = title
            binding.composeLoadingView.setContent {
                LoadingScreen()
            }
        }

        binding.refreshLayout.apply {
            // fetchComments only launches a coroutine and returns, so the spinner is cleared at
            // once and the list changes later when combinedComments emits.
            setOnRefreshListener {
                communityViewModel.fetchComments()
                isRefreshing = false
            }
        }

        binding.etComment.setCursorAtTheEnd()
        // The adapter receives the fragment-bound Glide requests, this fragment as its listener,
        // the grade, and the time zone read once here.
        communityCommentsAdapter =
            CommunityCommentsAdapter(
                Glide.with(this@CommunityCommentFragment),
                this@CommunityCommentFragment,
                myGrade,
                communityViewModel.timeZoneProvider.currentTimeZone(),
            )
        binding.rvCommentList.adapter = communityCommentsAdapter

        binding.editBlock.onItemClickListener { hideKeyboard() }

        // 입력 내용은 ViewModel 에서 debounce 된다
        binding.etComment.textChanges()
            .onEach {
                // Every text change goes into inputSignal; collection runs in the view's lifecycle
                // scope, so it stops when the view is destroyed.
                communityViewModel.inputSignal.value = it.toString()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Blank or whitespace-only text is ignored. The post and the refetch run on the view
        // model's scope, so they are not cancelled with the view, and the field is cleared at
        // once, without waiting for the post.
        binding.cvSend.onItemClickListener {
            val text = binding.etComment.text.toString()
            if (text.isNotBlank()) {
                val model = communityViewModel
                val communityId = this.communityId
                val postId = this.postId
                model.viewModelScope.launch {
                    model.communityRepository.postReply(communityId, postId, text)
                    model.fetchComments()
                }
                binding.etComment.text.clear()
            }
        }

        binding.rvCommentList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    // Any vertical movement, up or down, hides the keyboard; purely horizontal
                    // scrolls leave it open.
                    if (dy != 0) {
                        binding.etComment.hideSoftInput()
                    }
                }
            },
        )

        // While this collector is active, the WhileSubscribed upstream in the view model keeps
        // combining the two lists.
        viewLifecycleOwner.lifecycleScope.launch {
            communityViewModel.combinedComments.collect { comments ->
                communityCommentsAdapter.submitList(comments)
            }
        }

        (activity as? MainActivity)?.supportFragmentManager?.setFragmentResultListener(
            "REFRESH_COMMENT_REQUEST",
            this,
        ) { _, _ ->
            communityViewModel.fetchComments()
        }

        // 댓글 차단
        observeNavigationResult(R.id.communityCommentFragment, "BLOCK_USER_ID_KEY") { _: Long ->
            communityViewModel.fetchComments()
        }

        // 댓글 삭제
        val viewModel = communityViewModel
        // A deleted comment is removed locally by id, without a refetch.
        observeNavigationResult(R.id.communityCommentFragment, "DELETE_COMMENT") { replyId: Long ->
            viewModel.removeComment(replyId)
        }

        // The send button follows the debounced text. For example, typing "a" and deleting it
        // within 100 ms delivers only "", so the button stays disabled.
        communityViewModel.debouncedInput.observe(viewLifecycleOwner) { text ->
            binding.cvSend.isEnabled = text.isNotBlank()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each event is a target id string; showDeletedDialog reacts only to "postId" and
            // "replyId".
            communityViewModel.commentEventFlow.collect { target ->
                showDeletedDialog(this@CommunityCommentFragment, target)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // These shared flows have no replay, so a message emitted while no collector is active
            // is dropped.
            communityViewModel.uiEventFlow.collect { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDeleteClick(comment: CommunityComment) {
        binding.etComment.hideSoftInput()
        val title = getString(R.string.popup_check_delete_comment)
        // Confirming deletes the comment on the server (one's own, or another's as a manager),
        // then drops it, by id, from the lists the view model holds; a failure shows its message.
        CommunityDeleteDialog(
            title = title,
            callback = {
                val model = communityViewModel
                model.viewModelScope.launch {
                    // deleteComment takes string ids with the post id first, plus whether the
                    // comment is the user's own.
                    model.communityRepository.deleteComment(postId.toString(), communityId.toString(), comment.id.toString(), comment.isMyComment)
                        .onSuccess { model.removeComment(comment.id) }
                        .onFailure { error -> model._uiEvents.emit(error.message.orEmpty()) }
                }
            },
        ).show(childFragmentManager, "CommunityDeleteDialog")
    }

    // 공감하기
    override fun onLikeClick(comment: CommunityComment) {
        // Repeated taps are ignored while a like request for this comment is marked as loading.
        if (comment.isFavoriteLoading) {
            return
        }

        if (comment.isMyComment) {
            // The context is null once the fragment is detached; the toast is skipped then.
            val context = context
            if (context != null) {
                Toast.makeText(
                    context,
                    context.getString(R.string.you_cannot_like_your_own_post),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } else {
            val model = communityViewModel
            val communityId = this.communityId
            val postId = this.postId
            val replyId = comment.id
            model.viewModelScope.launch {
                // On success the whole list is refetched, so the like state comes from the server.
                // On failure, a toast is shown only if the fragment is still attached when the
                // error arrives.
                runCatching { model.communityRepository.putReplyFavorite(communityId, postId, replyId) }
                    .onSuccess { model.fetchComments() }
                    .onFailure { error ->
                        context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
                    }
            }
        }
    }

    // 유저 프로필 이동
    override fun onProfileClick(comment: CommunityComment) {
        binding.etComment.hideSoftInput()
        // The writer's id, nickname and solroro id go to the activity-scoped view model together
        // with the community id, and the handling continues there.
        mainViewModel.getSolroroUserCheck(
            communityId,
            WriterProfile(comment.writerId, comment.writerNickName, comment.writerSolroroId),
        )
    }

    override fun onReplyClick(comment: CommunityComment) {
        // The bundle keys must match the argument names declared by the reply destination.
        val arguments =
            Bundle().apply {
                putLong("communityId", communityId)
                putLong("postId", postId)
                putLong("replyId", comment.id)
                putInt("fromHome", 103)
            }
        findNavController().navigate(
            R.id.action_communityCommentFragment_to_communityCommentReplyFragment,
            arguments,
            null,
        )
    }

    override fun onReportClick(
        comment: CommunityComment,
        position: Int,
    ) {
        binding.etComment.hideSoftInput()

        // The report state is read from combinedComments at the adapter position, not from the
        // passed comment. If the position is out of range, for example 5 in a list of 3, getOrNull
        // gives null, neither branch runs and nothing is shown.
        if (communityViewModel.combinedComments.value.getOrNull(position)?.isReported == true) {
            val title = getString(R.string.popup_report_duplicated)
            TitleDialog(
                title = title,
                confirmButtonText = getString(R.string.text_confirm),
            ).show(childFragmentManager, "TitleDialog")
        } else if (communityViewModel.combinedComments.value.getOrNull(position)?.isReported == false) {
            // 다이얼로그 생성 후에 연결되는 콜백
            var reportAction: ((Int, String) -> Unit)? = null
            // Both actions are declared before the dialog so its callbacks can capture them. They
            // are assigned afterwards because dismissAction needs the dialog instance.
            var dismissAction: (() -> Unit)? = null

            val title = getString(R.string.popup_report_comment, comment.writerNickName)
            // The first callback forwards the chosen option and reason to reportAction; the other
            // two only hide the keyboard.
            val dialog =
                CommunityReportDialog(
                    title,
                    { option: Int, reason: String -> reportAction?.invoke(option, reason) },
                    { hideKeyboard() },
                    { hideKeyboard() },
                )
            // The report is sent on the view model's scope and its result is not awaited, so the
            // dialog closes right away.
            reportAction = { option, reason ->
                val model = communityViewModel
                val communityId = this.communityId
                model.viewModelScope.launch {
                    model.communityRepository.reportReply(communityId, comment.id, option, reason)
                }
                dismissAction?.invoke()
            }
            dismissAction = { dialog.dismiss() }
            dialog.show(childFragmentManager, "CommunityReportDialog")
        }
    }

    /**
     * The fragment is passed in explicitly, and being inside the class lets this code reach its
     * private view model.
     */
    companion object {
        // 삭제된 글 또는 댓글 안내
        fun showDeletedDialog(
            fragment: CommunityCommentFragment,
            targetId: String,
        ) {
            // For a deleted post, confirming leaves the screen. For a deleted comment, confirming
            // refetches the list. Any other target string shows nothing.
            if (targetId == "postId") {
                val title = fragment.getString(R.string.popup_deleted_post)
                TitleDialog(
                    title = title,
                    callback = {
                        fragment.findNavController().navigateUp()
                    },
                ).show(fragment.childFragmentManager, "TitleDialog")
            } else if (targetId == "replyId") {
                val title = fragment.getString(R.string.popup_deleted_comment)
                TitleDialog(title = title, callback = {
                    fragment.communityViewModel.fetchComments()
                }).show(fragment.childFragmentManager, "TitleDialog")
            }
        }
    }
}
