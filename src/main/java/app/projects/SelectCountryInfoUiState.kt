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
