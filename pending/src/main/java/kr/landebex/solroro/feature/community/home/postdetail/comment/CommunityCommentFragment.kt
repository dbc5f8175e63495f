package kr.landebex.solroro.feature.community.home.postdetail.comment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import comment.CommunityCommentFragmentArgs
import comment.CommunityCommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.CommunityDeleteDialog
import dialog.ReportDialog
import entity.CommentItem
import ext.dismissKeyboard
import ext.hideKeyboard
import ext.setVisible
import ext.setupKeyboard
import ext.textChanges
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityCommentFragmentBinding
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import nav.onNavigationResult
import popup.TitleDialog
import postdetail.CommentItemListener
import postdetail.CommunityCommentsAdapter
import shared.CommentSharedViewModel
import toast.showToast

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@AndroidEntryPoint
class CommunityCommentFragment : Fragment(), CommentItemListener {
    companion object {

        @JvmStatic
        fun showDeletedDialog(
            fragment: CommunityCommentFragment,
            status: String,
        ) {
            if (status == "postId") {
                TitleDialog(fragment.getString(R.string.popup_deleted_post), title3 = {}).show(
                    fragment.childFragmentManager,
                    "TitleDialog",
                )
            } else if (status == "replyId") {
                TitleDialog(fragment.getString(R.string.popup_deleted_comment), title3 = {}).show(
                    fragment.childFragmentManager,
                    "TitleDialog",
                )
            }
        }
    }

    var binding: CommunityCommentFragmentBinding by autoCleared()
    val commentViewModel: CommunityCommentViewModel by viewModels()
    private val sharedViewModel: CommentSharedViewModel by activityViewModels()
    private val args: CommunityCommentFragmentArgs by navArgs()

    /**
     * getLong and getInt return 0 when the key is missing, so absent arguments yield 0 rather than
     * an error.
     */
    val communityId: Long by lazy { requireArguments().getLong("communityId") }
    private val postId: Long by lazy { requireArguments().getLong("postId") }
    val pageSize: Int by lazy { requireArguments().getInt("pageSize") }

    lateinit var communityCommentsAdapter: CommunityCommentsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CommunityCommentFragmentBinding.bind(view)

        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.updateDestination(it.id)
        }

        binding.apply {

            root.setVisible(false)

            toolbar.ivBack.setOnClickListener {}

            toolbar.tvTitle.text = getString(R.string.comment)

            composeView.setContent {}

            swipeRefresh.setOnRefreshListener {
                // The indicator is cleared at once, so it never stays visible after a pull.
                swipeRefresh.isRefreshing = false
            }

            etComment.setupKeyboard()

            // Passes the user value as it is at this point; later emissions do not reach the
            // adapter through this call.
            communityCommentsAdapter = CommunityCommentsAdapter(this@CommunityCommentFragment, pageSize, sharedViewModel.user.value)

            recyclerView.adapter = communityCommentsAdapter

            editBlock.onItemClickListener {
            }

            etComment.textChanges().onEach {
            }.launchIn(lifecycleScope)

            cvSend.onItemClickListener {

                etComment.clearFocus()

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

            onNavigationResult(R.id.communityCommentFragment, "BLOCK_USER_ID_KEY") { _: Long ->
            }

            // The result value goes straight to deleteComment, so its type must match that
            // parameter.
            onNavigationResult(R.id.communityCommentFragment, "DELETE_COMMENT", commentViewModel::deleteComment)

            // Only "postId" and "replyId" produce a dialog; other keys are ignored.
            commentViewModel.deletedKey.observe(viewLifecycleOwner) {
                showDeletedDialog(this@CommunityCommentFragment, it)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // This uses the fragment's own lifecycle with CREATED, while the coroutine is
                // scoped to the view lifecycle, so collection still ends when the view is
                // destroyed.
                sharedViewModel.totalCount.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                    .collectLatest { totalCount ->
                        tvCommentHeight.text = getString(R.string.community_comment_count, totalCount)
                        // A count of zero hides this section; any other count shows it.
                        if (totalCount == 0) {
                            binding.constraintLayout3.visibility = View.GONE
                        } else {
                            binding.constraintLayout3.visibility = View.VISIBLE
                        }
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                commentViewModel.commentList.collectLatest {
                    progress = true
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        hideKeyboard()
    }

    override fun showDeleteCommentDialog(comment: CommentItem) {
        // The keyboard is closed first so it does not sit over the dialog.
        binding.etComment.dismissKeyboard()
        CommunityDeleteDialog(getString(R.string.popup_check_delete_comment)) {
            commentViewModel.deleteComment(comment.replyId)
        }.show(childFragmentManager, "CommunityDeleteDialog")
    }

    /**
     * Already liked comments trigger no call here; only unliked comments by others reach like.
     */
    override fun onLikeClicked(comment: CommentItem) {
        // 좋아요 상태
        if (comment.isLiked) {
        } else {
            // Own comments cannot be liked. A toast is shown instead, or nothing if the fragment
            // has no context.
            if (!comment.isMine) {
                commentViewModel.like(communityId, postId, comment.replyId, {}, {})
            } else {
                context?.let { it.showToast(it.getString(R.string.you_cannot_like_your_own_post)) }
            }
        }
    }

    override fun openLink(link: String) {
        // A host other than MainActivity ignores the link; requireActivity throws if the fragment
        // is not attached.
        val main = requireActivity() as? MainActivity
        main?.handleLink(link)
    }

    override fun onReplyClicked(comment: CommentItem) {
        binding.etComment.dismissKeyboard()
        sharedViewModel.reply(communityId, comment.userId)
    }

    override fun navigateToReplies(comment: CommentItem) {
        // These keys must match the arguments the reply destination reads.
        findNavController().navigate(
            R.id.action_to_nav_community_comment_dep2,
            bundleOf(
                "communityId" to communityId,
                "postId" to postId,
                "replyId" to comment.replyId,
                "fromHome" to 103,
            ),
        )
    }

    override fun showReportDialog(
        comment: CommentItem,
        position: Int,
    ) {
        binding.etComment.dismissKeyboard()

        // The reported flag is read from the list at this position, not from the passed comment. A
        // position outside the list matches neither branch and shows no dialog.
        if (commentViewModel.commentList.value.getOrNull(position)?.isReported == true) {
            TitleDialog(
                title1 = getString(R.string.popup_report_duplicated),
                title2 = getString(R.string.popup_deleted_by_operator),
            ).show(childFragmentManager, "TitleDialog")
        } else {
            // Compared with false explicitly so that a missing item (null) also falls through
            // without a dialog.
            if (commentViewModel.commentList.value.getOrNull(position)?.isReported == false) {
                // the callbacks are assigned after the dialog exists, as they refer to it
                var onSend: (() -> Unit)? = null
                var onDone: (() -> Unit)? = null
                val reportDialog = ReportDialog(
                    getString(
                        R.string.popup_report_nickname,
                        comment.nickname,
                    ),
                    sendClicked = {
                        onSend?.invoke()
                    },
                    blockClicked = {
                    },
                    reportResult = {
                    },
                )
                // Sending runs onDone, which dismisses the dialog. Both are assigned before show,
                // so no click can find them null.
                onSend = {
                    onDone?.invoke()
                }
                onDone = {
                    reportDialog.dismiss()
                }
                reportDialog.show(childFragmentManager, "CommunityReportDialog")
            }
        }
    }
}
