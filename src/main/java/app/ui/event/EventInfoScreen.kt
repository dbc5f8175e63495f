/*
 * Payment event info form. PaymentEventInfoFormViewModel holds the form state, EventInfoViewModel
 * supplies the fetched info and receives the result, and ProjectViewModel carries the country
 * picked on the separate country screen. Each of these exposes a list of events. A LaunchedEffect
 * reads each list's head, acts on it and asks the owning view model to drop it, so the next
 * recomposition sees the following event. The personal fields appear only while taking part, and
 * the change button follows the view model's isFormValid.
 */
package app.ui.event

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
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import app.eventinfo.EventInfoFetched
import app.eventinfo.EventInfoViewModel
import app.model.AppCountry
import app.profile2.PaymentEventInfoFormViewModel
import app.profile2.Registered
import app.profile2.Replaced
import app.projects.CountrySelectedEvent
import app.projects.ProjectViewModel
import app.projects.SelectCountryInfoUiState
import app.projects.name
import datepicker.DateSelectDialog
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/**
 * The payment's event info form (PunchProjectPaymentEventInfoFormNavRoute; its participation view model is
 * PaymentEventInfoFormViewModel): the payment's
 * event info comes in through [eventInfoViewModel] (ProfileUpdateCoroutine); taking part or not, names, birth date (DateSelectDialog,
 * ActionLambda kind 0), country (the country choice, SelectionUpdateCoroutine), phone and email; "Change" while the form is valid
 * hands the entry back to the payment with a toast and calls [onNavigationClick] (RegistrationResultCoroutine).
 */
@Composable
fun EventInfoScreen(
    modifier: Modifier = Modifier,
    eventInfoViewModel: EventInfoViewModel,
    participationViewModel: PaymentEventInfoFormViewModel,
    selectCountryViewModel: ProjectViewModel = composeViewModel(),
    onNavigationClick: () -> Unit,
    navigateToSelectCountry: (AppCountry?) -> Unit,
) {
    val state by participationViewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // The same zone is used to show the birth date and to turn a picked date back into an instant,
    // so a chosen day reads back as the same day.
    val zone = TimeZone.currentSystemDefault()
    val fetched = eventInfoViewModel.uiState.collectAsState().value.events.firstOrNull()
    LaunchedEffect(fetched) {
        // The fetched info is copied into the form first, and only then is the head dropped from
        // the event info queue.
        if (fetched is EventInfoFetched) participationViewModel.onEventInfoFetched(fetched.info).also { eventInfoViewModel.dropFirstEvent() }
    }
    val selected = (selectCountryViewModel.actions.collectAsState().value as SelectCountryInfoUiState).formEvents.firstOrNull()
    LaunchedEffect(selected) {
        // Any head is dropped, whether or not it is a CountrySelectedEvent, so an event of another
        // kind does not block the queue.
        if (selected is CountrySelectedEvent) participationViewModel.onCountryChange(selected.country)
        if (selected != null) selectCountryViewModel.dropFirstProject()
    }
    val event = state.events.firstOrNull()
    LaunchedEffect(event) {
        // Only Registered or Replaced events go on; any other head returns here without being
        // handled.
        val info = (event as? Registered)?.info ?: (event as? Replaced)?.info ?: return@LaunchedEffect
        eventInfoViewModel.updateEventInfo(info)
        // The toast text depends on the kind: Registered gets the register message, and Replaced
        // gets the change message.
        Toast.makeText(context, if (event is Registered) R.string.regist_toast_regist else R.string.regist_toast_change, Toast.LENGTH_SHORT).show()
        participationViewModel.dropFirstEvent()
        // The entry is handed to eventInfoViewModel and the head is dropped before navigating
        // away, so the payment already holds the new info when the screen closes.
        onNavigationClick()
    }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.change_order), style = MaterialTheme.typography.titleLarge)
        // Making the whole row clickable lets a tap on the label toggle participation as well as a
        // tap on the box.
        Row(Modifier.clickable { participationViewModel.onParticipatingChange(!state.isParticipating) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(state.isParticipating, participationViewModel::onParticipatingChange)
            Text(stringResource(R.string.punch_event_participate))
        }
        if (state.isParticipating) {
            // A local helper that draws one full-width outlined field with a label from a string
            // resource.
            @Composable
            fun field(label: Int, value: String, onChange: (String) -> Unit) =
                OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) })
            field(R.string.punch_last_name, state.participantLastName, participationViewModel::onLastNameChange)
            field(R.string.punch_first_name, state.participantFirstName, participationViewModel::onFirstNameChange)
            // With no birth date yet, the row shows an empty value.
            val birth = state.participantBirthDateTime?.toLocalDateTime(zone)?.date
            Row(Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable { participationViewModel.showDatePickerDialog(true) }) {
                Text(stringResource(R.string.punch_birth_date)); Text(" ${birth ?: ""}")
            }
            if (state.showDatePickerDialog) {
                // Latest selectable birth date for the age limit
                val maxDate = Clock.System.now().toLocalDateTime(zone).date.minus(14, DateTimeUnit.YEAR)
                // The dialog opens on the saved birth date, or on maxDate when none is set. A
                // picked date is stored as the start of that day in the zone, and dismissing the
                // dialog closes it through showDatePickerDialog(false).
                DateSelectDialog(stringResource(R.string.age_limit), maxDate, birth ?: maxDate, { date -> participationViewModel.onBirthDateChange(date.atStartOfDayIn(zone)) }) { participationViewModel.showDatePickerDialog(false) }
            }
            // The country name is shown in the default locale. A tap first stores the current
            // country in selectCountryViewModel, then opens the country screen. The choice returns
            // as a CountrySelectedEvent handled by the effect above.
            Text(stringResource(R.string.punch_country, state.country.name(java.util.Locale.getDefault())), Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable {
                selectCountryViewModel.addProject(state.country)
                navigateToSelectCountry(state.country)
            })
            field(R.string.punch_phone_number, state.participantPhoneNumber, participationViewModel::onPhoneNumberChange)
            field(R.string.punch_email, state.participantEmail, participationViewModel::onEmailChange)
        }
        // The outcome of onReplaceClick comes back as a Registered or Replaced event, which the
        // effect above turns into the toast and navigation.
        Button(participationViewModel::onReplaceClick, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = state.isFormValid) {
            Text(stringResource(R.string.payment_order_change))
        }
    }
}
