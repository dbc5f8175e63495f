/*
 * Renders an order's delivery-address form and writes each edit straight into the
 * AddressViewModel's mutableState. Three effects link it to other view models. The country starts
 * from the user's default address. A country picked elsewhere arrives as the ProjectViewModel's
 * first form event and clears the address fields. A Replaced head of addressStates is passed to
 * the DeliveryViewModel before the toast and onSaved. Save launches saveAddressContinuation in the
 * view model's scope and is enabled only when the built delivery info, the phone and the e-mail
 * all pass their checks.
 */
package app.address.state

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import addresssearch.AddressSearchViewModel
import addresssearch.SearchAddressButton
import androidx.lifecycle.viewModelScope
import app.mappers.toDeliveryInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import app.projects.CountrySelectedEvent
import app.delivery.DeliveryViewModel
import app.projects.ProjectViewModel
import app.projects.SelectCountryInfoUiState
import app.projects.name
import kr.landebex.solroro.R
import app.punch.delivery.isPunchPhoneNumber

/**
 * An order's delivery info form (PunchProjectOrderDetailDeliveryInfoFormNavRoute):
 * the user's default address, the fields of the order's new address (in the default's country),
 * "Also save as my default address" and "Save" (saveAddressContinuation). A saved address shows
 * the toast and calls [onSaved]; a refused one says so. "Search address" opens [addressSearch]'s page
 * (navigateToSearchAddress); its chosen address fills the postal code and address. The country opens the country choice
 * ([navigateToSelectCountry], ItemSelectAction kind 0); the one chosen comes back through [selectCountryInfoViewModel].
 */
@Composable
fun PunchProjectOrderDetailDeliveryInfoFormScreen(viewModel: AddressViewModel, onSaved: () -> Unit, modifier: Modifier = Modifier,
    addressSearch: AddressSearchViewModel? = null, navigateToSearchAddress: () -> Unit = {},
    selectCountryInfoViewModel: ProjectViewModel = composeViewModel(), navigateToSelectCountry: () -> Unit = {},
    deliveryViewModel: DeliveryViewModel = composeViewModel()) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // The new address starts in the country of the user's default address.
    LaunchedEffect(state.deliveryInfo.country) {
        // Runs whenever the default's country changes, but fills only an empty country id, so a
        // country already chosen is never overwritten.
        if (state.country.id.isEmpty()) viewModel.mutableState.update { it.copy(country = it.deliveryInfo.country) }
    }
    // Only the head of addressStates drives both the saved effect and the refusal text.
    val addressState = state.addressStates.firstOrNull()
    LaunchedEffect(addressState) {
        // Keyed on the state object, so the forwarding, toast and onSaved run once for each new
        // result.
        if (addressState is Replaced) {
            // As RegisterResultEffect: the saved address goes back to the order detail.
            deliveryViewModel.addEvent(addressState.info)
            Toast.makeText(context, R.string.regist_toast_save, Toast.LENGTH_SHORT).show()
            viewModel.dismissError()
            onSaved()
        }
    }
    // A changed country clears the address and the phone (as ResetSelectionEffect); the event is dropped either way.
    val selected = (selectCountryInfoViewModel.actions.collectAsState().value as SelectCountryInfoUiState).formEvents.firstOrNull()
    LaunchedEffect(selected) {
        // Picking the country already set leaves the fields untouched. For example, choosing the
        // current country again changes nothing, but the event is still dropped.
        if (selected is CountrySelectedEvent && selected.country != state.country) viewModel.mutableState.update {
            it.copy(address = "", detailAddress = "", city = "", state = "", postalCode = "", country = selected.country, phoneNumber = "", isPhoneNumberValid = false)
        }
        if (selected != null) selectCountryInfoViewModel.dropFirstProject()
    }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.punch_delivery_info_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.punch_default_address, state.deliveryInfo.formattedAddress))
        // The current country is handed to the country view model first, and navigation follows.
        Text(stringResource(R.string.punch_country, state.country.name(java.util.Locale.getDefault())), Modifier.clickable {
            selectCountryInfoViewModel.addProject(state.country)
            navigateToSelectCountry()
        })
        // Each field is disabled while isBusy, meaning while loading or saving.
        @Composable
        fun field(label: Int, value: String, onChange: (String) -> Unit) =
            OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, enabled = !state.isBusy)
        // Every plain edit also sets hasUnsavedChanges. Postal code and address go through the
        // view model's setters instead.
        fun edit(change: CurrencyType.() -> CurrencyType) = viewModel.mutableState.update { it.change().copy(hasUnsavedChanges = true) }
        field(R.string.punch_last_name, state.lastName) { v -> edit { copy(lastName = v) } }
        field(R.string.punch_first_name, state.firstName) { v -> edit { copy(firstName = v) } }
        field(R.string.punch_postal_code, state.postalCode) { viewModel.setPostalCode(it) }
        // The button appears only when an AddressSearchViewModel is passed. Its result's zonecode
        // and roadAddress go through the same setters as typed input.
        addressSearch?.let { SearchAddressButton(it, navigateToSearchAddress) { a -> viewModel.setPostalCode(a.zonecode); viewModel.setAddress(a.roadAddress) } }
        field(R.string.punch_address, state.address) { viewModel.setAddress(it) }
        field(R.string.punch_detail_address, state.detailAddress) { v -> edit { copy(detailAddress = v) } }
        // Shown only when isKr is false. Hidden values stay in state unless a country change has
        // cleared them.
        if (!state.country.isKr) {
            field(R.string.punch_city, state.city) { v -> edit { copy(city = v) } }
            field(R.string.punch_state, state.state) { v -> edit { copy(state = v) } }
        }
        // Validity is recomputed on each keystroke and stored next to the value, so Save reads it
        // without checking again.
        field(R.string.punch_phone_number, state.phoneNumber) { v -> edit { copy(phoneNumber = v, isPhoneNumberValid = isPunchPhoneNumber(v)) } }
        // Android's EMAIL_ADDRESS pattern must match the whole input, not just part of it.
        field(R.string.punch_email, state.email) { v ->
            edit { copy(email = v, isEmailValid = android.util.Patterns.EMAIL_ADDRESS.matcher(v).matches()) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox writes directly and does not mark unsaved changes.
            Checkbox(state.willCompleteAddressValidation, { on -> viewModel.mutableState.update { it.copy(willCompleteAddressValidation = on) } })
            Text(stringResource(R.string.punch_save_as_default))
        }
        if (addressState == InvalidAddress) Text(stringResource(R.string.punch_address_refused), color = MaterialTheme.colorScheme.error)
        // Only the newest error is shown: its message, or toString when the message is null.
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        // The save runs in viewModelScope, so it outlives this composition. All four conditions
        // must hold; for example, a valid address with an empty e-mail keeps Save disabled.
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.saveAddressContinuation() } },
            enabled = state.toDeliveryInfo().isValid() && state.isPhoneNumberValid && state.isEmailValid && !state.isBusy,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(R.string.punch_save)) }
    }
}
