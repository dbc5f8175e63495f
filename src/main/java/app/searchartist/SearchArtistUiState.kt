/*
 * Snapshot of the artist search screen that the view model copies on each change;
 * useUserArtistsIfKeywordEmpty defaults to false.
 */
package app.searchartist

import app.model.Artist
import app.model.ArtistTheme
import app.search.artist.Marker

data class SearchArtistUiState(
    val keyword: String,
    val evneRen: List<Artist>,
    val artistOrder: String,
    val isArtistThemesLoading: Boolean,
    val selectedTheme: ArtistTheme?,
    val selectState: Marker,
    val useUserArtistsIfKeywordEmpty: Boolean = false
)
