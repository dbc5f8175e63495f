/*
 * Shows the comment list for one galnenor and routes each row action to the server. The adapter's
 * callbacks (reply, more, like, delete, profile) arrive through CommentActionListener. Most of
 * them launch a repository call in the view model's scope, then refresh the list, drop a row or
 * patch a row, or hand the failure to onError. The view model's LiveData and SharedFlows feed the
 * list, the empty-state view, error toasts and input clearing. Results from other screens (a
 * fragment result, a navigation result) only trigger a reload.
 */
package kr.landebex.solroro.feature.galnenor.detail.comment

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import app.cydeto.CydeToBase
import app.galnenor.comment.CommentActionListener
import app.galnenor.comment.CommentAdapter
import app.galnenor.comment.GalnenorCommentFragmentArgs

import com.bumptech.glide.Glide

import app.comment.Reply
import app.model2.Friend

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.GalnenorCommentFragmentBinding
import kr.landebex.solroro.dialog.galnenor.DialogDeleteComment
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener

class GalnenorCommentFragment : CydeToBase(R.layout.galnenor_comment_fragment, 16), CommentActionListener {

    var binding: GalnenorCommentFragmentBinding by autoCleared()
    private val commentViewModel: GalnenorCommentViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val navArgs: GalnenorCommentFragmentArgs by navArgs()

    /**
     * The view model reads the same "galnenorId" argument from its saved state, so both sides work
     * on one galnenor.
     */
    private val galnenorId by lazy { navArgs.galnenorId }
    /**
     * loadSettings() runs once, when onViewCreated first touches the adapter, and that value stays
     * in the adapter for the fragment's lifetime.
     */
    private val commentAdapter by lazy { CommentAdapter(Glide.with(this), this, commentViewModel.timeZoneProvider.loadSettings()) }

    fun getViewModel(): GalnenorCommentViewModel {
        return commentViewModel
    }

    override fun onReplyClick(reply: Reply) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // Only navigate while the comment screen is still the current destination
        if (currentDestination != null && currentDestination.id == R.id.addressAction) {
            val bundle = Bundle()
            // Argument keys and types (Long galnenorId, Int parentCommentId) must match what the
            // inputAction destination reads.
            bundle.putLong("galnenorId", galnenorId)
            bundle.putInt("parentCommentId", reply.id)
            navController.navigate(R.id.inputAction, bundle, null)
        }
    }

    /**
     * A deleted reply only gets an information dialog and cannot be reported. Otherwise the report
     * dialog's callback sends the report type's name along with the type, and reloads the list on
     * success.
     */
    override fun onMoreClick(reply: Reply) {
        if (reply.deleted) {
            val title = getString(R.string.exposed_title)
            TitleDialog(
                title,
                subtitle = getString(R.string.confirm)
            ).show(childFragmentManager, "TitleDialog")
            return
        }
        DialogReportComment(reply.writerNickName) { reportType, _ ->
            val viewModel = getViewModel()
            // The request runs in the view model's scope, not the view's, so it still completes if
            // the dialog or the view goes away first.
            viewModel.viewModelScope.launch {
                viewModel.repository.hasGalnenorQuota(galnenorId, reply.id, reportType.name, reportType)
                    .onSuccess { viewModel.refresh() }
                    .onFailure { viewModel.onError(it) }
            }
        }.show(childFragmentManager, "DialogReportComment")
    }

    override fun onDeleteClick(reply: Reply) {
        val message = getString(R.string.delete_dialog)

        DialogDeleteComment().apply {
            this.message = message
            positiveAction = {
                dismiss()
                // The server deletes it first (GalnenorRepository.updatePopupState = the reply delete); the row
                // goes once it has.
                val viewModel = getViewModel()
                viewModel.viewModelScope.launch {
                    // On success the row is removed locally with no refetch. On failure the list
                    // is left as it was.
                    viewModel.repository.updatePopupState(galnenorId, reply.id)
                        .onSuccess { viewModel.removeComment(reply) }
                        .onFailure { viewModel.onError(it) }
                }
            }
        }.show(childFragmentManager, "DialogDeleteComment")
    }

    override fun onLikeClick(reply: Reply) {
        val viewModel = getViewModel()
        viewModel.viewModelScope.launch {
            // The server answers the new like count; the row keeps its other fields.
            viewModel.repository.submitGalnenor(galnenorId, reply)
                .onSuccess { viewModel.updateComment(Reply.copy(reply, it, true, false, false, 0L, 0x1FFCF)) }
                .onFailure { viewModel.onError(it) }
        }
    }

    /**
     * Hides the keyboard when leaving, so it does not stay open over the next screen.
     */
    override fun onDetach() {
        super.onDetach()
        hideKeyboard()
    }

    override fun onDestroyView() {
        // Runs before super, while the view still exists, so the RecyclerView drops its reference
        // to commentAdapter, which lives as long as the fragment and outlasts the view.
        view?.findViewById<RecyclerView>(R.id.replies)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GalnenorCommentFragmentBinding.bind(view)
        // The bottom navigation's visibility is chosen by the current destination id.
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.setBottomNavVisibility(destination.id)
        }

        binding.root.applyWindowInsets(false)

        binding.toolbar.secondView.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.toolbar.titleText.text = getString(R.string.throw_up_comment)

        binding.composeView.setContent {
            GalnenorCommentAction()
        }

        val refreshLayout = binding.refreshLayout
        // refresh() is asynchronous, so the spinner stops at once rather than when the load
        // finishes.
        refreshLayout.setOnRefreshListener {
            getViewModel().refresh()
            refreshLayout.isRefreshing = false
        }
        binding.replies.run {
            adapter = commentAdapter
            // Row replacements from updateComment appear without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Starting a drag on the list hides the keyboard.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        binding.etComment.hideKeyboard()
                    }
                }
            })
        }

        binding.card.setOnClickListener {
            binding.etComment.hideKeyboard()
        }

        binding.editBlock.onItemClickListener { binding.etComment.requestFocus() }
        // Keeps the view model's commentText in step with every edit. Collection stops when the
        // view lifecycle ends.
        binding.etComment.textChanges()
            .onEach { text -> getViewModel().commentText = text.toString() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        getViewModel().comments
            .observe(viewLifecycleOwner) { comments -> commentAdapter.submitList(comments) }
        // commentList emits true when the list is empty, so the compose empty state shows only
        // then.
        getViewModel().commentList
            .observe(viewLifecycleOwner) { isEmpty -> binding.composeView.isVisible = isEmpty }
        setFragmentResultListener("refreshCommentRequest") { _, _ ->
            getViewModel().refresh()
        }
        // The blocked user's id is not used; any result under this key just reloads the list.
        observeNavigationResult(R.id.addressAction, "BLOCK_USER_ID_KEY") { userId: Long ->
            getViewModel().refresh()
        }
        // Errors from onError arrive debounced by 100 ms, so a burst of failures shows only the
        // last one's message.
        getViewModel().debouncedQuery
            .observe(viewLifecycleOwner) { error ->
                Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
            }

        // These collectors live until the view is destroyed. The shared flows have no replay, so
        // events emitted while no view exists are not received.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().submitState.collect { binding.etComment.text?.clear() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null reply event is ignored.
            getViewModel().replyState.collect { reply ->
                if (reply != null) {
                    getViewModel().updateComment(reply)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().deleteState.collect { getViewModel().refresh() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().reportState.collect { getViewModel().refresh() }
        }
    }

    override fun onProfileClick(reply: Reply) {
        binding.etComment.hideKeyboard()
        // The request goes through the activity-scoped view model, so it is handled outside this
        // fragment.
        mainViewModel.requestFriend(
            -1L,
            Friend(8, reply.writerId, reply.writerNickName, reply.writerThumbnailUrl)
        )
    }
}
