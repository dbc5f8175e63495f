package app.artist

/**
 * The artist page's one-time event (app.ui.compose.ArtistUiState.event; the other version's CommunityScreen reads it).
 * Only None is set while the create-community check (ArtistLoadContinuation) waits; its cases come with it.
 */
sealed interface ArtistEvent {
    data object None : ArtistEvent
}
