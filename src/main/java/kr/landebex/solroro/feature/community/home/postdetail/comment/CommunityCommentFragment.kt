/*
 * Shows a post's comments and sends the user's actions on them to CommunityCommentViewModel or to
 * dialogs. The view model's commentList is collected into CommunityCommentsAdapter, and typed text
 * is mirrored into the view model's queue. Like, reply, report, delete and open-replies handlers
 * are public methods on the fragment, and the adapter is built with the fragment itself. A delete
 * can start from this fragment's confirm dialog or from a navigation result, and both go to
 * deleteComment. The view model's deletedKey then picks which "already deleted" dialog to show.
 */
package kr.landebex.solroro.feature.community.home.postdetail.comment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.comment.task.CommentClickListener
import app.comment.task.CommunityCommentFragmentArgs
import app.community2.CommunityComment
import app.model2.Friend
import app.cydeto.CydeToBase
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.hideKeyboard as dismissKeyboard
import kr.landebex.solroro.extension.ui.setInvisibleOf
import kr.landebex.solroro.extension.ui.textChanges
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityCommentFragmentBinding
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog
import kr.landebex.solroro.dialog.report.DialogReportComment
import app.postdetail.CommunityCommentsAdapter
import kr.landebex.solroro.util.showToast

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@AndroidEntryPoint
class CommunityCommentFragment : CydeToBase(R.layout.community_comment_fragment, 8) {
    companion object {

        /**
         * Maps a status key to a message: "postId" shows the deleted-post popup and "replyId" the
         * deleted-comment popup. Any other string shows nothing. For example, deletedKey emitting
         * "replyId" gives popup_deleted_comment.
         */
        @JvmStatic
        fun showDeletedDialog(
            fragment: CommunityCommentFragment,
            status: String,
        ) {
            if (status == "postId") {
                TitleDialog(fragment.getString(R.string.popup_deleted_post), onPositive = {}).show(
                    fragment.childFragmentManager,
                    "TitleDialog",
                )
            } else if (status == "replyId") {
                TitleDialog(fragment.getString(R.string.popup_deleted_comment), onPositive = {}).show(
                    fragment.childFragmentManager,
                    "TitleDialog",
                )
            }
        }
    }

    /**
     * Assigned in onViewCreated. The keyboard and dialog helpers below read binding.etComment, so
     * they rely on this assignment having happened.
     */
    var binding: CommunityCommentFragmentBinding by autoCleared()
    val commentViewModel: CommunityCommentViewModel by viewModels()
    // In place of CommentSharedViewModel: its reply(communityId, userId) is the program's activity view model's
    // profile request (the replies screen's same tap, MainActivityViewModel.requestFriend).
    private val sharedViewModel: MainActivityViewModel by activityViewModels()
    val args: CommunityCommentFragmentArgs by navArgs()

    val viewModel: CommunityCommentViewModel get() = commentViewModel

    /**
     * Read on first access. requireArguments() throws if the fragment has no arguments bundle, and
     * a missing key yields Bundle's default of 0.
     */
    val communityId: Long by lazy { requireArguments().getLong("communityId") }
    private val postId: Long by lazy { requireArguments().getLong("postId") }
    val pageSize: Int by lazy { requireArguments().getInt("pageSize") }

    lateinit var communityCommentsAdapter: CommunityCommentsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CommunityCommentFragmentBinding.bind(view)

        // The bottom inset is applied only when the host is MainActivity and a current destination
        // exists; otherwise this step is skipped.
        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.applyBottomInsetToFragment(it.id)
        }

        binding.apply {

            root.setInvisibleOf(false)

            toolbar.ivBack.setOnClickListener(CommentClickListener(this@CommunityCommentFragment, 0))

            toolbar.tvTitle.text = getString(R.string.comment)

            composeView.setContent {}

            // The spinner is cleared at once, before refresh() runs, so the swipe indicator never
            // shows the reload's progress.
            swipeRefresh.setOnRefreshListener {
                swipeRefresh.isRefreshing = false
                commentViewModel.refresh()
            }

            // The viewer's grade from the post screen decides the managers' delete icons.
            communityCommentsAdapter = CommunityCommentsAdapter(Glide.with(this@CommunityCommentFragment), this@CommunityCommentFragment, args.myGrade, commentViewModel.timeZoneProvider.loadSettings())

            recyclerView.adapter = communityCommentsAdapter

            editBlock.onItemClickListener {
            }

            // Each text change overwrites queue with the latest text. Collection is tied to the
            // view lifecycle, so it ends when the view is destroyed.
            etComment.textChanges().onEach {
                commentViewModel.queue.value = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            cvSend.onItemClickListener {

                // Focus is cleared before the send handler (action code 2) runs.
                etComment.clearFocus()
                CommentClickListener(this@CommunityCommentFragment, 2).onClick(it)
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })

            viewLifecycleOwner.lifecycleScope.launch {
            }

            (activity as? MainActivity)?.supportFragmentManager?.setFragmentResultListener(
                "REFRESH_COMMENT_REQUEST",
                this@CommunityCommentFragment,
            ) { _, _ ->
            }

            observeNavigationResult(R.id.communityCommentFragment, "BLOCK_USER_ID_KEY") { _: Long ->
            }

            // A "DELETE_COMMENT" value returned to this destination goes straight to
            // deleteComment, the same call the confirm dialog makes.
            observeNavigationResult(R.id.communityCommentFragment, "DELETE_COMMENT", commentViewModel::deleteComment)

            // Observed with the view's lifecycle, so an emission arriving after the view is
            // destroyed shows no dialog.
            commentViewModel.deletedKey.observe(viewLifecycleOwner) {
                showDeletedDialog(this@CommunityCommentFragment, it)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels handling of an older list when a newer one arrives.
                // showReportDialog reads the same commentList synchronously through .value.
                commentViewModel.commentList.collectLatest {
                    communityCommentsAdapter.submitList(it)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // The keyboard is hidden when the fragment leaves its host.
        hideKeyboard()
    }

    /**
     * Hides the keyboard, then asks for confirmation. Only the positive action deletes, using the
     * tapped comment's id.
     */
    fun showDeleteCommentDialog(comment: CommunityComment) {
        binding.etComment.dismissKeyboard()
        CommunityDeleteDialog(getString(R.string.popup_check_delete_comment)) {
            commentViewModel.deleteComment(comment.id)
        }.show(childFragmentManager, "CommunityDeleteDialog")
    }

    /**
     * A like is sent only for a comment that is neither already liked nor the user's own. An own
     * comment (mine = true, myLike = false) shows a toast, and an already-liked comment does
     * nothing.
     */
    fun onLikeClicked(comment: CommunityComment) {
        // 좋아요 상태
        if (comment.myLike) {
        } else {
            if (!comment.mine) {
                commentViewModel.like(communityId, postId, comment.id, {}, {})
            } else {
                context?.let { it.showToast(it.getString(R.string.you_cannot_like_your_own_post)) }
            }
        }
    }

    fun onReplyClicked(comment: CommunityComment) {
        binding.etComment.dismissKeyboard()
        // The tapped comment's writer id, nickname and thumbnail are wrapped in a Friend and
        // requested under this fragment's communityId.
        sharedViewModel.requestFriend(communityId, Friend(8, comment.writerId, comment.writerNickName, comment.writerThumbnailUrl))
    }

    fun navigateToReplies(comment: CommunityComment) {
        // The replies screen receives this fragment's communityId and postId plus the tapped
        // comment's id as replyId.
        findNavController().navigate(
            R.id.action_to_nav_community_comment_dep2,
            bundleOf(
                "communityId" to communityId,
                "postId" to postId,
                "replyId" to comment.id,
                "fromHome" to 103,
            ),
        )
    }

    /**
     * The dialog's title uses the nickname from the passed comment. Whether the user has already
     * reported it is read from the current list entry at position, not from the comment argument.
     */
    fun showReportDialog(
        comment: CommunityComment,
        position: Int,
    ) {
        binding.etComment.dismissKeyboard()

        // An entry already reported (myReport = true) gets the duplicate-report notice instead of
        // a new report dialog.
        if (commentViewModel.commentList.value.getOrNull(position)?.myReport == true) {
            TitleDialog(
                getString(R.string.popup_report_duplicated),
                subtitle = getString(R.string.popup_deleted_by_operator),
            ).show(childFragmentManager, "TitleDialog")
        } else if (commentViewModel.commentList.value.getOrNull(position)?.myReport == false) {
            // Compared with false explicitly so that a missing item (null) also falls through
            // without a dialog. The program's report dialog (in place of ReportDialog, its
            // title from the nickname); its send only closes it.
            DialogReportComment(comment.writerNickName) { _, _ -> }.show(childFragmentManager, "CommunityReportDialog")
        }
    }
}
