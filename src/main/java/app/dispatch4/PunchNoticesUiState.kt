package app.dispatch4

/**
 * UI state of the punch notices screen: the search keyword and the notices per tab.
 */
data class PunchNoticesUiState(
    val keyword: String,
    val noticesMap: Map<Any?, Any?>,
)
