/*
 * Holds the delivery-info form as one immutable state object in a MutableStateFlow and exposes a
 * read-only view of it. Field edits replace the state through update. Loading the stored default
 * on creation and saving on click are handed to helper coroutines, which receive this view model
 * and write to the same public state directly. Errors and save events build up as lists in the
 * state until the UI reports them handled.
 */
package app.punch.delivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.widget.Toast
import app.model.AddressSearchResult
import app.punch.PunchRepository
import kr.landebex.solroro.R
import mapper.toDeliveryInfo
import app.model.AppCountry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DeliveryInfoViewModel(val repository: PunchRepository) : ViewModel() {
    /**
     * Starts with empty fields and isUserDefaultLoading already true, so the form counts as busy
     * before the load coroutine first runs.
     */
    val state = MutableStateFlow(
        PunchProjectDefaultDeliveryInfoFormUiState(
            isInfoInit = false,
            isUserDefaultLoading = true,
            isSaving = false,
            lastName = "",
            firstName = "",
            address = "",
            detailAddress = "",
            city = "",
            state = "",
            postalCode = "",
            country = AppCountry(),
            phoneNumber = "",
            isPhoneNumberValid = false,
            email = "",
            isEmailValid = false,
            snapshotInfo = null,
            events = listOf(),
            errors = listOf()
        )
    )

    val uiState: StateFlow<PunchProjectDefaultDeliveryInfoFormUiState> = state.asStateFlow()

    init {
        // Launched in viewModelScope, so the load is cancelled together with the view model.
        viewModelScope.launch {
            LoadDefaultDeliveryCoroutine(this@DeliveryInfoViewModel)()
        }
    }

    fun reportError(throwable: Throwable) {
        Timber.e(throwable)
        // Every error is logged, but a cancellation is not added to errors, so a cancelled load or
        // save shows nothing to the user.
        if (throwable !is CancellationException) {
            state.update {
                it.copy(
                    errors = it.errors + throwable
                )
            }
        }
    }

    fun setAddress(address: String) = state.update { it.copy(address = address) }

    fun setPostalCode(postalCode: String) = state.update { it.copy(postalCode = postalCode) }

    // The other version's delivery address form (app.ui.screens3 DeliveryAddressScreen) edits through these, as the
    // default form's own lambdas do.
    fun onLastNameChange(value: String) = state.update { it.copy(lastName = value) }
    fun onFirstNameChange(value: String) = state.update { it.copy(firstName = value) }
    fun onAddressChange(value: String) = setAddress(value)
    fun onDetailAddressChange(value: String) = state.update { it.copy(detailAddress = value) }
    fun onCityChange(value: String) = state.update { it.copy(city = value) }
    fun onStateChange(value: String) = state.update { it.copy(state = value) }
    fun onPostalCodeChange(value: String) = setPostalCode(value)
    /**
     * Validity is recomputed from the new value on every change, not carried over from the old
     * state.
     */
    fun onPhoneNumberChange(value: String) = state.update { it.copy(phoneNumber = value, isPhoneNumberValid = isPunchPhoneNumber(value)) }
    /**
     * Valid only when the whole value matches Android's EMAIL_ADDRESS pattern.
     */
    fun onEmailChange(value: String) =
        state.update { it.copy(email = value, isEmailValid = android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()) }

    /** Another country clears the address and the phone. */
    fun onCountryChange(country: AppCountry) {
        // Picking the current country again does nothing, so typed fields survive. A real change
        // also resets isPhoneNumberValid, because the phone is emptied.
        if (country != state.value.country) state.update {
            it.copy(address = "", detailAddress = "", city = "", state = "", postalCode = "", country = country, phoneNumber = "", isPhoneNumberValid = false)
        }
    }

    fun onSearchAddressSelected(address: AddressSearchResult) {
        // A search result fills only the postal code and road address; detail, city and state keep
        // what was typed.
        setPostalCode(address.zonecode)
        setAddress(address.roadAddress)
    }

    fun onSaveClick() {
        // The DeliveryInfo is built from the state at click time, so edits made while saving do
        // not change what is sent.
        viewModelScope.launch { SaveDeliveryInfoCoroutine(this@DeliveryInfoViewModel, uiState.value.toDeliveryInfo())() }
    }

    /** The saved toast, the events dropped. */
    fun onSaveEventsHandled(context: Context) {
        Toast.makeText(context, R.string.regist_toast_save, Toast.LENGTH_SHORT).show()
        // All pending events are dropped at once, not just the one that triggered the toast.
        state.update { it.copy(events = emptyList()) }
    }

    /**
     * List minus drops only the first error equal to the handled one and leaves the rest queued.
     */
    fun onErrorHandled(error: Throwable) = state.update { it.copy(errors = it.errors - error) }
}
