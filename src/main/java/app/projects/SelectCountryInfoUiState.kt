package app.projects

internal data class SelectCountryInfoUiState(
    val formEvents: List<Any>,
    val events: List<Any>,
) {

    /**
     * The log label carries a PunchProject prefix that the class name lacks.
     */
    override fun toString() = "PunchProjectSelectCountryInfoUiState(" +
        "formEvents=$formEvents, " +
        "events=$events)"
}

/** The countries chosen on the select-country screen, oldest first (the delivery address form takes the first). */
internal val SelectCountryInfoUiState.selectedCountries get() = formEvents.filterIsInstance<CountrySelectedEvent>().map { it.country }
