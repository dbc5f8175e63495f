/*
 * Keeps the reward-selection screen's state in one MutableStateFlow that the load and submit
 * actions and this class's own handlers all change through update. Loading starts as soon as the
 * view model is created. The screen reads uiFlow and consumes events and errors oldest first,
 * reporting each one back through dropFirstEvent or onErrorHandled. checkRewards starts a checkout
 * only while none is marked as running.
 */
package app.order.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ProjectRepository
import app.punch2.RalveNoAmounts
import ids.ZeroIds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import punch.selectreward.navigation.PunchProjectSelectRewardNavRoute
import androidx.navigation.toRoute

class PunchProjectSelectRewardViewModel(
    savedStateHandle: SavedStateHandle, val repository: ProjectRepository
) : ViewModel() {
    /**
     * The project id is read from the typed navigation route kept in the saved state.
     */
    val projectId = savedStateHandle.toRoute<PunchProjectSelectRewardNavRoute>().projectId

    /**
     * Starts with isLoading true and empty placeholders, so the screen shows loading until the
     * first fetch ends.
     */
    val uiState = MutableStateFlow(
        PunchProjectSelectTalsaRiaState(
            isInit = false, isLoading = true, projectId = projectId, imageUrl = "", name = "", progressPercent = 0,
            endDateTime = ZeroIds.zeroId, currencyCode = "", selectableRewards = emptyList(),
            freeDeliveryType = RalveNoAmounts.NONE, isChecking = false, showCancelConfirmDialog = false,
            events = emptyList(), errors = emptyList()
        )
    )
    /**
     * Read-only view for the screen; the actions and handlers write through uiState directly.
     */
    val uiFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the first load is cancelled together with the view model.
            LoadProjectRewardsAction(this@PunchProjectSelectRewardViewModel).invoke()
        }
    }

    fun reportError(e: Throwable) {
        Timber.e(e)
        // Every error is logged, but a coroutine cancellation is not queued for the screen to
        // show.
        if (e !is CancellationException) uiState.update { it.copy(errors = it.errors + e) }
    }

    fun resetLoading() {
        // Only hides the cancel confirmation dialog; isLoading is left as it is.
        uiState.update { it.copy(showCancelConfirmDialog = false) }
    }

    fun dropFirstEvent() {
        // Removes the event the screen has just handled; events form a queue that is consumed from
        // the front.
        uiState.update { it.copy(events = it.events.drop(1)) }
    }

    /** Checks the choice out (SubmitSelectedRewardsAction); not while a checkout runs. */
    fun checkRewards() {
        // isChecking is set by SubmitSelectedRewardsAction itself and cleared when it finishes,
        // whatever the outcome.
        if (!uiState.value.isChecking) viewModelScope.launch { SubmitSelectedRewardsAction(this@PunchProjectSelectRewardViewModel)() }
    }

    /** The screen has handled the first error (errors are handled oldest first). */
    fun onErrorHandled(e: Throwable) = uiState.update { it.copy(errors = it.errors.drop(1)) }

    /** Drops the selection [selected] of the reward [rewardId]. */
    fun onRewardRemove(rewardId: String, selected: app.punch2.PunchProjectSelectedReward) = uiState.update { s ->
        s.copy(selectableRewards = s.selectableRewards.map { if (it.reward.id != rewardId) it else it.copy(_selectedRewards = it._selectedRewards - selected) })
    }

    /**
     * The add-reward screen's choice (its state) joins the reward's selections; an edit
     * (isReplace) takes the place of the selection of the same items.
     */
    fun onRewardAdded(added: app.ui3.PunchProjectAddTalsaRiaState) = uiState.update { s ->
        s.copy(selectableRewards = s.selectableRewards.map { r ->
            if (r.reward.id != added.reward.id) r
            else r.copy(_selectedRewards = r._selectedRewards.filterNot { added.isReplace && it.itemNames == added.originSelectedItemIds } +
                app.punch2.PunchProjectSelectedReward(added.selectedRewards, r.reward.stockCount, added.count))
        })
    }
}
