/*
 * Shows the replies under one comment and lets the user reply to, like, delete, report or block
 * the writer of each reply. onViewCreated binds the layout, wires the toolbar, pull-to-refresh,
 * list, input box and keyboard listener, then subscribes to GalnenorReplyViewModel's LiveData and
 * event flows for the view's lifetime. Item taps arrive through the ReplyItemListener methods,
 * which either start view model tasks or open dialogs whose callbacks hold the fragment and the
 * item. finishWithResult hands a result keyed "refreshCommentRequest" back to the previous screen
 * and then navigates up.
 */
package kr.landebex.solroro.galnenor.detail.comment

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LoadMoreScrollListener

import base.BaseFragment

import block.BlockRequest

import callbacks.ReportReplyCallback

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import databinding.FandingCommentFragmentBinding

import entity.ReplyItem

import kotlin.jvm.internal.k_2

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.galnenor.DialogDeleteComment
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.extension.ui.applyKeyboardInsets
import kr.landebex.solroro.extension.ui.clearKeyboard
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener

import navigation.NavControllers

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import observers.ObserverAdapter

import replies.CommentTextCollector
import replies.DeleteEventCollector
import replies.FandingReplyFragmentArgs
import replies.KeyboardVisibilityHandler
import replies.LikeReplyTask
import replies.RefreshEventCollector
import replies.ReplyAdapter
import replies.ReplyClickListener
import replies.ReplyComposables
import replies.ReplyFragmentActions
import replies.ReplyFragmentLazyValue
import replies.ReplyItemListener
import replies.ReplyStateCollector
import replies.ReplyTargetTask
import replies.ReportEventCollector

import scopes.LifecycleScopes

import support.DeleteReplyConfirmCallback
import support.ReplyParcelMapper

class GalnenorReplyFragment : BaseFragment(R.layout.comment_fragment, 17), ReplyItemListener {
    var binding: FandingCommentFragmentBinding by autoCleared()
    val viewModel: GalnenorReplyViewModel by viewModels()
    val mainViewModel: MainActivityViewModel by activityViewModels()
    val navArgs: FandingReplyFragmentArgs by navArgs()
    /**
     * Both lazy values are built by ReplyFragmentLazyValue, so they are computed on first read
     * rather than at construction.
     */
    val currentUserId: Int by lazy(ReplyFragmentLazyValue(this, 6))
    val repliesAdapter: ReplyAdapter by lazy(ReplyFragmentLazyValue(this, 0))
    /**
     * Starts at -1L and is set only by onReplyClick, so it holds -1L until a reply is tapped.
     */
    var selectedCommentId = -1L
    var listState: Parcelable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is auto-cleared, so it is bound again on every onViewCreated and must not be
        // read before this line.
        binding = FandingCommentFragmentBinding.bind(view)

        val destination = NavControllers.findNavController(this).currentDestination
        // The "as?" cast yields null when the host is not MainActivity, and the selection is then
        // skipped silently.
        if (destination != null) {
            (activity as? MainActivity)?.selectDestination(destination.id)
        }

        with(binding) {
            root.applyKeyboardInsets(false)

            toolbar.apply {
                ivBack.setOnClickListener(ReplyClickListener(this@GalnenorReplyFragment, 0))
                tvTitle.text = getString(R.string.common_reply)
            }

            content.setContent(ReplyComposables.screenContent)

            pullToRefresh.setOnRefreshListener {
                viewModel.loadReplies()
                // The spinner is turned off at once and does not wait for loadReplies to finish.
                pullToRefresh.isRefreshing = false
            }
            rvReply.let {
                it.adapter = repliesAdapter
                // With no item animator, an updateReply that swaps an element in place redraws the
                // row without a change animation.
                it.itemAnimator = null
                it.h(LoadMoreScrollListener(this@GalnenorReplyFragment, 12))
            }
            tvViewCommentWriting.setOnClickListener(ReplyClickListener(this@GalnenorReplyFragment, 1))
            editBlock.onItemClickListener(ReplyClickListener(this@GalnenorReplyFragment, 2))
            // Text changes from etComment go to CommentTextCollector in the view lifecycle scope,
            // so collection ends when the view is destroyed.
            e_2.A1(
                e_2.M1(CommentTextCollector(this@GalnenorReplyFragment, null), etComment.textChanges()),
                LifecycleScopes.lifecycleScopeOf(viewLifecycleOwner)
            )
            val activity = activity
            // The keyboard listener needs an activity and is skipped if the fragment is detached;
            // it is tied to viewLifecycleOwner.
            if (activity != null) {
                KeyboardVisibilityEvent.setEventListener(
                    activity,
                    viewLifecycleOwner,
                    KeyboardVisibilityHandler(this@GalnenorReplyFragment)
                )
            }
        }

        activity?.onBackPressedDispatcher?.let {
            // Back presses are routed to ReplyFragmentActions(this, 0) and are bound to the view
            // lifecycle.
            c_2.G(it, viewLifecycleOwner, ReplyFragmentActions(this, 0))
        }

        // All observers use viewLifecycleOwner, so returning from the back stack does not stack
        // duplicate observers on the same LiveData.
        viewModel.replies.observe(viewLifecycleOwner, ObserverAdapter(29, ReplyFragmentActions(this, 1)))
        viewModel.isLoading.observe(viewLifecycleOwner, ObserverAdapter(29, ReplyFragmentActions(this, 2)))
        // Receives the result stored under "BLOCK_USER_ID_KEY" on the main nav host.
        observeNavigationResult(R.id.nav_host_fragment_activity_main, "BLOCK_USER_ID_KEY", ReplyFragmentActions(this, 3))
        viewModel.debouncedInput.observe(viewLifecycleOwner, ObserverAdapter(29, ReplyFragmentActions(this, 4)))

        // Four separate collectors are started in the view lifecycle scope, one each for refresh,
        // delete, report and reply state events from the view model.
        c_2.Q0(LifecycleScopes.lifecycleScopeOf(viewLifecycleOwner), null, 0, RefreshEventCollector(this, null), 3)
        c_2.Q0(LifecycleScopes.lifecycleScopeOf(viewLifecycleOwner), null, 0, DeleteEventCollector(this, null), 3)
        c_2.Q0(LifecycleScopes.lifecycleScopeOf(viewLifecycleOwner), null, 0, ReportEventCollector(this, null), 3)
        c_2.Q0(LifecycleScopes.lifecycleScopeOf(viewLifecycleOwner), null, 0, ReplyStateCollector(this, null), 3)
    }

    override fun onDetach() {
        super.onDetach()
        clearKeyboard()
    }

    override fun onReplyClick(item: ReplyItem) {
        // Remembers the tapped reply's id and shows its writer's nickname in tvComment before
        // loadingState is set to true and ReplyTargetTask is started.
        selectedCommentId = item.id
        binding.tvComment.text = item.nickname
        viewModel.loadingState.k(true)
        val model = viewModel
        c_2.Q0(e_2.l1(model), null, 0, ReplyTargetTask(model, null), 3)
    }

    override fun onLikeClick(item: ReplyItem) {
        val model = viewModel
        // The like task gets the whole item and runs through the view model rather than in the
        // view scope.
        c_2.Q0(e_2.l1(model), null, 0, LikeReplyTask(model, item, null), 3)
    }

    override fun onDeleteClick(item: ReplyItem) {
        // Picks the message by ownership: if writerId is 42 and currentUserId is 42,
        // comment_delete_confirm_message is shown; otherwise comment_delete_reply is shown. The
        // same flag goes to DeleteReplyConfirmCallback.
        val isCommentOwner = item.writerId == currentUserId

        val message = getString(
            if (isCommentOwner) R.string.comment_delete_confirm_message
            else R.string.comment_delete_reply
        )
        DialogDeleteComment().apply {
            this.message = message
            onConfirm = DeleteReplyConfirmCallback(this@GalnenorReplyFragment, item, isCommentOwner, 5)
        }.show(childFragmentManager, "DialogDeleteComment")
    }

    override fun onReportClick(item: ReplyItem) {
        // The dialog shows the writer's nickname, and ReportReplyCallback keeps the item for the
        // confirm step.
        DialogReportComment(item.nickname, ReportReplyCallback(18, this, item))
            .show(childFragmentManager, "DialogReportComment")
    }

    override fun onBlockUserClick(item: ReplyItem) {
        binding.etComment.run {
            // The keyboard is hidden before the block request so it does not stay over whatever
            // blockUser leads to; the request carries the item's id, nickname and content.
            hideKeyboard()
            mainViewModel.blockUser(-1L, BlockRequest(8, item.id, item.nickname, item.content))
        }
    }

    /**
     * Chooses the result payload: when nothing was deleted it sends the first loaded reply under
     * "refreshComment", or null if the list is empty or not loaded; when deleted it sends the
     * current replyStateFlow value under "deletedComment".
     */
    fun finishWithResult(isDeleted: Boolean) {
        if (!isDeleted) {
            val replies = viewModel.replies.value as List<ReplyItem>?
            val commentItem = replies?.firstOrNull()?.let { ReplyParcelMapper.toParcelable(it) }
            c_2.i1(k_2.t1("refreshComment" to commentItem), this, "refreshCommentRequest")
        } else {
            val commentItem = ReplyParcelMapper.toParcelable(viewModel.replyStateFlow.value)
            c_2.i1(k_2.t1("deletedComment" to commentItem), this, "refreshCommentRequest")
        }
        // Any exception from finding the controller or navigating up is swallowed, so the result
        // above is still handed over even if navigation fails.
        runCatching { NavControllers.findNavController(this).navigateUp() }
    }
}
