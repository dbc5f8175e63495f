package app.artist

/**
 * The artist page's one-time event (app.ui.compose.ArtistUiState.event; CommunityScreen reads it): the create-community
 * check's answer (ArtistViewModel.onCreateCommunityClick), cleared by clearEvent.
 */
sealed interface ArtistEvent {
    data object None : ArtistEvent

    /** The user may create a community for this artist: open its form. */
    data class Created(val artistId: String, val artistName: String, val imageUrl: String) : ArtistEvent

    /** The server refuses the check itself (an API error answer): no community can be created for now. */
    data object CreateUnavailable : ArtistEvent

    /** The server refuses: the user already manages as many communities as allowed. */
    data object CreateLimitReached : ArtistEvent
}
