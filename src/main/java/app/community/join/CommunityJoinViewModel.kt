/*
 * Drives the community join flow through one state flow that holds an in-flight flag, dialog
 * flags, and queues of events and errors for the screen. requestJoin calls the repository and
 * turns the result into a limit dialog, a queued error, a reward dialog, or a Joined or Accepted
 * event. Events and errors are appended at the tail and removed from the head by consumeEvent and
 * handleError, so the screen must act on the first item before calling them. The required-join and
 * reward dialogs are closed by dismissRequiredJoinDialog and joinRewardDialogShown.
 */
package app.community.join

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.LimitExceeded
import app.model.RalveNo
import app.model.RalveNoAmount
import community.Grade
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.CommunityRepository

internal class CommunityJoinViewModel(
    private val repository: CommunityRepository
) : ViewModel() {
    /**
     * Every change goes through update, which applies each copy atomically, so concurrent launches
     * cannot overwrite each other's fields.
     */
    private val uiState = MutableStateFlow(CommunityJoinStateUiState(
        isJoinRequesting = false,
        showRequiredJoinDialog = false,
        showJoiningLimitDialog = false,
        joinRewardDialogState = JoinRewardDialogState.Hidden,
        showWaitingJoinDialog = false,
        events = emptyList(),
        errors = emptyList()
    ))

    /**
     * Read-only view for the screen; requestJoin also reads its current value for the in-flight
     * guard.
     */
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Removes the head event; on an empty list drop(1) returns an empty list, so an extra call
     * changes nothing.
     */
    fun consumeEvent() {
        uiState.update { state ->
            state.copy(
                events = state.events.drop(1)
            )
        }
    }

    /** Hands an error of the join to [onError], then drops it from the queue (the screen's error effect). */
    fun handleError(onError: (Throwable) -> Unit, error: Throwable) {
        viewModelScope.launch {
            // The callback runs before the removal, so the error is still in the state while it is handled.
            onError(error)
            uiState.update { state -> state.copy(errors = state.errors.drop(1)) }
        }
    }

    fun dismissRequiredJoinDialog() {
        uiState.update { state ->
            state.copy(
                showRequiredJoinDialog = false
            )
        }
    }

    /** The reward popup was confirmed or dismissed. */
    fun joinRewardDialogShown() {
        uiState.update { state -> state.copy(joinRewardDialogState = JoinRewardDialogState.Hidden) }
    }

    fun showRequiredJoinDialog() {
        uiState.update { state ->
            state.copy(
                showRequiredJoinDialog = true
            )
        }
    }

    fun showWaitingJoinDialog() {
        uiState.update { state ->
            state.copy(
                showWaitingJoinDialog = true
            )
        }
    }

    /**
     * Sets the in-flight flag, awaits the repository join, maps the failure or success into state,
     * then clears the flag.
     */
    fun requestJoin(communityId: String) {
        // Only one join request may run at a time.
        if (uiStateFlow.value.isJoinRequesting) return
        viewModelScope.launch {
            uiState.update { state ->
                state.copy(
                    isJoinRequesting = true
                )
            }
            repository.join(communityId).onFailure { throwable ->
                if (throwable is LimitExceeded) {
                    // A join limit opens its dialog and is neither logged nor queued as an error.
                    showJoiningLimitDialog()
                } else {
                    throwable.log()
                    // Cancellation is logged but not queued, so a cancelled request produces no
                    // error for the screen.
                    if (throwable !is CancellationException) {
                        uiState.update { state ->
                            state.copy(
                                errors = state.errors + throwable
                            )
                        }
                    }
                }
            }.onSuccess { joinResult ->
                joinResult.rewards.filterIsInstance<RalveNo>().takeIf{ it.isNotEmpty() }?.let { currencyRewards ->
                    showJoinRewardDialog(
                        imageUrl = joinResult.thumbnailUrl,
                        ralveNoAmount = currencyRewards.first().amount
                    )
                }
                // If any RalveNo reward exists, the reward dialog has already been set with the
                // first reward's amount; a Member grade then queues Joined, and any other grade
                // queues Accepted.
                uiState.update { state ->
                    state.copy(
                        events = state.events + if (joinResult.member.grade == Grade.Member) Joined else Accepted
                    )
                }
            }
            // Reached after either outcome, so a new request passes the guard once this one
            // finishes.
            uiState.update { state ->
                state.copy(
                    isJoinRequesting = false
                )
            }
        }
    }

    /**
     * Replaces the reward dialog state with the visible Show variant; joinRewardDialogShown sets
     * it back to Hidden.
     */
    private fun showJoinRewardDialog(imageUrl: String, ralveNoAmount: RalveNoAmount) {
        uiState.update { state ->
            state.copy(
                joinRewardDialogState = Show(
                    imageUrl = imageUrl,
                    ralveNoAmount = ralveNoAmount
                )
            )
        }
    }

    /**
     * Called only when a join fails with LimitExceeded.
     */
    private fun showJoiningLimitDialog() {
        uiState.update { state ->
            state.copy(
                showJoiningLimitDialog = true
            )
        }
    }
}
