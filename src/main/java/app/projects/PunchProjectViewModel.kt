/*
 * Loads the countries of the route's project once, when the view model is created. It keeps them
 * in one state flow along with their sorted and letter-grouped forms, the search keyword's matches
 * and the chosen country.
 */
package app.projects

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model.AppCountry
import app.profile.ui2.PunchProjectSelectCountryNavRoute
import app.punch.PunchRepository
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The crowdfunding's country choice (PunchProjectSelectCountryNavRoute, app/di3 kind 2): the project's countries sorted
 * and grouped by their name's first letter, searched by keyword, one of them chosen.
 */
class PunchProjectViewModel(savedStateHandle: SavedStateHandle, val repository: PunchRepository) : ViewModel() {
    val projectId = savedStateHandle.toRoute<PunchProjectSelectCountryNavRoute>().projectId
    internal val uiState = MutableStateFlow(
        SelectCountryUiState(false, false, true, Locale.getDefault(), "", AppCountry(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyList()),
    )

    init {
        viewModelScope.launch {
            // On success the list is sorted by its name in the state's locale and grouped by the
            // name's uppercased first letter, so "korea" and "Kenya" share 'K'. A failure only
            // clears isLoading and appends the error.
            repository.getCountries(projectId).fold({ raw ->
                uiState.update { s ->
                    val sorted = raw.sortedBy { it.name(s.currentLocale) }
                    s.copy(isCountriesInit = true, isLoading = false, rawCountries = raw, sortedCountries = sorted,
                        groupedCountries = sorted.groupBy { it.name(s.currentLocale).first().uppercaseChar() })
                }
            }, { e -> uiState.update { it.copy(isLoading = false, errors = it.errors + e) } })
        }
    }

    /**
     * Search filters the sorted list by name, ignoring case, so the results keep alphabetical
     * order; an empty keyword matches every country.
     */
    fun onKeywordChange(keyword: String) = uiState.update { s ->
        s.copy(keyword = keyword, searchedCountries = s.sortedCountries.filter { it.name(s.currentLocale).contains(keyword, ignoreCase = true) })
    }

    fun updateCountry(country: AppCountry) = uiState.update { it.copy(selectedCountry = country, isCurrentCountryInit = true) }

    fun removeError(error: Throwable) = uiState.update { it.copy(errors = it.errors - error) }
}

/** The country's name in [locale]'s language (Korean or English). */
internal fun AppCountry.name(locale: Locale) = if (locale.language == "ko") krName.ifEmpty { engName } else engName.ifEmpty { krName }
