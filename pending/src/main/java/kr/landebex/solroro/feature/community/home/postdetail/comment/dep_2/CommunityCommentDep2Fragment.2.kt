// The first commit's CommunityCommentDep2Fragment.kt over the compiled helpers of another version (CommentClickHandler,
// CommentDep2Handler, LambdaObserver, CoroutineLauncher, the collectors, CommunityReportDialog, CommunityDialogCallback);
// built in source form as CommunityCommentDep2Fragment.kt. Kept verbatim.
package kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.cydeto.CydeToBase
import callback.CommunityDialogCallback
import com.bumptech.glide.Glide
import app.postdetail.CommentDep2Adapter
import app.postdetail.CommentItemClickListener2
import commentdep2.ClickEventCollector
import app.ui.actions.CommentActionCoroutine
import app.ui.actions.CommentActionLambda
import app.ui.actions.CommentClickHandler
import app.ui.actions.CommentComposables
import app.ui.actions.CommentDep2Handler
import app.ui.actions.CommentFragmentAction
import commentdep2.CommentInputCollector
import commentdep2.CommentRefreshCoroutine
import commentdep2.CommentResultCallback
import app.ui.actions.CommunityCommentDep2FragmentArgs
import app.ui.actions.LevelUpDialogLambda
import commentdep2.LoadingStateCollector
import commentdep2.RefreshEventCollector
import app.obritec.ui2.CoroutineLauncher
import databindingutil.DataBindingUtils
import app.model2.Friend
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.observeBackStackResult
import kr.landebex.solroro.extension.ui.setBackStackResult
import kr.landebex.solroro.extension.ui.setupRootView
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.feature.community.CommunityActivationViewModel
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import message.ErrorRaiser
import app.community2.CommunityComment
import app.community2.CommunityRole
import nav.FragmentNavigation
import observer.LambdaObserver
import app.community.ui.CommentBanWordLauncher
import app.community.ui.ReportReasonForwarder
import app.ui.compose4.ScheduleUiKt
import app.payment.ui.UiComposablesKt
import viewbinding.CommunityCommentDep2FragmentBinding

class CommunityCommentDep2Fragment :
    CydeToBase(R.layout.community_comment_dep_2_fragment, 9),
    CommentItemClickListener2 {
    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment. The two
     * view models below use activityViewModels(), so they are shared with the host activity and
     * any other fragment of that activity.
     */
    val communityCommentViewModel: CommunityCommentDep2ViewModel by viewModels()
    val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    val communityActivationViewModel: CommunityActivationViewModel by activityViewModels()
    val navArgs: CommunityCommentDep2FragmentArgs by navArgs()
    var binding: CommunityCommentDep2FragmentBinding by autoCleared()
    /**
     * Read lazily from the navigation arguments on first access. The arguments must be present by
     * then, or navArgs cannot supply them.
     */
    val communityId: Long by lazy { navArgs.communityId }
    val postId: Long by lazy { navArgs.postId }

    /**
     * Assigned in onViewCreated. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var communityCommentRepliesAdapter: CommentDep2Adapter
    /**
     * Holds the comment picked by startEditComment. Stays null until an edit starts.
     */
    var selectedComment: CommunityComment? = null

    /**
     * Hides the keyboard after the base detach runs, so it does not stay open once the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because every step below reads binding.
        binding = CommunityCommentDep2FragmentBinding.bind(view)

        // Passes the id of the destination now showing to the host. Nothing happens when there is
        // no current destination or the activity is not a MainActivity.
        FragmentNavigation.findNavController(this).getCurrentDestination()?.let { destination ->
            (activity as? MainActivity)?.updateDestination(
                destination.id,
            )
        }

        val viewModel = communityCommentViewModel
        // Starts CommentRefreshCoroutine with false in the view model's scope, so it is not tied
        // to this view's lifecycle. startEditComment launches the same coroutine with true.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, CommentRefreshCoroutine(viewModel, false, null), 3)

        val rootBinding = binding
        rootBinding.root.setupRootView(false)
        rootBinding.toolbar.apply {
            secondView.setOnClickListener(CommentClickHandler(this@CommunityCommentDep2Fragment, 0))
            titleText.text = getString(R.string.community_post_subtitle)
        }
        binding.composeView.setContent(CommentComposables.barContent)

        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener(androidx.fragment.app.d_2(28, this, refreshLayout))

        val glide = Glide.with(this)
        // The adapter gets Glide bound to this fragment, this fragment as its item-click listener,
        // and the view model. The time zone is read once here, so a later change only shows after
        // the view is created again.
        communityCommentRepliesAdapter = CommentDep2Adapter(
            glide,
            this@CommunityCommentDep2Fragment,
            communityCommentViewModel,
            communityCommentViewModel.timeZoneProvider.getTimeZone(),
        )
        binding.list.adapter = communityCommentRepliesAdapter

        binding.editBlock.onItemClickListener(CommentClickHandler(this@CommunityCommentDep2Fragment, 1))

        val commentInputFlow = binding.etComment.textChanges()
        // Every change of etComment's text passes through CommentInputCollector. The flow runs in
        // the scope returned for this fragment.
        DataBindingUtils.launchIn(DataBindingUtils.onEach(CommentInputCollector(this, null), commentInputFlow), ScheduleUiKt.getLifecycleScope(this))
        binding.cvSend.onItemClickListener(CommentClickHandler(this@CommunityCommentDep2Fragment, 2))

        activity?.onBackPressedDispatcher?.let { dispatcher ->
            com.bumptech.glide.d_2.q(dispatcher, viewLifecycleOwner, CommentDep2Handler(this@CommunityCommentDep2Fragment, 1))
        }

        // All three observers are bound to viewLifecycleOwner, so LiveData stops delivering to
        // them once the view is destroyed. This holds even though the fragment itself may live on.
        communityCommentViewModel.editTarget.observe(viewLifecycleOwner, LambdaObserver(21, CommentDep2Handler(this@CommunityCommentDep2Fragment, 2)))
        communityCommentViewModel.visibleComments.observe(viewLifecycleOwner, LambdaObserver(21, CommentDep2Handler(this@CommunityCommentDep2Fragment, 3)))
        communityCommentViewModel.commentInput.observe(viewLifecycleOwner, LambdaObserver(21, CommentDep2Handler(this@CommunityCommentDep2Fragment, 4)))

        // Listens for a result stored under "BLOCK_USER_ID_KEY" and hands it to the handler.
        observeBackStackResult(2131362408, "BLOCK_USER_ID_KEY", CommentDep2Handler(this@CommunityCommentDep2Fragment, 5))

        CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, RefreshEventCollector(this, null), 3)
        CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, LoadingStateCollector(this, null), 3)
        // The fragment reacts to the debounced error stream, not to errorLiveData directly. A
        // burst of errors therefore reaches it as fewer updates.
        communityCommentViewModel.debouncedError.observe(viewLifecycleOwner, LambdaObserver(21, CommentDep2Handler(this@CommunityCommentDep2Fragment, 6)))
        communityCommentViewModel.uiState.observe(viewLifecycleOwner, LambdaObserver(21, CommentDep2Handler(this@CommunityCommentDep2Fragment, 7)))
        CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, ClickEventCollector(this, null), 3)
    }

    /**
     * Sends the same key and id to two destinations, so the deletion is delivered to whichever of
     * them receives it.
     */
    fun sendDeleteCommentResult(comment: CommunityComment) {
        setBackStackResult(2131362409, "DELETE_COMMENT", comment.id)
        setBackStackResult(2131362419, "DELETE_COMMENT", comment.id)
    }

    /**
     * Only "postId" and "replyId" show a dialog. Any other value matches the empty branch and
     * nothing is shown.
     */
    fun showMissingTargetDialog(missing: String) = when {
        missing == "postId" -> {
            TitleDialog(getString(R.string.error_not_found_post), onConfirm = CommentFragmentAction(this, 3)).show(childFragmentManager, "TitleDialog")
        }
        missing == "replyId" -> {
            TitleDialog(getString(R.string.error_not_found_reply), onConfirm = CommentFragmentAction(this, 4)).show(childFragmentManager, "TitleDialog")
        }
        else -> {}
    }

    /**
     * The grade gate comes before the delete dialog. A null grade, when events has no value yet,
     * falls to the else branch and shows the confirmation.
     */
    fun showDeleteCommentDialog(comment: CommunityComment) {
        when (communityCommentViewModel.events.value?.grade) {
            CommunityRole.UnderReview -> {
                showCommunityDialog(getString(R.string.review_community_under), getString(R.string.modal_community_under), needsTitle = true)
            }
            CommunityRole.Denied -> {
                showCommunityDialog(getString(R.string.review_community_denied), getString(R.string.modal_community_denied), needsTitle = false)
            }
            else -> {
                // Deleting the parent reply itself uses its own confirmation text
                val isReply = navArgs.replyId == comment.id
                // For example, with replyId 42, a comment whose id is 42 gets the reply text and
                // one whose id is 57 gets the comment text.
                val message = getString(
                    if (isReply) {
                        R.string.msg_delete_confirm_reply
                    } else {
                        R.string.msg_delete_confirm_comment
                    },
                )
                // isReply goes into the confirm action so it can tell the parent reply apart from
                // a reply under it.
                val onConfirm = CommentActionLambda(comment, this@CommunityCommentDep2Fragment, isReply)
                CommunityDeleteDialog(message, onConfirm).show(childFragmentManager, "CommunityDeleteDialog")
            }
        }
    }

    fun deleteComment(comment: CommunityComment) {
        // A comment already marked deleted is ignored before any grade check or dialog.
        if (comment.deleted) return
        when (communityCommentViewModel.events.value?.grade) {
            CommunityRole.UnderReview -> {
                showCommunityDialog(getString(R.string.review_community_under), getString(R.string.modal_community_under), needsTitle = true)
            }
            CommunityRole.Denied -> {
                showCommunityDialog(getString(R.string.review_community_denied), getString(R.string.modal_community_denied), needsTitle = false)
            }
            else -> {
                // Only comments not written by the viewer launch CommentActionCoroutine. One's own
                // comment gets a message instead.
                if (!comment.mine) {
                    val viewModel = communityCommentViewModel
                    // Three callbacks go to the coroutine. The ids passed along are this screen's
                    // communityId and postId plus the comment's id.
                    val onCommentSuccess = CommentResultCallback(0, this@CommunityCommentDep2Fragment, comment)
                    val onReplySuccess = CommentDep2Handler(this@CommunityCommentDep2Fragment, 10)
                    val onCommentFail = LevelUpDialogLambda(this@CommunityCommentDep2Fragment, 1)
                    CoroutineLauncher.launch(
                        UiComposablesKt.getViewModelCoroutineScope(viewModel),
                        null,
                        0,
                        CommentActionCoroutine(viewModel, communityId, postId, comment.id, onReplySuccess, onCommentFail, onCommentSuccess, null),
                        3,
                    )
                } else {
                    // Shows the message only while the fragment is attached to a context.
                    // Otherwise nothing is shown.
                    context?.let { context ->
                        ErrorRaiser.showString(context, 2132019147, "getString(...)", context)
                    }
                }
            }
        }
    }

    fun showUserProfile(comment: CommunityComment) {
        val friendId = comment.writerId
        val friendNickName = comment.writerNickName
        // The profile is built only from the comment's writer fields. No lookup happens here.
        val friend = Friend(8, friendId, friendNickName, comment.writerThumbnailUrl)
        mainActivityViewModel.openProfile(communityId, friend)
    }

    fun startEditComment(comment: CommunityComment) {
        when (communityCommentViewModel.events.value?.grade) {
            CommunityRole.UnderReview -> {
                showCommunityDialog(getString(R.string.review_community_under), getString(R.string.modal_community_under), needsTitle = true)
            }
            CommunityRole.Denied -> {
                showCommunityDialog(getString(R.string.review_community_denied), getString(R.string.modal_community_denied), needsTitle = false)
            }
            else -> {
                // The order matters here. The target is stored first, then the writer's nickname
                // goes into commentInput, whose observer can update the input field. Only then is
                // the refresh launched with true.
                selectedComment = comment
                communityCommentViewModel.commentInput.value = comment.writerNickName
                val viewModel = communityCommentViewModel
                CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, CommentRefreshCoroutine(viewModel, true, null), 3)
            }
        }
    }

    fun reportComment(comment: CommunityComment, position: Int) {
        when (communityCommentViewModel.events.value?.grade) {
            CommunityRole.UnderReview -> {
                showCommunityDialog(getString(R.string.review_community_under), getString(R.string.modal_community_under), needsTitle = true)
            }
            CommunityRole.Denied -> {
                showCommunityDialog(getString(R.string.review_community_denied), getString(R.string.modal_community_denied), needsTitle = false)
            }
            else -> {
                // List.get throws when position is outside the list. A null list or a null
                // myReport matches neither branch, so nothing is shown.
                if (communityCommentViewModel.visibleComments.value?.get(position)?.myReport == true) {
                    TitleDialog(
                        title = getString(R.string.blocked_user_report),
                        subtitle = getString(R.string.active_cancel_description_reply),
                    ).show(childFragmentManager, "TitleDialog")
                } else if (communityCommentViewModel.visibleComments.value?.get(position)?.myReport == false) {
                    // The callbacks are filled in once the dialog exists
                    val reportAction = Ref.ObjectRef<Any?>()
                    // The holders exist before the dialog so the dialog can take
                    // ReportReasonForwarder now. Their elements are set afterwards because the
                    // action they hold needs the dialog itself.
                    val reportHandler = Ref.ObjectRef<Any?>()
                    val report = getString(R.string.report_description_3, comment.writerNickName)
                    val dialog = CommunityReportDialog(
                        report,
                        ReportReasonForwarder(4, reportAction),
                        CommentFragmentAction(this@CommunityCommentDep2Fragment, 7),
                        CommentFragmentAction(this@CommunityCommentDep2Fragment, 8),
                    )
                    // The report action is given the comment, this fragment, the dialog and the
                    // second holder.
                    reportAction.element = androidx.navigation.compose.i_2(comment, this@CommunityCommentDep2Fragment, dialog, reportHandler, 5)
                    reportHandler.element = CommentBanWordLauncher(dialog, 4)
                    // Shown only after both holders are filled, so no callback finds an empty
                    // element.
                    dialog.show(childFragmentManager, "CommunityReportDialog")
                }
            }
        }
    }

    fun showCommunityDialog(statusText: String, modalText: String, needsTitle: Boolean) {
        // The writer id and statusText go on two lines. For example, writerId 7 with text "Under
        // review" gives "7\nUnder review". Before events has a value, the first line reads "null".
        val str = "${communityCommentViewModel.events.value?.writerId}\n$statusText"
        // Falls back to an empty label when events or its label is null.
        val participantLabel = communityCommentViewModel.events.value?.label ?: ""
        CommunityDialog(
            modalText,
            participantLabel,
            str,
            CommunityDialogCallback(needsTitle, this, 5),
        ).show(childFragmentManager, "CommunityDialog")
    }
}
