/*
 * Shows the delivery address form with state from three sources: a delivery info view model, a
 * project view model that holds the country choice, and an address search view model, all imported
 * under aliased names. Field edits go straight to the delivery view model. Country, address, save
 * and error results are each applied once in keyed effects, which then ask their owner to drop
 * them.
 */
package app.ui.screens3

import addresssearch.AddressSearchViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.projects.ProjectViewModel as CountryViewModel
import app.punch.delivery.DeliveryInfoViewModel as DeliveryAddressViewModel
import app.projects.SelectCountryInfoUiState
import app.projects.selectedCountries
import deliveryform.DeliveryAddressContent
import kr.landebex.solroro.R
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle as SystemBarsEffect

// The other version's default delivery address form over the punch default delivery job (DeliveryInfoViewModel, the country choice's
// ProjectViewModel, the address search's AddressSearchViewModel). No route of this program shows it.
@Composable
internal fun DeliveryAddressScreen(
    modifier: Modifier = Modifier,
    viewModel: DeliveryAddressViewModel = koinViewModel(),
    countryViewModel: CountryViewModel = koinViewModel(),
    addressSearchViewModel: AddressSearchViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToSelectCountry: () -> Unit,
    navigateToSearchAddress: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarsEffect()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The actions value is cast to SelectCountryInfoUiState on every recomposition, and any other
    // value there throws ClassCastException. Reading .value inside composition still triggers
    // recomposition when the value changes.
    val countryUiState = countryViewModel.actions.collectAsStateWithLifecycle().value as SelectCountryInfoUiState
    val addressSearchUiState by addressSearchViewModel.uiState.collectAsStateWithLifecycle()
    // Save is enabled only for a valid form that has changed.
    val isSaveEnabled = uiState.isFormValid and uiState.isChanged

    DeliveryAddressContent(
        modifier,
        uiState.isInfoInit,
        stringResource(R.string.default_delivery_management),
        uiState.lastName,
        uiState.firstName,
        uiState.country,
        uiState.address,
        uiState.detailAddress,
        uiState.city,
        uiState.state,
        uiState.postalCode,
        uiState.phoneNumber,
        uiState.email,
        false,
        false,
        false,
        isSaveEnabled,
        stringResource(R.string.save),
        onNavigationClick,
        viewModel::onLastNameChange,
        viewModel::onFirstNameChange,
        {
            // Hands the current country to the project view model before the picker opens.
            countryViewModel.addProject(uiState.country)
            navigateToSelectCountry()
        },
        viewModel::onAddressChange,
        viewModel::onDetailAddressChange,
        viewModel::onCityChange,
        viewModel::onStateChange,
        viewModel::onPostalCodeChange,
        navigateToSearchAddress,
        viewModel::onPhoneNumberChange,
        viewModel::onEmailChange,
        remember { { _: String -> } },
        viewModel::onSaveClick
    )

    if (uiState.isBusy) {
        LoadingIndicator()
    }
    // Only the first selected country is applied, and then dropFirstProject is called. The effect
    // restarts whenever selectedCountries becomes a different list.
    if (countryUiState.selectedCountries.isNotEmpty()) {
        LaunchedEffect(countryUiState.selectedCountries) {
            viewModel.onCountryChange(countryUiState.selectedCountries.first())
            countryViewModel.dropFirstProject()
        }
    }
    if (addressSearchUiState.selectedAddresses.isNotEmpty()) {
        LaunchedEffect(addressSearchUiState.selectedAddresses) {
            viewModel.onSearchAddressSelected(addressSearchUiState.selectedAddresses.first())
            addressSearchViewModel.clearSelectedAddresses()
        }
    }
    // Save events are passed on with a context read during composition, and then the screen
    // navigates back.
    if (uiState.events.isNotEmpty()) {
        val context = LocalContext.current
        LaunchedEffect(uiState.events) {
            viewModel.onSaveEventsHandled(context)
            onNavigationClick()
        }
    }
    // Handles one error per pass. The effect is keyed on the error, so the next error gets its own
    // effect.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}
