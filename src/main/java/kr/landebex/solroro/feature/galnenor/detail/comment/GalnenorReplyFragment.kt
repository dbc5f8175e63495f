/*
 * Shows one comment with its replies in a list, plus an input for answering a chosen writer, and
 * hands a result back to the previous screen on leaving. Adapter row taps arrive through the
 * CommentActionListener callbacks, and most work is forwarded to GalnenorReplyViewModel, whose
 * LiveData and flows are observed in onViewCreated. Reply mode is state held in two places:
 * writerId here and isReplyMode in the view model are set together on a reply tap and cleared
 * together by the close button or an emptied input. The toolbar back button, the system back
 * button and deleting the parent comment all go through finishWithResult, which sets the
 * "refreshCommentRequest" result before navigating up.
 */
package kr.landebex.solroro.feature.galnenor.detail.comment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.compose.material3.Divider
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import app.cydeto.CydeToBase
import app.galnenor.comment.CommentActionListener
import app.galnenor.comment.CommentAdapter
import app.galnenor.comment.GalnenorReplyFragmentArgs

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import app.comment.Reply
import app.model2.Friend

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.databinding.GalnenorCommentFragmentBinding
import kr.landebex.solroro.dialog.galnenor.DialogDeleteComment
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.hideKeyboard as hideSoftInput
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener

import mapper.toParcelableReply

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import kr.landebex.solroro.R

@AndroidEntryPoint
internal class GalnenorReplyFragment : CydeToBase(R.layout.galnenor_comment_fragment, 17), CommentActionListener {
    /**
     * Assigned in onViewCreated before any listener or observer that reads it is installed.
     */
    private var binding: GalnenorCommentFragmentBinding by autoCleared()

    // Scroll state of the reply list
    var savedParcelable: Parcelable? = null

    private val viewModel: GalnenorReplyViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    private val args: GalnenorReplyFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on first use; onDeleteClick compares it with a reply's id
     * to tell the parent comment apart from its replies.
     */
    private val parentCommentId: Int by lazy {
        args.parentCommentId
    }

    /**
     * Created on first access with the zone current at that moment; this fragment is passed as the
     * listener that receives the row callbacks below.
     */
    private val adapter: CommentAdapter by lazy {
        CommentAdapter(Glide.with(this), this, viewModel.timeZoneProvider.current())
    }

    /**
     * -1 means there is no reply target; onReplyClick sets it, while the close button and clearing
     * the input reset it to -1.
     */
    private var writerId = -1L

    /**
     * Enters reply mode for the tapped reply and shows the target's nickname; showReplyInput makes
     * the view model emit focusInput, which the collector in onViewCreated turns into focus on the
     * input.
     */
    override fun onReplyClick(reply: Reply) {
        writerId = reply.writerId
        binding.tvReplyTarget.setText(reply.writerNickName)
        viewModel.isReplyMode.value = true
        viewModel.showReplyInput()
    }

    override fun onProfileClick(reply: Reply) {
        binding.etComment.hideSoftInput()
        activityViewModel.requestFriend(-1L, Friend(8, reply.writerId, reply.writerNickName, reply.writerThumbnailUrl))
    }

    override fun onMoreClick(reply: Reply) {
        // The dialog's callback ignores both of its arguments and only reloads the list from the
        // server.
        DialogReportComment(reply.writerNickName) { _, _ ->
            viewModel.loadReplies()
        }.show(childFragmentManager, "DialogReportComment")
    }

    override fun onDeleteClick(reply: Reply) {
        // fetchReplies puts the parent comment at the head of the list, so a row whose id equals
        // parentCommentId is the parent itself. This choice picks the warning text and, on
        // success, whether the screen closes or only reloads.
        val isMine = reply.id == parentCommentId
        val description = getString(if (isMine) R.string.delete_comment_with_replies else R.string.delete_reply)
        val deleteDialog = DialogDeleteComment()
        deleteDialog.description = description
        deleteDialog.positiveAction = {
            deleteDialog.dismiss()
            // The server deletes it first (GalnenorRepository.updatePopupState = the reply delete).
            viewLifecycleOwner.lifecycleScope.launch {
                // Launched on the view lifecycle scope, so destroying the view cancels the
                // request. Deleting the parent ends the screen through finishWithResult(true);
                // deleting a reply only reloads. Failures go to handleError, which feeds
                // shouldRefreshData.
                viewModel.galnenorRepository.updatePopupState(viewModel.galnenorId, reply.id)
                    .onSuccess { if (isMine) finishWithResult(true) else viewModel.loadReplies() }
                    .onFailure { viewModel.handleError(it) }
            }
        }

        deleteDialog.show(childFragmentManager, "DialogDeleteComment")
    }

    override fun onLikeClick(reply: Reply) {
        viewModel.toggleLike(reply)
    }

    override fun onDetach() {
        super.onDetach()
        // Runs whichever way the screen was left, so the keyboard does not stay open after the
        // fragment detaches.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = GalnenorCommentFragmentBinding.bind(view)

        // Lets the activity set bottom navigation visibility for this destination; nothing happens
        // when the host is not a MainActivity.
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.setBottomNavVisibility(destination.id)
        }

        binding.root.applyWindowInsets(false)

        with(binding.toolbar) {
            ivBack.setOnClickListener {
                finishWithResult(false)
            }
            tvTitle.setText(getString(R.string.comment_replies_title))
        }

        binding.composeView.setContent {
            Divider(thickness = 0.5.dp)
        }

        // 새로고침
        with(binding.swipeRefresh) {
            setOnRefreshListener {
                viewModel.loadReplies()
                // The spinner is turned off right away because loadReplies returns as soon as it
                // has launched its coroutine, not when loading ends.
                isRefreshing = false
            }
        }

        with(binding.rvReply) {
            adapter = this@GalnenorReplyFragment.adapter
            // Without an item animator, rows replaced in place by updateReply appear without a
            // change animation.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Saved on every scroll so the replies observer can restore the position after
                    // each reload.
                    savedParcelable = recyclerView.layoutManager?.onSaveInstanceState()
                }
            })
        }

        with(binding.btnCloseReply) {
            setOnClickListener {
                // Clears both halves of reply mode together, the same way the text watcher below
                // does.
                writerId = -1L
                viewModel.isReplyMode.value = false
            }
        }

        binding.editBlock.onItemClickListener {
            binding.etComment.requestFocus()
        }

        // Collected on the view lifecycle scope, so the watcher stops when the view is destroyed.
        binding.etComment.textChanges()
            .onEach { text ->
                // Clearing the input leaves reply mode
                if (text.isNullOrEmpty() && writerId != -1L) {
                    writerId = -1L
                    viewModel.isReplyMode.value = false
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        activity?.let { fragmentActivity ->
            KeyboardVisibilityEvent.setEventListener(
                fragmentActivity,
                viewLifecycleOwner,
                object : KeyboardVisibilityEventListener {
                    // Closing the keyboard drops focus from the input; taps on editBlock and
                    // focusInput events request it again.
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        if (!isOpen) {
                            binding.etComment.clearFocus()
                        }
                    }
                }
            )
        }

        // Tied to the view lifecycle, so the callback is removed with the view; while it exists,
        // every system back press returns a result through finishWithResult(false).
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            finishWithResult(false)
        }

        // The saved layout state is reapplied after each submitList, so a reload keeps the scroll
        // position instead of jumping back.
        viewModel.replies.observe(viewLifecycleOwner) { replies ->
            adapter.submitList(replies)
            savedParcelable?.let { state ->
                binding.rvReply.layoutManager?.onRestoreInstanceState(state)
            }
        }

        viewModel.replyMode.observe(viewLifecycleOwner) { isReplyMode ->
            binding.tvReplyTarget.isVisible = isReplyMode
        }

        // Reloads when a Long result arrives under BLOCK_USER_ID_KEY for this destination; the id
        // itself is ignored.
        observeNavigationResult(R.id.galnenorReplyFragment, "BLOCK_USER_ID_KEY") { _: Long ->
            viewModel.loadReplies()
        }

        // Each sampled error stops the refresh spinner; the error is not shown to the user here.
        viewModel.shouldRefreshData.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.focusInput.collect {
                binding.etComment.requestFocus()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // message is an Int, so this uses the string-resource overload of makeText.
            viewModel.toastMessage.collect { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollToLast.collect {
                // With 0 items, itemCount - 1 would be -1, which is not a valid position; with 5
                // items this scrolls to position 4.
                if (adapter.itemCount > 0) {
                    binding.rvReply.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // newComment is a StateFlow, so collecting it delivers its current value at once and
            // isTopLevel is set as soon as the view starts.
            viewModel.newComment.collect {
                // The parent comment heads the list: only its row (position 0) shows its reply count.
                adapter.isTopLevel = true
            }
        }
    }

    /**
     * With false, the first row of the current list, which is the parent comment, is sent under
     * "refreshComment", or null if no list has loaded yet. With true, newComment's value is sent
     * under "deletedComment". Both use the request key "refreshCommentRequest". runCatching
     * absorbs any exception thrown while finding the NavController or navigating up.
     */
    private fun finishWithResult(isDeleteComment: Boolean) {
        if (!isDeleteComment) {
            val lastComment = viewModel.replies.value?.firstOrNull()?.toParcelableReply()
            setFragmentResult("refreshCommentRequest", bundleOf("refreshComment" to lastComment))

        } else {
            val deletedComment = viewModel.newComment.value.toParcelableReply()
            setFragmentResult("refreshCommentRequest", bundleOf("deletedComment" to deletedComment))
        }
        runCatching {
            findNavController().navigateUp()
        }
    }

}
