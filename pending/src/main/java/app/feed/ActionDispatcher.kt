/*
 * Maps an integer case index to one short action on a receiver of a matching type, so one function
 * object can serve as many different no-argument callbacks. invoke casts the stored receiver and
 * then does one of these: updates a state flow, calls a method, launches a coroutine in its
 * viewModelScope, finishes an activity, or acts on a view. The index and receiver are fixed at
 * construction, so each instance always runs the same action.
 */
package app.feed

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.catalog.BillingDialogState
import app.catalog.CatalogViewModel
import app.catalog.ProductError
import app.syvebex.RalveNoLogViewModel
import app.events.EmptyEvents
import app.community.comment.PageViewModel
import app.progress.PunchHomeViewModel
import app.order.summary.PunchProjectSelectRewardViewModel
import app.userinfo.UserInfoEvent
import app.community7.UserInfoViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity

// Runs the bound member action selected by caseIndex on its receiver.
internal class ActionDispatcher(
    private val caseIndex: Int,
    private val receiver: Any,
) : () -> Any? {
    /**
     * Any caseIndex not matched below falls through to calling D on the receiver cast to p2.u_2.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Each case casts the receiver to the type it needs, so a receiver of another type throws
        // ClassCastException. Cases 1 and 2 both reload, and cases 20 and 21 both finish. Cases
        // that launch work return as soon as the coroutine is started, without waiting for it.
        0 -> (receiver as CommunityPopularPostViewModel).mutableState.update { it.copy(showCommunityBannedDialog = false) }; 1 -> (receiver as PunchHomeViewModel).reload(); 2 -> (receiver as PunchHomeViewModel).reload(); 3 -> (receiver as RalveNoLogViewModel).let { it.viewModelScope.launch { it.loadInitialData() }; Unit }; 4 -> (receiver as RalveNoLogViewModel).uiState.update { it.copy(showDatePickerDialog = true) }; 5 -> (receiver as RalveNoLogViewModel).uiState.update { it.copy(showDatePickerDialog = false) }; 6 -> (receiver as UserInfoViewModel).uiState.update { it.copy(event = UserInfoEvent) }; 7 -> (receiver as UserInfoViewModel).uiState.update { it.copy(isSaveRequesting = false) }; 8 -> (receiver as UserInfoViewModel).uiState.update { it.copy(isSaveRequesting = true) }; 9 -> (receiver as UserInfoViewModel).uiState.update { it.copy(artistName = it.artistName.dropFirstItem()) }; 10 -> (receiver as UserInfoViewModel).let { 
            // While isInit is true this branch does nothing, so the submit is skipped rather than
            // queued.
            if (it.uiState.value.isInit.not()) {
                it.viewModelScope.launch { it.submitUserInfo() }
            }
        }; 11 -> (receiver as PageViewModel).setDone(); 12 -> (receiver as PageViewModel).clearItems(); 13 -> (receiver as PageViewModel).setIdle(); 14 -> (receiver as PageViewModel).uiState.update { it.copy(events = EmptyEvents) }; 15 -> (receiver as PageViewModel).uiState.update { it.copy(showBanWordDialog = false) }; 16 -> (receiver as PageViewModel).let { 
            // A reload never starts while a comment is still sending.
            if (it.stateHolder.value.isCommentSending.not()) {
                it.viewModelScope.launch { it.reloadPage() }
            }
        }; 17 -> (receiver as PunchProjectSelectRewardViewModel).let { 
            // While a check is in progress a repeated call does nothing, so no second submission
            // starts.
            if (it.uiState.value.isChecking.not()) {
                it.viewModelScope.launch { it.submitSelectedRewards() }
            }
        }; 18 -> (receiver as PunchProjectSelectRewardViewModel).resetLoading(); 19 -> (receiver as PunchProjectSelectRewardViewModel).uiState.update { it.copy(showCancelConfirmDialog = true) }; 20 -> (receiver as MainActivity).finish(); 21 -> (receiver as MainActivity).finish(); 22 -> (receiver as CatalogViewModel).let { vm ->
            vm.uiState.update { it.copy(receivedUserRewards = emptyList()) }
            // The reward list is always cleared. Only a request still in flight is then ended and
            // marked with ProductError, so an idle state gains no error.
            if (vm.uiState.value.isRewardRequesting) {
                vm.uiState.update { it.copy(isRewardRequesting = false, errors = ProductError) }
            }
        }; 23 -> (receiver as CatalogViewModel).uiState.update { it.copy(passtivalBillingDialogState = BillingDialogState) }; 24 -> (receiver as CatalogViewModel).uiState.update { it.copy(endError = null, hasEndError = false) }; 25 -> (receiver as CatalogViewModel).uiState.update { it.copy(hasBillingError = false) }; 26 -> (receiver as CatalogViewModel).uiState.update { it.copy(showPasstivalReplayDialog = false) }; 27 -> (receiver as View).let { view ->
            when {
                // On API 30 and above the view is passed to c4.d_2.j. Below that, this step does
                // nothing.
                Build.VERSION.SDK_INT >= 30 -> c4.d_2.j(view)
            }
            when {
                // From API 29, a non-null result of c4.h_2.b is passed with the view to s2.a_2.
                // Otherwise the value is null, and as the last expression it becomes what invoke
                // returns.
                Build.VERSION.SDK_INT >= 29 -> c4.h_2.b(view)?.let { s2.a_2(it, view) }
                else -> null
            }
        }; 28 -> (receiver as p2.u_2).let { 
            when {
                // Clears focus when the receiver reports either isFocused or hasFocus. Otherwise
                // nothing changes.
                it.isFocused || it.hasFocus() -> it.clearFocus()
                it.hasFocus() -> {
                    it.findFocus()?.clearFocus()
                    it.clearFocus()
                }
            }
            // Makes this case return Unit whichever branch ran.
            Unit
        }; else -> (receiver as p2.u_2).D()
    }
}
