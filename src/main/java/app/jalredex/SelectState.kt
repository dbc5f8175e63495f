package app.jalredex

import app.model.Artist
import app.search.artist.Marker

/** No artist is chosen on the artist search (the search's starting state). */
data object Unselected : Marker

/** [artist] is chosen; tapping it again clears the choice. */
data class SelectedArtist(val artist: Artist) : Marker
