/*
 * Packs many zero-argument callbacks into one class: kind selects a branch, and target and payload
 * are cast to whatever that branch needs. Navigation branches run their action only while the
 * given back-stack entry is resumed, so a call on any other entry does nothing. Other branches
 * forward an id or item to a callback, update or launch work on a comment page view model, or
 * clear an error on an ErrorViewModel. A target or payload of the wrong type for its kind fails
 * with ClassCastException when invoked.
 */
package app.dispatch7

import android.app.Activity

import androidx.lifecycle.c1_2

import app.model.Notice

import app.model3.RalveNoLogTab

import app.punch2.PunchProjectOrderHistoryItem
import app.punch2.PunchProjectOrderItem
import app.punch2.PunchProjectSelectableReward

import app.community.comment.PageViewModel
import app.community.comment.SaveTitleJob
import app.community.comment.SuspendRequestCoroutine

import app.navigation.actions.StoreActionAdapter
import app.navigation.actions.StoreNavigationAdapter

import app.coroutines.CoroutineBuilders

import ralveno.log.nav.ScreenComponents

import popup.CommentDialogState
import popup.DialogDismissed
import popup.ShowComment
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

import app.error2.BadRequest
import app.error2.Forbidden
import app.error2.InvalidOption
import app.error2.SessionDropped
import app.error2.UserBanned

import navigation.NavBackStackEntry

import app.artist.navigation.NoArgNavAction

import app.canvas.ReceiverAction

import app.navigation.solroro.NavControllerActionReference

import app.state2.PagingItems

import app.settings.PopBackStackAction

import app.ui.screens4.AppScreens

import app.share.ErrorViewModel

import pager.AnimatedValue

import kotlinx.coroutines.flow.update

/**
 * target and payload are untyped, and each kind fixes their types. Kind values outside 0 to 28
 * fall to the last branch.
 */
class DispatchingAction(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Cases 0 to 4 share the same body: the pop action runs only when isResumed reports
            // the entry as resumed.
            0 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as PopBackStackAction).invoke()
            1 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as PopBackStackAction).invoke()
            2 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as PopBackStackAction).invoke()
            3 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as PopBackStackAction).invoke()
            4 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as PopBackStackAction).invoke()
            // Only the order item's id reaches the callback, not the item itself.
            5 -> (target as (String) -> Unit).invoke((payload as PunchProjectOrderItem).id)
            6 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as StoreActionAdapter).invoke()
            // The pager's current page indexes RalveNoLogTab.entries, so the page count must
            // not exceed the entry count; e.g. page 1 passes the second entry.
            7 -> (target as (RalveNoLogTab) -> Unit).invoke(RalveNoLogTab.entries[(payload as AnimatedValue).currentPage])
            // The callback runs before the paging items refresh.
            8 -> {
                (target as () -> Unit).invoke()
                (payload as PagingItems).refresh()
            }
            9 -> {
                val userTarget = (target as ShowRepeatReportUserBlock).target
                val isUser = userTarget is ShowUser
                val uiState = (payload as PageViewModel).uiState
                // The block target is set only for a ShowUser report target. The popup is
                // dismissed in every case, in a second update after that one.
                if (isUser) uiState.update { it.copy(blockTarget = userTarget) }
                uiState.update { it.copy(popupState = DialogDismissed) }
            }
            10 -> {
                val userId = (payload as ShowUser).userId
                val viewModel = target as PageViewModel
                // Launches SuspendRequestCoroutine with the view model and user id, and invoke
                // returns without waiting for it.
                CoroutineBuilders.launch(c1_2.i(viewModel), null, null,
                    SuspendRequestCoroutine(viewModel, userId, null), 3)
            }
            11 -> {
                val stateData = payload as CommentDialogState
                // The payload must be a ShowComment; any other CommentDialogState throws here
                // before anything is launched.
                stateData as ShowComment
                val commentId = stateData.commentId
                val viewModel = target as PageViewModel
                CoroutineBuilders.launch(c1_2.i(viewModel), null, null,
                    SaveTitleJob(viewModel, commentId, stateData.detail, null), 3)
                // setIdle runs right after the job is launched, so it does not wait for the save
                // to finish.
                viewModel.setIdle()
            }
            12 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as NoArgNavAction).invoke()
            13 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as ReceiverAction).invoke()
            14 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as ReceiverAction).invoke()
            15 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as NavControllerActionReference).invoke()
            16 -> (target as (Notice) -> Unit).invoke(payload as Notice)
            17 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as NoArgNavAction).invoke()
            18 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as StoreActionAdapter).invoke()
            19 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as StoreActionAdapter).invoke()
            20 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as StoreActionAdapter).invoke()
            21 -> if (ScreenComponents.isResumed(target as NavBackStackEntry)) (payload as StoreNavigationAdapter).invoke()
            22 -> (target as (String) -> Unit).invoke((payload as PunchProjectOrderHistoryItem).id)
            23 -> (target as (PunchProjectSelectableReward) -> Unit).invoke(payload as PunchProjectSelectableReward)
            // The Play Store is opened only when an Activity is given, but the payload callback
            // runs even when target is null.
            24 -> {
                (target as Activity?)?.let { AppScreens.openPlayStore(it) }
                (payload as () -> Unit).invoke()
            }
            25 -> (target as ErrorViewModel).clearError(payload as InvalidOption)
            26 -> (target as ErrorViewModel).clearError(payload as SessionDropped)
            // Kinds 27 and 28 also start a reconnect after clearing the error, while 25, 26 and
            // the last branch only clear it.
            27 -> (target as ErrorViewModel).let {
                it.clearError(payload as UserBanned)
                it.launchReconnect()
            }
            28 -> (target as ErrorViewModel).let {
                it.clearError(payload as BadRequest)
                it.launchReconnect()
            }
            else -> (target as ErrorViewModel).clearError(payload as Forbidden)
        }
    }
}
