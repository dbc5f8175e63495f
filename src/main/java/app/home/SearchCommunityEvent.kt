package app.home

/** What the community search's create button led to (SearchCommunityUiState.event), until the screen clears it. */
sealed interface SearchCommunityEvent {
    data object None : SearchCommunityEvent
    data object NavigateToCreateCommunity : SearchCommunityEvent
    data object ShowLimitPopup : SearchCommunityEvent
    data object ShowNoticePopup : SearchCommunityEvent
}
