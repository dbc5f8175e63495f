/*
 * Holds the phone-authentication step's state in one StateFlow. The screen reads it through the
 * read-only uiState, while the companion helpers, the country pick and the collector launched at
 * creation write to it. Each write goes through update, so changing one field keeps the others as
 * they are.
 */
package kr.landebex.solroro.feature.signup.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthPhoneListCollector
import authentication.AuthenticationUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model2.AppCountry
import app.payment.ui.NetworkErrorState
import app.repository.ArtistRepository
import app.ui2.PhoneNumberValidator

class AuthenticationViewModel constructor(
    internal val phoneRepository: ArtistRepository,
    internal val isValidPhoneNumberUseCase: PhoneNumberValidator
) : ViewModel() {

    internal var verificationJob: Job? = null

    internal val mutableState = MutableStateFlow(AuthenticationUiState())
    val uiState = mutableState.asStateFlow()

    companion object {
        fun clearError(model: AuthenticationViewModel) {
            // Clears only the shown network error, leaving loading and the entered number as they
            // are.
            model.mutableState.update { it.copy(networkErrorState = NetworkErrorState.None) }
        }

        /** A failed call of the step: loading ends and the network error shows. */
        fun handleFailure(model: AuthenticationViewModel) {
            model.mutableState.update { it.copy(isLoading = false, networkErrorState = NetworkErrorState.Network) }
        }
    }

    /** The country select's pick (SelectCountryScreen): the number is checked again against its code. */
    fun onCountrySelected(country: AppCountry) {
        // The number already typed is checked against the new code in the same update, so validity
        // never refers to the previous country.
        mutableState.update { it.copy(selectedCountry = country, isPhoneNumberValid = isValidPhoneNumberUseCase.isValidNumber(it.phoneNumber, country.countryCode)) }
    }

    init {
        val vmScope = viewModelScope
        // Started once per ViewModel and cancelled with viewModelScope when the ViewModel is
        // cleared.
        vmScope.launch(block = AuthPhoneListCollector(this))
    }
}
