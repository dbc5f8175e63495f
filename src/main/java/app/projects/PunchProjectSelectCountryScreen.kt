/*
 * Joins two view models on one screen. PunchProjectViewModel owns the loaded countries, the
 * keyword and the selection, while ProjectViewModel carries a country in from the form as an event
 * and takes the saved one back out. Incoming events are applied one at a time and then removed.
 * The list only appears once the countries have loaded, and Save is run through ActionRunner with
 * the state and the close callback.
 */
package app.projects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.punch.delivery.ActionRunner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R

/**
 * The crowdfunding's country choice (PunchProjectSelectCountryNavRoute): the search field, the countries
 * (grouped by letter, or those the keyword finds), each with its calling code, and "Save", which hands the chosen
 * country to the form through [selectCountryInfoViewModel] (ActionRunner) and closes.
 */
@Composable
fun PunchProjectSelectCountryScreen(viewModel: PunchProjectViewModel, selectCountryInfoViewModel: ProjectViewModel, onNavigationClick: () -> Unit, modifier: Modifier = Modifier) {
    // The State object itself is kept, not just its value, because ActionRunner receives it when
    // Save is pressed.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val info = selectCountryInfoViewModel.actions.collectAsState().value as SelectCountryInfoUiState
    // The form's country (CountryUpdatedEvent) is the first selection; the event is dropped once taken.
    val updated = info.events.firstOrNull()
    // Keyed on the first event: dropping it makes the next one first, which runs the effect again,
    // so queued events are consumed in order. Events of other kinds are dropped without changing
    // the selection.
    LaunchedEffect(updated) {
        if (updated is CountryUpdatedEvent) viewModel.updateCountry(updated.country)
        if (updated != null) (selectCountryInfoViewModel.uiState as MutableStateFlow<SelectCountryInfoUiState>).update { it.copy(events = it.events.drop(1)) }
    }
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.select_country), style = MaterialTheme.typography.titleLarge)
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        // Until the countries have loaded, only the title and any error appear.
        if (!state.isCountriesInit) return@Column
        OutlinedTextField(state.keyword, viewModel::onKeywordChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.placeholder_search_country)) })
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // With no keyword the letter map becomes (letter, countries) pairs, each under its
            // letter; with a keyword there is one group whose null letter draws no header.
            val groups = if (state.keyword.isEmpty()) state.groupedCountries.toList() else listOf(null to state.searchedCountries)
            groups.forEach { (letter, countries) ->
                letter?.let { Text(it.toString(), style = MaterialTheme.typography.labelLarge) }
                countries.forEach { country ->
                    Row(Modifier.fillMaxWidth().clickable { viewModel.updateCountry(country) }, verticalAlignment = Alignment.CenterVertically) {
                        // Both the row and the radio button select; a row is marked when its
                        // country equals the selected one.
                        RadioButton(country == state.selectedCountry, { viewModel.updateCountry(country) })
                        Text(country.name(state.currentLocale), Modifier.weight(1f))
                        Text(country.callingCode)
                    }
                }
            }
        }
        Button({ ActionRunner(selectCountryInfoViewModel, onNavigationClick, uiState, 1).invoke() }, Modifier.fillMaxWidth(), enabled = state.selectedCountry.id.isNotEmpty()) {
            Text(stringResource(R.string.save))
        }
    }
}
