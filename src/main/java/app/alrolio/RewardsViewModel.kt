/*
 * Holds the rewards screen state for one user. The route's artistId becomes userId, and creation
 * starts two independent fetches in viewModelScope, each of which merges its own field into
 * mutableState. A failure in either fetch goes to onError, which logs it and appends it to errors.
 */
package app.alrolio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alrolio.navigation.AlroLioNavRoute
import app.community.mapping.CommunityRemoteSource
import androidx.navigation.toRoute
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class RewardsViewModel(
    savedStateHandle: SavedStateHandle,
    val api: CommunityRemoteSource,
) : ViewModel() {

    /**
     * userId is the route's artistId. The cast throws if the saved state does not hold an
     * AlroLioNavRoute.
     */
    val userId: String =
        savedStateHandle.toRoute<AlroLioNavRoute>()
            .artistId

    /**
     * Declared before init, so the jobs launched there already see userId and mutableState.
     */
    val mutableState: MutableStateFlow<AlroLioUiState> =
        MutableStateFlow(AlroLioUiState())
    val state: StateFlow<AlroLioUiState> = mutableState.asStateFlow()

    init {
        // The two launches run concurrently in no fixed order, and each copies only its own field,
        // so the order in which they finish does not matter.
        viewModelScope.launch(block = FetchRewardsCountJob(this))
        viewModelScope.launch(block = FetchHistoriesJob(this))
    }

    fun onError(e: Throwable) {
        Timber.e(e)
        // A CancellationException is logged but never added to errors; any other throwable is
        // appended, even if the same one was already recorded.
        val isUserCancelled = e is CancellationException
        if (!isUserCancelled) {
            while (true) {
                val currentState = mutableState.value
                val newState = currentState.copy(
                    errors = currentState.errors + e,
                )
                if (mutableState.compareAndSet(currentState, newState)) {
                    return
                }
            }
        }
    }
}
