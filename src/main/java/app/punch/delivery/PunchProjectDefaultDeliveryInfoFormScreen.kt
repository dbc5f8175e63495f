package app.punch.delivery

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import addresssearch.AddressSearchViewModel
import addresssearch.SearchAddressButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import app.projects.CountrySelectedEvent
import app.registration2.AddressForm
import app.projects.ProjectViewModel
import app.projects.SelectCountryInfoUiState
import kr.landebex.solroro.R
import mapper.toDeliveryInfo

/**
 * The user's default delivery info form (PunchProjectDefaultDeliveryInfoFormNavRoute) in source
 * form: the loaded info, each field edited in the state as the compiled form's lambdas do, and
 * "Save" while the form is valid and changed. A save's SaveSucceeded shows the toast and calls
 * [onSaved]; an error shows until the next one is handled. "Search address" opens [addressSearch]'s page
 * (navigateToSearchAddress); its chosen address fills the postal code and address. Outside Korea the address is
 * [AddressForm]. The country opens the country
 * choice ([navigateToSelectCountry], ActionRunner kind 0); the one chosen comes back through [selectCountryInfoViewModel].
 */
@Composable
internal fun PunchProjectDefaultDeliveryInfoFormScreen(viewModel: DeliveryInfoViewModel, onSaved: () -> Unit, modifier: Modifier = Modifier,
    addressSearch: AddressSearchViewModel? = null, navigateToSearchAddress: () -> Unit = {},
    selectCountryInfoViewModel: ProjectViewModel = composeViewModel(), navigateToSelectCountry: () -> Unit = {}) {
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    val context = LocalContext.current
    val event = state.events.firstOrNull()
    LaunchedEffect(event) {
        if (event is SaveSucceeded) {
            Toast.makeText(context, R.string.regist_toast_save, Toast.LENGTH_SHORT).show()
            viewModel.state.update { it.copy(events = it.events.drop(1)) }
            onSaved()
        }
    }
    // A changed country clears the address and the phone (as UpdateStateCoroutine); the event is dropped either way.
    val selected = (selectCountryInfoViewModel.actions.collectAsState().value as SelectCountryInfoUiState).formEvents.firstOrNull()
    LaunchedEffect(selected) {
        if (selected is CountrySelectedEvent && selected.country != state.country) viewModel.state.update {
            it.copy(address = "", detailAddress = "", city = "", state = "", postalCode = "", country = selected.country, phoneNumber = "", isPhoneNumberValid = false)
        }
        if (selected != null) selectCountryInfoViewModel.dropFirstProject()
    }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.punch_delivery_info_title), style = MaterialTheme.typography.titleLarge)
        Text(state.country.engName.ifEmpty { state.country.krName }, Modifier.clickable { ActionRunner(selectCountryInfoViewModel, navigateToSelectCountry, uiState, 0).invoke() })
        @Composable
        fun field(label: Int, value: String, onChange: (String) -> Unit) =
            OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, enabled = !state.isBusy)
        field(R.string.punch_last_name, state.lastName) { v -> viewModel.state.update { it.copy(lastName = v) } }
        field(R.string.punch_first_name, state.firstName) { v -> viewModel.state.update { it.copy(firstName = v) } }
        if (state.country.isKr) {
            field(R.string.punch_postal_code, state.postalCode) { viewModel.setPostalCode(it) }
            addressSearch?.let { SearchAddressButton(it, navigateToSearchAddress) { a -> viewModel.setPostalCode(a.zonecode); viewModel.setAddress(a.roadAddress) } }
            field(R.string.punch_address, state.address) { viewModel.setAddress(it) }
            field(R.string.punch_detail_address, state.detailAddress) { v -> viewModel.state.update { it.copy(detailAddress = v) } }
        } else AddressForm(
            address = state.address, addressDetail = state.detailAddress, city = state.city, state = state.state, postalCode = state.postalCode,
            onAddressChange = { viewModel.setAddress(it) }, onDetailAddressChange = { v -> viewModel.state.update { it.copy(detailAddress = v) } },
            onCityChange = { v -> viewModel.state.update { it.copy(city = v) } }, onStateChange = { v -> viewModel.state.update { it.copy(state = v) } },
            onPostalCodeChange = { viewModel.setPostalCode(it) },
        )
        field(R.string.punch_phone_number, state.phoneNumber) { v ->
            viewModel.state.update { it.copy(phoneNumber = v, isPhoneNumberValid = isPunchPhoneNumber(v)) }
        }
        field(R.string.punch_email, state.email) { v ->
            viewModel.state.update { it.copy(email = v, isEmailValid = android.util.Patterns.EMAIL_ADDRESS.matcher(v).matches()) }
        }
        state.errors.firstOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { viewModel.viewModelScope.launch { SaveDeliveryInfoCoroutine(viewModel, viewModel.uiState.value.toDeliveryInfo())() } },
            enabled = state.isFormValid && state.isChanged && !state.isBusy,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(R.string.punch_save)) }
    }
}

/** A punch form's phone number: digits only, at least eight of them (every punch form checks it so). */
internal fun isPunchPhoneNumber(value: String) = value.length >= 8 && value.all(Char::isDigit)
