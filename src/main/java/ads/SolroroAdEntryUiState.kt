package ads

/** The entry screen's state: loading until the first ad event, and whether a request is under way. */
data class SolroroAdEntryUiState(val isLoading: Boolean, val isAdRequesting: Boolean, val isFailed: Boolean)
