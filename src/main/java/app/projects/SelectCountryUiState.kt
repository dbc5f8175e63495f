/*
 * Immutable snapshot of the country picker. The initialisation and loading flags sit beside four
 * country lists, and a map groups countries under a Char key. It also holds the current locale,
 * the search keyword and any collected errors.
 */
package app.projects

import app.model.AppCountry
import java.util.Locale

internal data class SelectCountryUiState(
    val isCountriesInit: Boolean,
    val isCurrentCountryInit: Boolean,
    val isLoading: Boolean,
    val currentLocale: Locale,
    val keyword: String,
    val selectedCountry: AppCountry,
    val groupedCountries: Map<Char, List<AppCountry>>,
    val sortedCountries: List<AppCountry>,
    val rawCountries: List<AppCountry>,
    val searchedCountries: List<AppCountry>,
    val errors: List<Throwable>,
) {
    /**
     * The label says PunchProjectSelectCountryUiState rather than the class name, so log searches
     * must use that prefix.
     */
    override fun toString() = "PunchProjectSelectCountryUiState(" +
        "isCountriesInit=$isCountriesInit, " +
        "isCurrentCountryInit=$isCurrentCountryInit, " +
        "isLoading=$isLoading, " +
        "currentLocale=$currentLocale, " +
        "keyword=$keyword, " +
        "selectedCountry=$selectedCountry, " +
        "groupedCountries=$groupedCountries, " +
        "sortedCountries=$sortedCountries, " +
        "rawCountries=$rawCountries, " +
        "searchedCountries=$searchedCountries, " +
        "errors=$errors)"
}
