/*
 * Holds the form state for one project in a StateFlow, starting as an empty Register form with
 * participation on and projectId from the route arguments. Each handler replaces the state through
 * update with a modified copy. Phone and email handlers recompute their validity flags on every
 * change. onReplaceClick and dropFirstEvent treat events as a queue that is appended at the back
 * and taken from the front.
 */
package app.profile2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import android.util.Patterns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.model.AppCountry
import app.model5.PunchProjectPaymentEventInfoFormNavRoute
import app.punch2.PunchProjectEventInfo
import app.ui.vote.toCardModel
import kotlinx.datetime.Instant
import routing.parseRouteArgs
import app.punch.delivery.isPunchPhoneNumber

class PaymentEventInfoFormViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        FormUiState(
            projectId = savedStateHandle.parseRouteArgs<PunchProjectPaymentEventInfoFormNavRoute>().projectId,
            isInfoInit = false,
            formType = FormType.Register,
            isParticipating = true,
            lastName = "",
            firstName = "",
            birthDateTime = null,
            showDatePickerDialog = false,
            country = AppCountry(),
            phoneNumber = "",
            isPhoneNumberValid = false,
            email = "",
            isEmailValid = false,
            snapshotInfo = null,
            events = emptyList(),
        )
    )
    /**
     * Read-only view for the UI; only this class writes through _uiState.
     */
    val uiStateFlow: StateFlow<FormUiState> = _uiState.asStateFlow()

    fun onParticipatingChange(on: Boolean) = _uiState.update { it.copy(isParticipating = on) }
    fun onLastNameChange(name: String) = _uiState.update { it.copy(lastName = name) }
    fun onFirstNameChange(name: String) = _uiState.update { it.copy(firstName = name) }
    fun onBirthDateChange(date: Instant?) = _uiState.update { it.copy(birthDateTime = date) }
    fun showDatePickerDialog(show: Boolean) = _uiState.update { it.copy(showDatePickerDialog = show) }
    /**
     * Validity is recomputed from the new number on every change and does not take the selected
     * country into account.
     */
    fun onPhoneNumberChange(phone: String) = _uiState.update { it.copy(phoneNumber = phone, isPhoneNumberValid = isPunchPhoneNumber(phone)) }
    fun onEmailChange(email: String) = _uiState.update { it.copy(email = email, isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()) }

    /** The payment's event info fills the form (ProfileUpdateCoroutine): a complete one is replaced, else registered. */
    fun onEventInfoFetched(info: PunchProjectEventInfo) = _uiState.update {
        // Overwrites every entry from info and keeps info as snapshotInfo, which isFormValid
        // compares against; projectId, showDatePickerDialog and queued events stay as they were.
        it.copy(isInfoInit = true, isParticipating = info.isParticipating, lastName = info.lastName, firstName = info.firstName, birthDateTime = info.birthDateTime,
            country = info.country, phoneNumber = info.phoneNumber, isPhoneNumberValid = isPunchPhoneNumber(info.phoneNumber), email = info.email, isEmailValid = Patterns.EMAIL_ADDRESS.matcher(info.email).matches(),
            snapshotInfo = info, formType = if (info.isInfoComplete) FormType.Replace else FormType.Register)
    }

    /** The country chosen on the country choice (SelectionUpdateCoroutine): a changed one resets the phone number. */
    fun onCountryChange(country: AppCountry) = _uiState.update { if (it.country == country) it else it.copy(country = country, phoneNumber = "", isPhoneNumberValid = false) }

    /** "Change the order": the entry as Registered or Replaced, by the form's type (RegistrationResultCoroutine hands it to the payment). */
    fun onReplaceClick() = _uiState.update { it.copy(events = it.events + if (it.formType == FormType.Register) Registered(it.toCardModel()) else Replaced(it.toCardModel())) }

    /**
     * Removes the event at the front of the queue; drop(1) on an empty list returns an empty list,
     * so a call with nothing queued leaves events unchanged.
     */
    fun dropFirstEvent() {
        _uiState.update {
            it.copy(
                events = it.events.drop(1),
            )
        }
    }
}
