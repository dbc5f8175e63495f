package countryselect

import app.model2.AppCountry

/**
 * Data class, so updates go through copy, which keeps unchanged fields intact.
 */
data class CountrySelectUiState(
    val countries: List<AppCountry>,
    val filteredCountries: List<AppCountry>,
    val keyword: String,
)
