/*
 * Copies the country list from an authentication UI state into this view model's own state flow.
 */
package countryselect

import androidx.compose.runtime.State
import app.auth.phoneverification.AuthenticationUiState
import kotlinx.coroutines.flow.update

private fun CountrySelectViewModel.updateCountries(countriesState: State<AuthenticationUiState>) {
    val countries = countriesState.value.countries
    // The copy keeps every other field of the current state unchanged.
    _state.update { it.copy(countries = countries) }
}
