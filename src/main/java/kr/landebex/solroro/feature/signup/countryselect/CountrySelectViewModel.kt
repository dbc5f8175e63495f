package kr.landebex.solroro.feature.signup.countryselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.AppCountry
import countryselect.CountrySelectUiState
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class CountrySelectViewModel(
) : ViewModel() {
        /**
         * Declared before init because the pipeline below reads uiState, and properties initialize
         * in source order.
         */
        internal val mutableState = MutableStateFlow(
            CountrySelectUiState(
                keyword = "",
                countries = emptyList(),
                filteredCountries = emptyList()
            )
        )
        val uiState = mutableState.asStateFlow()

        /** The authentication step's countries (SelectCountryScreen hands them on). */
        fun setCountries(countries: List<AppCountry>) = mutableState.update { it.copy(countries = countries) }

        /** The search field's text (the function reference compiled as app.countryselect.KeywordChangeHandler). */
        fun onKeywordChange(keyword: String) = app.countryselect.KeywordChangeHandler(this).invoke(keyword)

        init {
            // The source is this view model's own uiState. Values pass through DebounceOperator
            // before any filtering runs.
            val flow = uiState.map { it.keyword }.distinctUntilChanged().debounce(300)
            val scope = viewModelScope
            // launchIn ties collection to viewModelScope, so it stops when the ViewModel is
            // cleared. Names match the keyword case-insensitively, by Locale.ROOT (FilterCountriesCoroutine).
            flow.onEach { keyword ->
                mutableState.update { state ->
                    state.copy(filteredCountries = state.countries.filter { it.name.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT)) })
                }
            }.launchIn(scope)
        }
}
