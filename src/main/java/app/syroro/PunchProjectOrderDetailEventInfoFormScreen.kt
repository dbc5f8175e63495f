/*
 * Shows an order's event entry form and turns its one-shot outcomes into UI effects. The form
 * state comes from PlaybackViewModel. Two LaunchedEffects each consume the head of a queue: the
 * form's events, and the country choice queue held by selectCountryInfoViewModel. The body renders
 * only after the entry has loaded. The detail fields appear only while participating. Every edit
 * goes straight back to the view model, and the save button is gated on the state's isValid and
 * isLoading flags.
 */
package app.syroro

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
 * An order's event info form (PunchProjectOrderDetailEventInfoFormNavRoute): taking part or not, the
 * entrant's names, birth date (DateSelectDialog), country (its choice through [navigateToSelectCountry], handed over by
 * [selectCountryInfoViewModel]), phone and email, and "Save" while the entry is valid and changed. A saved entry shows the
 * toast and calls [onSaved].
 */
@Composable
fun PunchProjectOrderDetailEventInfoFormScreen(viewModel: PlaybackViewModel, onSaved: () -> Unit, modifier: Modifier = Modifier,
    selectCountryInfoViewModel: ProjectViewModel = composeViewModel(), navigateToSelectCountry: () -> Unit = {}) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val zone = TimeZone.currentSystemDefault()
    val event = state.events.firstOrNull()
    // Keyed on the head event, so dropping it with onEventHandled exposes the next one and
    // restarts this effect. An event that is not Replaced, such as Ignore, is dropped silently.
    LaunchedEffect(event) {
        if (event == null) return@LaunchedEffect
        viewModel.onEventHandled()
        if (event is Replaced) {
            Toast.makeText(context, R.string.regist_toast_save, Toast.LENGTH_SHORT).show()
            // The toast is shown before onSaved, so it still appears if onSaved navigates away.
            onSaved()
        }
    }
    // The country chosen on the country choice (CountrySelectedEvent) becomes the entry's.
    val selected = (selectCountryInfoViewModel.actions.collectAsState().value as SelectCountryInfoUiState).formEvents.firstOrNull()
    // Applying and then dropping the head of formEvents keeps one selection from being applied
    // twice. Any non-null event is dropped, even one that is not a CountrySelectedEvent.
    LaunchedEffect(selected) {
        if (selected is CountrySelectedEvent) viewModel.onCountryChange(selected.country)
        if (selected != null) selectCountryInfoViewModel.dropFirstProject()
    }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.punch_event_info_title), style = MaterialTheme.typography.titleLarge)
        // Only the newest error is shown; nothing here removes errors from the list.
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        // Leaves the Column before the form while the entry has not loaded, so a failed fetch
        // leaves only the title and the error.
        if (!state.isInfoInit) return@Column
        // The whole row toggles, not just the checkbox, by flipping the current value.
        Row(Modifier.clickable { viewModel.onParticipatingChange(!state.isParticipating) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(state.isParticipating, viewModel::onParticipatingChange)
            Text(stringResource(R.string.punch_event_participate))
        }
        if (state.isParticipating) {
            // A local composable, so each field reads state.isLoading and disables itself while a
            // request runs.
            @Composable
            fun field(label: Int, value: String, onChange: (String) -> Unit) =
                OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, enabled = !state.isLoading)
            field(R.string.punch_last_name, state.displayLastName, viewModel::onLastNameChange)
            field(R.string.punch_first_name, state.displayFirstName, viewModel::onFirstNameChange)
            // The stored Instant is shown as a calendar date in the device's zone. Null shows an
            // empty label.
            val birth = state.displayBirthDateTime?.toLocalDateTime(zone)?.date
            Row(Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable { viewModel.showDatePickerDialog(true) }) {
                Text(stringResource(R.string.punch_birth_date)); Text(" ${birth ?: ""}")
            }
            if (state.showDatePickerDialog) {
                // Latest selectable birth date for the age limit
                val maxDate = Clock.System.now().toLocalDateTime(zone).date.minus(14, DateTimeUnit.YEAR)
                // Opens on the saved birth date, or on the latest allowed date when none is set. A
                // pick is stored as the start of that day in the device zone, and dismissing only
                // hides the dialog.
                DateSelectDialog(stringResource(R.string.age_limit), maxDate, birth ?: maxDate, { date -> viewModel.onBirthDateChange(date.atStartOfDayIn(zone)) }) { viewModel.showDatePickerDialog(false) }
            }
            // Tapping hands the current country to the choice screen through addProject before
            // navigating. The choice comes back through formEvents, handled above.
            Text(stringResource(R.string.punch_country, state.country.name(java.util.Locale.getDefault())), Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable {
                selectCountryInfoViewModel.addProject(state.country)
                navigateToSelectCountry()
            })
            field(R.string.punch_phone_number, state.displayPhoneNumber, viewModel::onPhoneNumberChange)
            field(R.string.punch_email, state.displayEmail, viewModel::onEmailChange)
        }
        // Disabled while a load or save is in flight, which keeps a second save from starting
        // before the first one answers.
        Button(viewModel::save, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = state.isValid && !state.isLoading) {
            Text(stringResource(R.string.punch_save))
        }
    }
}
