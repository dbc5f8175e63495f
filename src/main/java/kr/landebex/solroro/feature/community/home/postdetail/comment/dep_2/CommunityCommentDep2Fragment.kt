package kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.community2.CommunityComment
import app.cydeto.CydeToBase
import app.model2.Friend
import app.postdetail.CommentDep2Adapter
import app.postdetail.CommentItemClickListener2
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.setDestinationResult
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import network.community.model.MemberGrade
import viewbinding.CommunityCommentDep2FragmentBinding

/**
 * Screen for the replies under one comment (a comment's reply count on the comment screen): the comment, its replies,
 * and the input that replies to it. It implements CommentItemClickListener2 so the adapter's item clicks call back
 * into this fragment.
 */
@AndroidEntryPoint
class CommunityCommentDep2Fragment :
    CydeToBase(R.layout.community_comment_dep_2_fragment, 9),
    CommentItemClickListener2 {
    val communityCommentViewModel: CommunityCommentDep2ViewModel by viewModels()
    val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    var binding: CommunityCommentDep2FragmentBinding by autoCleared()
    val communityId: Long by lazy { communityCommentViewModel.communityId }
    val postId: Long by lazy { communityCommentViewModel.postId }

    lateinit var communityCommentRepliesAdapter: CommentDep2Adapter
    var selectedComment: CommunityComment? = null

    /**
     * Hides the keyboard when the fragment detaches, so the input's keyboard does not stay open
     * after leaving.
     */
    override fun onDetach() {
        super.onDetach()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommunityCommentDep2FragmentBinding.bind(view)

        // Tells the host which destination is showing.
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.applyBottomInsetToFragment(destination.id)
        }

        binding.toolbar.apply {
            secondView.setOnClickListener { findNavController().navigateUp() }
            titleText.text = getString(R.string.comment)
        }
        // The bar under the replies (CommentComposables.barContent, app.ui.compose2.ScreenContentLambda kind 12):
        // an empty box as tall as the system bars and the keyboard, so nothing of the screen sits under them.
        binding.composeView.setContent { Box(Modifier.systemBarsPadding().imePadding()) }

        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = false
            communityCommentViewModel.loadComments()
        }

        // The time zone is read once here. A later change only reaches the adapter when the view
        // is created again.
        communityCommentRepliesAdapter = CommentDep2Adapter(
            Glide.with(this),
            this@CommunityCommentDep2Fragment,
            communityCommentViewModel,
            communityCommentViewModel.timeZoneProvider.loadSettings(),
        )
        binding.list.adapter = communityCommentRepliesAdapter

        binding.etComment.textChanges().onEach { communityCommentViewModel.commentInput.value = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.cvSend.onItemClickListener {
            binding.etComment.clearFocus()
            communityCommentViewModel.sendReply(selectedComment)
            selectedComment = null
        }

        // The back callback is registered against viewLifecycleOwner, so it is removed when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { findNavController().navigateUp() }

        // All observers use viewLifecycleOwner. When the view is recreated, the old observers are
        // dropped instead of piling up.
        communityCommentViewModel.visibleComments.observe(viewLifecycleOwner) { communityCommentRepliesAdapter.submitList(it) }
        communityCommentViewModel.commentInput.observe(viewLifecycleOwner) { input ->
            if (binding.etComment.text.toString() != input) binding.etComment.setText(input)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            communityCommentViewModel.isLoading.collect { binding.refreshLayout.isRefreshing = it }
        }
        // The replies' limit: the clean campaign's wait counts down (CommentEmitter's default kind).
        viewLifecycleOwner.lifecycleScope.launch {
            communityCommentViewModel.replyCountReachedEvent.collect {
                campaign.CleanCampaignDialogs.create(it).show(childFragmentManager, "CleanCampaignDialog")
            }
        }
        communityCommentViewModel.debouncedError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The same deleted id is sent to two back-stack destinations under one key. Whichever of them
     * is on the stack receives it.
     */
    fun sendDeleteCommentResult(comment: CommunityComment) {
        setDestinationResult(2131362409, "DELETE_COMMENT", comment.id)
        setDestinationResult(R.id.communityPostsDetailFragment, "DELETE_COMMENT", comment.id)
    }

    /**
     * Members whose grade is UnderReview or Denied get the status dialog instead of the action (true).
     * showDeleteCommentDialog, deleteComment, startEditComment and reportComment use the same gate. A null grade,
     * when events has no value yet, falls through to the action.
     */
    fun gated(): Boolean = when (communityCommentViewModel.events.value?.grade) {
        MemberGrade.UnderReview -> {
            showCommunityDialog(getString(R.string.review_community_under), getString(R.string.modal_community_under), needsTitle = true)
            true
        }
        MemberGrade.Denied -> {
            showCommunityDialog(getString(R.string.review_community_denied), getString(R.string.modal_community_denied), needsTitle = false)
            true
        }
        else -> false
    }

    fun showDeleteCommentDialog(comment: CommunityComment) {
        if (gated()) return
        // Deleting the parent reply itself uses its own confirmation text
        val isReply = communityCommentViewModel.replyId == comment.id
        val message = getString(if (isReply) R.string.msg_delete_confirm_reply else R.string.msg_delete_confirm_comment)
        CommunityDeleteDialog(message) {
            communityCommentViewModel.delete(comment) {
                if (isReply) {
                    sendDeleteCommentResult(comment)
                    findNavController().navigateUp()
                }
            }
        }.show(childFragmentManager, "CommunityDeleteDialog")
    }

    /** A reply's like (its like count). One's own reply is not liked: a message tells so. */
    fun deleteComment(comment: CommunityComment) {
        // An already deleted comment returns at once, without a dialog or a request.
        if (comment.deleted || gated()) return
        if (!comment.mine) {
            communityCommentViewModel.like(comment)
        } else {
            Toast.makeText(requireContext(), getString(R.string.comment_like_mine), Toast.LENGTH_SHORT).show()
        }
    }

    /** The comment's like. */
    fun onLikeClick(comment: CommunityComment) = deleteComment(comment)

    /** The writer's picture or nickname: the writer's profile in this community. */
    fun showUserProfile(comment: CommunityComment) {
        mainActivityViewModel.requestFriend(communityId, Friend(8, comment.writerId, comment.writerNickName, comment.writerThumbnailUrl))
    }

    /** A row's reply button: the reply goes to that writer, whose nickname fills the input. */
    fun startEditComment(comment: CommunityComment) {
        if (gated()) return
        selectedComment = comment
        communityCommentViewModel.commentInput.value = comment.writerNickName
    }

    fun onReportClick(comment: CommunityComment, position: Int) = reportComment(comment, position)

    fun reportComment(comment: CommunityComment, position: Int) {
        if (gated()) return
        // If myReport is true, the already-reported dialog is shown, else the reasons. A position
        // outside the list shows nothing.
        val item = communityCommentViewModel.visibleComments.value?.getOrNull(position) ?: return
        if (item.myReport) {
            TitleDialog(getString(R.string.popup_report_duplicated), subtitle = getString(R.string.popup_deleted_by_operator))
                .show(childFragmentManager, "TitleDialog")
        } else {
            // A sent report shows the confirmation as the report dialog closes (DispatchLambda kind 1).
            DialogReportComment(comment.writerNickName) { reason, _ ->
                communityCommentViewModel.report(comment, reason)
                DialogReportConfirm().show(childFragmentManager, "DialogReportConfirm")
            }.show(childFragmentManager, "CommunityReportDialog")
        }
    }

    fun showCommunityDialog(statusText: String, modalText: String, needsTitle: Boolean) {
        // The community's name and the status text on two lines over its thumbnail, as the post screen's
        // showConfirmDialog writes them; before events has a value the first line is "null". The confirm
        // only closes the dialog.
        val body = "${communityCommentViewModel.events.value?.communityName}\n$statusText"
        val participantLabel = communityCommentViewModel.events.value?.thumbnailUrl ?: ""
        CommunityDialog(modalText, participantLabel, body).show(childFragmentManager, "CommunityDialog")
    }
}
