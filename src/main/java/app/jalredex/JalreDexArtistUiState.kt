/*
 * Holds the artist search keyword together with its current selection.
 */
package app.jalredex

import app.search.artist.Marker

data class JalreDexArtistUiState(
    val keyword: String,
    val selectState: Marker
)
