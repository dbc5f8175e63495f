/*
 * Runs one small UI action chosen by an integer kind, casting the untyped target and payload to
 * whatever that kind needs. Most kinds are navigation guards that run a payload callback only
 * while a back-stack entry is resumed, and any kind not listed also falls through to that guard.
 * The other kinds forward an item or its fields to a callback, launch a job on a coroutine scope,
 * or update a view model's UI state. Every branch returns Unit except kind 6, which returns the
 * launched Job.
 */
package app.actions2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.account2.FormViewModel
import app.account2.RefreshJob
import app.artist.ArtistDetailInfo
import app.artist.ArtistInfo
import app.certificate.CertificateJob
import app.certificate.CertificateViewModel
import app.commentdialog.DialogRequest
import app.commentdialog.HideDialog
import popup.ShowComment
import popup.ShowRepeatReportUserBlock
import popup.ShowReply
import app.comments2.CommentActionJob
import app.comments2.CommentViewModel
import app.comments2.ReplyActionJob
import app.feed.FeedItem
import app.model3.PasstivalReward
import app.navigation.isResumed
import app.model3.ProfileBadgeItem
import app.profile.ProfileItem
import app.lanratro.LessonViewModel
import app.lanratro.SchoolViewModel
import app.storage.CertificateStore
import app.state3.EmptyContent
import app.state3.StateViewModel
import app.ui.message.showMessage
import app.vote.model.VoteCertificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

// Runs one of several small UI actions selected by [kind] on [target] and [payload].
class DispatchAction(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any {

    /**
     * Builds a kind 3 action, so the callback runs only while this owner's lifecycle is resumed.
     */
    constructor(owner: LifecycleOwner, action: () -> Any?) : this(3, owner, action) {
        @Suppress("UNUSED_VARIABLE")
        val initialState = Lifecycle.State.DESTROYED
    }

    /**
     * Casts to function types cannot be checked at runtime, so a wrong lambda arity fails only
     * when invoked; other wrong kind and type pairings throw ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The payload callback runs only when isResumed reports true for the entry;
                // otherwise the call is dropped and Unit is still returned.
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            1 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            2 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            3 -> {
                // Lifecycle.State is ordered DESTROYED through RESUMED, and RESUMED is the last
                // value, so this test passes only in the exact RESUMED state.
                if ((target as LifecycleOwner).lifecycle.currentState >= Lifecycle.State.RESUMED) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            4 -> {
                // The callback receives the item's badge field, not the ProfileBadgeItem itself.
                val badge = (payload as ProfileBadgeItem).badge
                (target as (Any?) -> Any?).invoke(badge)
                return Unit
            }

            5 -> {
                (target as (Any?) -> Any?).invoke(payload as ProfileItem)
                return Unit
            }

            6 -> {
                val job = CertificateJob(payload as CertificateStore)
                // This is the only branch that returns something other than Unit: the Job from
                // launch, which the caller can keep to track or cancel the save.
                return (target as CoroutineScope).launch(block = job)
            }

            7 -> {
                // The failure message is shown first, and then the view model is told that the
                // save failed.
                showMessage(target as Context, R.string.certificate_save_fail)
                (payload as CertificateViewModel).onSaveFailed()
                return Unit
            }

            8 -> {
                val viewModel = target as StateViewModel
                // The content is cleared to EmptyContent before the callback runs, so the callback
                // sees the emptied state.
                viewModel.uiState.update { it.copy(content = EmptyContent) }
                (payload as () -> Any?).invoke()
                return Unit
            }

            9 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            10 -> {
                val dialog = payload as ShowComment
                val commentId = dialog.commentId
                val viewModel = target as CommentViewModel
                // launch returns at once, so onCommentActionDone runs right after the job is
                // scheduled, not after it finishes.
                viewModel.viewModelScope.launch(block = CommentActionJob(viewModel, commentId, dialog.action))
                viewModel.onCommentActionDone()
                return Unit
            }

            11 -> {
                (target as CommentViewModel).onDismiss()
                (payload as () -> Any?).invoke()
                return Unit
            }

            12 -> {
                val dialog = payload as ShowReply
                val replyId = dialog.replyId
                val viewModel = target as CommentViewModel
                // Works like kind 10 but for replies: onReplyActionDone runs as soon as the job is
                // launched.
                viewModel.viewModelScope.launch(block = ReplyActionJob(viewModel, replyId, dialog.action))
                viewModel.onReplyActionDone()
                return Unit
            }

            13 -> {
                val requested = (target as DialogRequest).dialog
                val isBlockPrompt = requested is ShowRepeatReportUserBlock
                val uiState = (payload as CommentViewModel).uiState
                // A repeat-report block prompt is kept as pendingDialog before the visible dialog
                // is hidden; any other requested dialog is dropped.
                if (isBlockPrompt) {
                    uiState.update { it.copy(pendingDialog = requested) }
                }
                // This runs for every request, so the current dialog is always hidden, even when
                // no pending dialog was set.
                uiState.update { it.copy(dialog = HideDialog) }
                return Unit
            }

            14 -> {
                val info = payload as ArtistInfo
                val id = info.id
                val name = info.name
                (target as (Any?, Any?) -> Any?).invoke(id, name)
                return Unit
            }

            15 -> {
                val info = payload as ArtistDetailInfo
                val id = info.id
                val name = info.name
                (target as (Any?, Any?) -> Any?).invoke(id, name)
                return Unit
            }

            16 -> {
                (target as (Any?) -> Any?).invoke(payload as PasstivalReward)
                return Unit
            }

            17 -> {
                (target as LessonViewModel).close()
                (payload as SchoolViewModel).refresh()
                return Unit
            }

            18 -> {
                (target as (Any?) -> Any?).invoke(payload as VoteCertificate)
                return Unit
            }

            19 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            20 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            21 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            22 -> {
                (target as (Any?) -> Any?).invoke(payload as FeedItem)
                return Unit
            }

            23 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            24 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            25 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            26 -> {
                val viewModel = target as FormViewModel
                // A refresh is launched only when none is already running, so repeated pulls do
                // not stack refresh jobs.
                if (!viewModel.store.state.value.isRefreshing) {
                    viewModel.viewModelScope.launch(block = RefreshJob(viewModel))
                }
                (payload as MutableState<Boolean>).value = false
                return Unit
            }

            27 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            28 -> {
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }

            else -> {
                // Any kind above 28 or below 0 ends up here and behaves like the navigation-guard
                // kinds.
                if (isResumed(target as NavBackStackEntry)) {
                    (payload as () -> Any?).invoke()
                }
                return Unit
            }
        }
    }
}
