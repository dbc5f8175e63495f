/*
 * Keeps badge-screen state in one MutableStateFlow, exposed read-only as state. Each action
 * launches in viewModelScope, calls the repository, and updates the flow with copy inside update.
 * Adding and removing raise a busy flag before the call and clear it afterwards whatever the
 * outcome. Success appends an event and failure goes through handleError. The UI consumes events
 * and errors and reports back, and the callbacks remove those entries again.
 */
package app.badge

import android.content.Context
import androidx.lifecycle.ViewModel
import app.model3.ProfileBadgeItem
import androidx.lifecycle.viewModelScope
import app.remote.DataSourceRef
import app.remote.ProfileSyncRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BadgeViewModel(
    private val repository: ProfileSyncRepository,
    private val remoteSource: DataSourceRef,
) : ViewModel() {
    
    /**
     * Starts idle, with no events and no errors.
     */
    private val uiState = MutableStateFlow(CommentArgs(
        info = ArtistDetailInfo,
        isAdding = false,
        isRemoving = false,
        events = emptyList(),
        errors = emptyList()
    ))
    
    val state = uiState.asStateFlow()
    
    fun requestBadge(badgeId: String) {
        // A second tap while an add is running returns without launching anything.
        if (uiState.value.isAdding) return 
        
        viewModelScope.launch {
            uiState.update { it.copy(isAdding = true) }
            
            // The boolean passed to saveName selects adding here and removing in removeBadge.
            repository.saveName(badgeId, true)
                .onFailure { error ->
                    handleError(error)
                }.onSuccess {
                    uiState.update { currentState ->
                        currentState.copy(events = currentState.events + EventBannersState)
                    }
                }
            
            // This runs after either branch, so the flag is cleared on failure too.
            uiState.update { it.copy(isAdding = false) }
        }
    }

    fun removeBadge(badgeId: String) {
        viewModelScope.launch {
            uiState.update { it.copy(isRemoving = true) }

            repository.saveName(badgeId, false)
                .onFailure { error ->
                    handleError(error)
                }.onSuccess {
                    uiState.update { currentState ->
                        currentState.copy(events = currentState.events + BadgeRemovedEvent)
                    }
                }

            uiState.update { it.copy(isRemoving = false) }
        }
    }

    fun applyBadge(badgeId: String) {
        viewModelScope.launch {
            repository.applyBadge(badgeId)
                .onFailure { error ->
                    handleError(error)
                }.onSuccess {
                    // The refresh runs only after a successful apply. A refresh failure is
                    // reported the same way as an apply failure.
                    remoteSource.refresh().onFailure { error ->
                        handleError(error)
                    }
                }
        }
    }
    
    fun popPendingItem() {
        // Drops the oldest event. On an empty list this leaves the list empty.
        uiState.update { it.copy(events = it.events.drop(1)) }
    }
    
    /** The badge sheet's calls (app.ui.screen.showBadgeScreen): a new badge is seen once opened; Wear asks first, then wears; Take off takes off. */
    fun onBadgeSelected(badge: ProfileBadgeItem) { if (badge.isNew) applyBadge(badge.id) }
    fun onWearClick(badge: ProfileBadgeItem) = uiState.update { it.copy(equipConfirm = EquipConfirmState.Shown(badge)) }
    fun equipConfirmDialogShown() = uiState.update { it.copy(equipConfirm = EquipConfirmState.Hidden) }
    /**
     * The dialog state is reset to Hidden before the request starts.
     */
    fun equipBadge(badge: ProfileBadgeItem) { equipConfirmDialogShown(); requestBadge(badge.id) }
    fun onClearClick(badge: ProfileBadgeItem) = removeBadge(badge.id)
    /**
     * Subtracting a set removes every occurrence. With events [EventBannersState,
     * EventBannersState], handling one EventBannersState clears both.
     */
    fun onEventsHandled(context: Context, events: List<Any>) = uiState.update { it.copy(events = it.events - events.toSet()) }
    /**
     * Subtracting a single element removes only its first equal occurrence.
     */
    fun onErrorHandled(error: Throwable) = uiState.update { it.copy(errors = it.errors - error) }

    private fun handleError(error: Throwable) {
        // Every error is logged, cancellations included. Only errors other than cancellations
        // reach the errors list shown to the user.
        Timber.e(error)
        if (error !is CancellationException) {
            uiState.update { it.copy(errors = it.errors + error) }
        }
    }
}
