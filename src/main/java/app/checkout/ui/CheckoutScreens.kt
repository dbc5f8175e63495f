/*
 * Runs the delivery info form of the payment flow. It seeds its fields once, reacts to country
 * picks and confirm outcomes through keyed effects, and renders editable fields. The confirm
 * button is enabled only for complete, valid input. State lives in DeliveryViewModel and is mostly
 * changed in place with _state.update, while results and country picks arrive as event lists that
 * are consumed after handling.
 */
package app.checkout.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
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
import app.delivery.DeliveryViewModel as DeliveryBridge
import app.delivery2.DeliveryInfoUpdater
import app.delivery2.DeliveryViewModel
import app.delivery2.DeliveryViewModelState
import app.delivery2.Registered
import app.delivery2.Replaced
import app.model.BasicAddress
import app.model.FullAddress
import app.projects.CountrySelectedEvent
import app.projects.ProjectViewModel
import app.projects.SelectCountryInfoUiState
import app.projects.name
import app.punch.delivery.DeliveryInfo
import app.punch.delivery.isPunchPhoneNumber
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R

/**
 * The payment's delivery info form (DeliveryInfoFormRoute, ActionLambda kind 6): filled with
 * the delivery info the payment hands over ([deliveryViewModel]'s form event), else with the user's default one. "Change"
 * (an existing address) or "Register" confirms the fields (saved as the default too while "Also save as my default address"
 * is on); the confirmed info goes back to the payment through [deliveryViewModel] (the payment's DeliveryInfoCollector takes
 * it), with its toast, and the form closes ([onBackClick]). Country and address search as the order's delivery form.
 */
@Composable
fun DeliveryInfoScreen(
    modifier: Modifier = Modifier,
    deliveryViewModel: DeliveryBridge,
    viewModel: DeliveryViewModel,
    selectCountryInfoViewModel: ProjectViewModel,
    addressSearch: AddressSearchViewModel?,
    onBackClick: () -> Unit,
    navigateToSelectCountry: (String) -> Unit,
    navigateToSearchAddress: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // A handed info counts only when it is valid; whether it is null decides both the button label
    // and the updater kind below.
    val handed = deliveryViewModel.uiStateFlow.collectAsState().value.formEvents.lastOrNull()?.deliveryInfo?.takeIf { it.isValid() }
    val context = LocalContext.current
    // The fields start from the payment's info, else from the default one once it is loaded.
    LaunchedEffect(handed, state.deliveryInfo) {
        val source = handed ?: state.deliveryInfo.takeIf { it.isValid() }
        // filledWith sets isInfoInit, so the fields are filled just once and later changes of
        // either key cannot overwrite what the user typed. Without a source yet, only the country
        // is copied over, and only if none is set.
        if (!state.isInfoInit && source != null) viewModel._state.update { it.filledWith(source) }
        else if (state.country.id.isEmpty()) viewModel._state.update { it.copy(country = it.deliveryInfo.country) }
    }
    // Only the first outcome is handled; any kind other than Registered or Replaced leaves without
    // side effects.
    val outcome = state.outcomes.firstOrNull()
    LaunchedEffect(outcome) {
        val info = when (outcome) {
            is Registered -> outcome.info.also { Toast.makeText(context, R.string.regist_toast_regist, Toast.LENGTH_SHORT).show() }
            is Replaced -> outcome.info.also { Toast.makeText(context, R.string.regist_toast_change, Toast.LENGTH_SHORT).show() }
            else -> return@LaunchedEffect
        }
        // The info reaches the payment before the message is dismissed and the form closes, so the
        // payment receives it even though this screen goes away.
        deliveryViewModel.addEvent(info)
        viewModel.dismissFirstMessage()
        onBackClick()
    }
    // The newest error goes to handleError whenever it changes; the same error also shows as text
    // above the button.
    val error = state.errors.lastOrNull()
    LaunchedEffect(error) { if (error != null) handleError(error) }
    // A changed country clears the address and the phone; the event is dropped either way.
    val selected = (selectCountryInfoViewModel.actions.collectAsState().value as SelectCountryInfoUiState).formEvents.firstOrNull()
    LaunchedEffect(selected) {
        // Picking the country already set keeps the fields. A different one blanks the address,
        // city, state, postal code and phone, and marks the phone invalid.
        if (selected is CountrySelectedEvent && selected.country != state.country) viewModel._state.update {
            it.copy(address = "", detailAddress = "", city = "", state = "", postalCode = "", country = selected.country, phoneNumber = "", isPhoneNumberValid = false)
        }
        if (selected != null) selectCountryInfoViewModel.dropFirstProject()
    }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.punch_delivery_info_title), style = MaterialTheme.typography.titleLarge)
        if (state.deliveryInfo.isValid()) Text(stringResource(R.string.punch_default_address, state.deliveryInfo.formattedAddress))
        // Tapping the country line hands the current country over first, then navigates; the pick
        // comes back through the selected event above.
        Text(stringResource(R.string.punch_country, state.country.name(java.util.Locale.getDefault())), Modifier.clickable {
            selectCountryInfoViewModel.addProject(state.country)
            navigateToSelectCountry(state.identifier)
        })
        // Every field is disabled while the state is busy.
        @Composable
        fun field(label: Int, value: String, onChange: (String) -> Unit) =
            OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, enabled = !state.isBusy)
        // Edits made through this helper also set isEditing.
        fun edit(change: DeliveryViewModelState.() -> DeliveryViewModelState) = viewModel._state.update { it.change().copy(isEditing = true) }
        field(R.string.punch_last_name, state.lastName) { v -> edit { copy(lastName = v) } }
        field(R.string.punch_first_name, state.firstName) { v -> edit { copy(firstName = v) } }
        // The postal code and address go through the view model's setters rather than through
        // edit.
        field(R.string.punch_postal_code, state.postalCode) { viewModel.setPostalCode(it) }
        // The search button exists only when an address search view model is given. A chosen
        // result fills the postal code from its zonecode and the address from its roadAddress.
        addressSearch?.let { SearchAddressButton(it, navigateToSearchAddress) { a -> viewModel.setPostalCode(a.zonecode); viewModel.setAddress(a.roadAddress) } }
        field(R.string.punch_address, state.address) { viewModel.setAddress(it) }
        field(R.string.punch_detail_address, state.detailAddress) { v -> edit { copy(detailAddress = v) } }
        // City and state fields show only when country.isKr is false; otherwise they keep whatever
        // value they had.
        if (!state.country.isKr) {
            field(R.string.punch_city, state.city) { v -> edit { copy(city = v) } }
            field(R.string.punch_state, state.state) { v -> edit { copy(state = v) } }
        }
        // Validity is recomputed on each keystroke, so the button tracks the current text.
        field(R.string.punch_phone_number, state.phoneNumber) { v -> edit { copy(phoneNumber = v, isPhoneNumberValid = isPunchPhoneNumber(v)) } }
        // Email validity uses Android's EMAIL_ADDRESS pattern, which must match the whole text.
        field(R.string.punch_email, state.email) { v ->
            edit { copy(email = v, isEmailValid = android.util.Patterns.EMAIL_ADDRESS.matcher(v).matches()) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(state.saveAsDefault, { on -> viewModel._state.update { it.copy(saveAsDefault = on) } })
            Text(stringResource(R.string.punch_save_as_default))
        }
        // Shows the error's message, or the throwable's text when it has none.
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        // Enabled only when the built info is valid, the phone and email checks pass, and no work
        // is running.
        Button(
            // Kind 0 replaces the payment's address, any other registers its first one.
            onClick = { viewModel.confirmDelivery(DeliveryInfoUpdater(viewModel, if (handed != null) 0 else 1)) },
            enabled = state.toDeliveryInfo().isValid() && state.isPhoneNumberValid && state.isEmailValid && !state.isBusy,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(if (handed != null) R.string.payment_order_change else R.string.payment_delivery_register)) }
    }
}

/** The fields filled from [info]; the phone and email count as checked as they were when saved. */
private fun DeliveryViewModelState.filledWith(info: DeliveryInfo): DeliveryViewModelState {
    // A BasicAddress supplies the address and detail, and a FullAddress supplies those plus city
    // and state; any other address type leaves them empty.
    val a = info.address
    return copy(
        isInfoInit = true, lastName = info.lastName, firstName = info.firstName, country = info.country, phoneNumber = info.phoneNumber,
        isPhoneNumberValid = isPunchPhoneNumber(info.phoneNumber), email = info.email,
        isEmailValid = android.util.Patterns.EMAIL_ADDRESS.matcher(info.email).matches(),
        address = (a as? BasicAddress)?.address ?: (a as? FullAddress)?.address.orEmpty(),
        detailAddress = (a as? BasicAddress)?.detail ?: (a as? FullAddress)?.detail.orEmpty(),
        postalCode = info.postalCode,
        city = (a as? FullAddress)?.city.orEmpty(), state = (a as? FullAddress)?.state.orEmpty(),
    )
}
