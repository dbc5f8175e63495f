/*
 * Loads one order's event entry into a form state, takes the user's edits field by field and
 * queues outcomes for the screen to handle one at a time. The route's ids are read once from the
 * saved state, and the fetch in init seeds uiState from the order detail. Each on...Change method
 * replaces only its own field through update, so concurrent edits never overwrite each other's
 * fields. The screen reads uiState, handles the head of its events list, then calls onEventHandled
 * to drop it. When that event is a Replaced, its info becomes the new snapshot.
 */
package app.syroro

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model.AppCountry
import app.punch.PunchRepository
import app.punch.orderdetail.PunchProjectOrderDetailEventInfoFormNavRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import app.punch.delivery.isPunchPhoneNumber

/** A save the server refused as a bad request: nothing to show (loadSnapshotInfo). */
object Ignore : FormEvent

/**
 * The order detail's event info form (PunchProjectOrderDetailEventInfoFormNavRoute, app/di3 kind 8): the order's saved
 * event entry (its snapshot), edited here and saved by [loadSnapshotInfo].
 */
class PlaybackViewModel(savedStateHandle: SavedStateHandle, val repository: PunchRepository) : ViewModel() {
    /**
     * Decoded from the navigation arguments kept in the handle, so the handle must hold this
     * route's arguments or construction fails.
     */
    private val route = savedStateHandle.toRoute<PunchProjectOrderDetailEventInfoFormNavRoute>()
    val projectId = route.projectId
    val orderId = route.orderId
    /**
     * The form starts empty and loading, with no events or errors; it stays uninitialised until
     * the fetch in init fills it.
     */
    val uiState = MutableStateFlow(
        PunchProjectOrderDetailEventInfoFormUiState(projectId, false, true, false, "", "", null, false, AppCountry(), "", false, "", false, null, emptyList(), emptyList()),
    )
    val snapshotState: StateFlow<PunchProjectOrderDetailEventInfoFormUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs once per view model. On failure only isLoading drops and the error is appended,
            // so isInfoInit stays false and the screen shows just the title and that error.
            repository.fetchOrderDetail(orderId).fold({ detail ->
                val e = detail.eventInfo
                uiState.update {
                    // A non-participating entry shows the detail's default country instead of its
                    // stored one. Both validity flags start as isParticipating, so a saved
                    // participating entry counts as valid until edited. The loaded info is kept as
                    // snapshotInfo, the entry the form compares edits with.
                    it.copy(isInfoInit = true, isLoading = false, isParticipating = e.isParticipating, _lastName = e.lastName, _firstName = e.firstName,
                        _birthDateTime = e.birthDateTime, country = if (e.isParticipating) e.country else detail.defaultCountry, _phoneNumber = e.phoneNumber,
                        isPhoneNumberValid = e.isParticipating, _email = e.email, isEmailValid = e.isParticipating, snapshotInfo = e)
                }
            }, { e -> uiState.update { it.copy(isLoading = false, errors = it.errors + e) } })
        }
    }

    /**
     * Unticking keeps the typed fields in state; they are only hidden.
     */
    fun onParticipatingChange(on: Boolean) = uiState.update { it.copy(isParticipating = on) }
    fun onLastNameChange(name: String) = uiState.update { it.copy(_lastName = name) }
    fun onFirstNameChange(name: String) = uiState.update { it.copy(_firstName = name) }
    fun onBirthDateChange(date: Instant?) = uiState.update { it.copy(_birthDateTime = date) }
    fun showDatePickerDialog(show: Boolean) = uiState.update { it.copy(showDatePickerDialog = show) }
    fun onCountryChange(country: AppCountry) = uiState.update { it.copy(country = country) }
    /**
     * Validity is recomputed on every keystroke, so the flag always matches the current text.
     */
    fun onPhoneNumberChange(phone: String) = uiState.update { it.copy(_phoneNumber = phone, isPhoneNumberValid = isPunchPhoneNumber(phone)) }
    /**
     * Validity follows Android's Patterns.EMAIL_ADDRESS, checked on every keystroke.
     */
    fun onEmailChange(email: String) = uiState.update { it.copy(_email = email, isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()) }
    /**
     * Fire and forget: the outcome reaches the screen through the events list, not through the
     * returned job.
     */
    fun save() = viewModelScope.launch { loadSnapshotInfo() }

    /** The oldest event handled; a saved entry becomes the snapshot the form compares with. */
    fun onEventHandled() = uiState.update { s -> s.copy(snapshotInfo = (s.events.firstOrNull() as? Replaced)?.info ?: s.snapshotInfo, events = s.events.drop(1)) }
}
