/*
 * Lays out a stateless delivery address form. Every value and error flag comes in as a parameter,
 * and every edit goes out through a callback, so the caller owns the state and must pass changed
 * values back for the fields to update. A fixed top bar sits above a scrolling column of name
 * fields, the country line, an address block that depends on the country, phone, email and the
 * save button. The address block switches on country.isKr between a search-based form and a
 * free-form one with city and state.
 */
package deliveryform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.AppCountry
import app.registration2.AddressForm
import app.registration2.AddressFormWithSearch
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/**
 * The delivery address form's body (app.ui.screens3 DeliveryAddressScreen): the title bar with back, the names, the
 * country (a tap opens the country choice), the address (in Korea with "Search address"), phone and email, and the
 * save button. A field whose error flag is set shows as wrong.
 */
@Composable
fun DeliveryAddressContent(
    modifier: Modifier,
    isEditMode: Boolean,
    title: String,
    lastName: String,
    firstName: String,
    country: AppCountry,
    address: String,
    detailAddress: String,
    city: String,
    state: String,
    postalCode: String,
    phoneNumber: String,
    email: String,
    isNameError: Boolean,
    isPhoneNumberError: Boolean,
    isEmailError: Boolean,
    isSaveEnabled: Boolean,
    saveText: String,
    onNavigationClick: () -> Unit,
    onLastNameChange: (String) -> Unit,
    onFirstNameChange: (String) -> Unit,
    onCountryClick: () -> Unit,
    onAddressChange: (String) -> Unit,
    onDetailAddressChange: (String) -> Unit,
    onCityChange: (String) -> Unit,
    onStateChange: (String) -> Unit,
    onPostalCodeChange: (String) -> Unit,
    onSearchAddressClick: () -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneCodeChange: (String) -> Unit,
    onSaveClick: () -> Unit,
) {
    // The outer column fills the screen, so only the inner column scrolls and the top bar stays in
    // place.
    Column(modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { Text(title) }, onNavigationClick = onNavigationClick)
        // Scrolling is applied before padding, so the 16 dp inset scrolls together with the
        // fields.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            // A local helper gives each plain text field the same full width, a label from a
            // string resource id, and an error flag.
            @Composable
            fun field(label: Int, value: String, isError: Boolean, onChange: (String) -> Unit) =
                OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, isError = isError)
            // Both name fields read isNameError, so one flag marks the last and first name as
            // wrong together.
            field(R.string.punch_last_name, lastName, isNameError, onLastNameChange)
            field(R.string.punch_first_name, firstName, isNameError, onFirstNameChange)
            // Shows the English country name, or the Korean one when the English name is empty.
            // The line is plain clickable text, so the country can only change through
            // onCountryClick.
            Text(stringResource(R.string.punch_country, country.engName.ifEmpty { country.krName }), Modifier.padding(vertical = 12.dp).clickable(onClick = onCountryClick))
            // The search form has no city or state fields, so onCityChange and onStateChange are
            // passed only to the plain form used for other countries.
            if (country.isKr) AddressFormWithSearch(postCode = postalCode, address = address, addressDetail = detailAddress,
                onPostalCodeChange = onPostalCodeChange, onSearchAddressClick = onSearchAddressClick, onAddressChange = onAddressChange,
                onDetailAddressChange = onDetailAddressChange)
            else AddressForm(address = address, addressDetail = detailAddress, city = city, state = state, postalCode = postalCode,
                onAddressChange = onAddressChange, onDetailAddressChange = onDetailAddressChange, onCityChange = onCityChange,
                onStateChange = onStateChange, onPostalCodeChange = onPostalCodeChange)
            field(R.string.punch_phone_number, phoneNumber, isPhoneNumberError, onPhoneNumberChange)
            field(R.string.punch_email, email, isEmailError, onEmailChange)
            // Whether saving is possible depends only on isSaveEnabled; this layout runs no checks
            // of its own.
            Button(onClick = onSaveClick, enabled = isSaveEnabled, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(saveText) }
        }
    }
}
