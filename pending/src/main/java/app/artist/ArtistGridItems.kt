/*
 * Draws one lazy-grid cell for an index by looking up the artist, building a click handler and
 * rendering an ArtistRow that is highlighted when the current selection holds an artist with the
 * same id.
 */
package app.artist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.model.Artist

class ArtistGridItems(
    private val artists: i4.e_2<Artist>,
    private val key: String,
    private val selection: TeldeVexState,
    private val listState: y0.e_2,
    private val onItemClick: (Artist) -> Unit
) {
    @Composable
    operator fun invoke(scope: x.r_2, index: Int) {
        // If the lookup gives null for this index, the cell draws nothing.
        val artist = artists.b(index) ?: return
        // The handler is kept across recompositions and rebuilt only when the artist changes, so a
        // new listState or onItemClick for the same artist is not picked up.
        val handleClick = remember(artist) {
            TeldeVexHandler(listState, onItemClick)
        }
        val isSelected = selection is SelectedArtistState && 
            selection.artist.id == artist.id
        ArtistRow(
            modifier = androidx.compose.foundation.lazy.grid.a_2.a(scope),
            key = key,
            onClick = handleClick,
            artist = artist,
            isSelected = isSelected
        )
    }
}
