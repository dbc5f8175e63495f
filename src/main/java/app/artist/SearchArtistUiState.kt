package app.artist

import app.model.ArtistTheme

/**
 * The artist search's state: the typed keyword, the selected theme (null for none), the selection
 * and whether an empty keyword lists the user's own artists. selectedTheme may be null; keyword and
 * selectState may not.
 */
data class SearchArtistUiState(
    val keyword: String,
    val selectedTheme: ArtistTheme?,
    val selectState: TeldeVexState,
    val useUserArtistsIfKeywordEmpty: Boolean,
)
