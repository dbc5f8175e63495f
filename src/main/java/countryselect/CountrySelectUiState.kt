package countryselect

import app.model2.AppCountry

/**
 * Data class, so updates go through copy, which keeps unchanged fields intact.
 */
data class CountrySelectUiState(
    val countries: List<AppCountry>,
    val filteredCountries: List<AppCountry>,
    val keyword: String,
) {
    /** The keyword's matches, as the other version's SelectCountryScreen reads them. */
    val searchResults get() = filteredCountries
}
