/*
 * Shows paged artist search results in two forms: a three-column grid that bolds the selected
 * artist and can end in a full-width footer, and a LazyListScope extension that adds one row per
 * artist to a list the caller builds. Both read the LazyPagingItems by index, which also lets
 * Paging load further pages as the user scrolls. Both skip any slot whose item is still null.
 */
package artist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.artist.SelectedArtistState
import app.artist.TeldeVexState
import app.model.Artist
import app.model.ArtistTheme
import coil.compose.AsyncImage
import collapsing.LocalCollapsingGridState
import theme.LocalAppColors

/** How the artist search lays out: the search field pinned over a grid (Sticky), or all in one scrolling list (Scroll). */
enum class ArtistSearchLayout { Sticky, Scroll }

/** A theme to narrow the artist search to; the selected one is marked. */
@Composable
fun ArtistThemeChip(theme: ArtistTheme, selected: Boolean, onClick: () -> Unit) =
    FilterChip(selected = selected, onClick = onClick, label = { Text(theme.name) })

/** The searched artists, three to a row, the selected one in bold; [footer] after the last. */
@Composable
fun ArtistGrid(
    artists: LazyPagingItems<Artist>,
    keyword: String,
    selectState: TeldeVexState,
    footer: (@Composable () -> Unit)?,
    onArtistClick: (Artist) -> Unit,
) {
    // Only a SelectedArtistState carries a selection; for any other state, or when its artist is
    // null, selectedId is null and the grid bolds no artist.
    val selectedId = (selectState as? SelectedArtistState)?.artist?.id
    // A collapsing grid state provided through the composition local takes precedence, so an outer
    // collapsing layout can follow this grid's scroll; without one the grid keeps its own
    // remembered state.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        state = LocalCollapsingGridState.current ?: rememberLazyGridState(),
        contentPadding = PaddingValues(16.dp),
    ) {
        // Items are placed by index with no keys, so each cell is identified by its position in
        // the paged list.
        items(artists.itemCount) { index ->
            val artist = artists[index] ?: return@items
            Column(
                Modifier.clickable { onArtistClick(artist) }.padding(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image is cropped to a circle in a square cell as wide as the column, and the
                // background colour fills that circle while no image is drawn.
                AsyncImage(
                    model = artist.thumbnailUrl, contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(CircleShape).background(LocalAppColors.current.secondaryBackground),
                )
                // Only the name decides the weight: an artist whose id equals selectedId is bold,
                // every other artist is normal.
                Text(
                    artist.name, textAlign = TextAlign.Center,
                    fontWeight = if (artist.id == selectedId) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        // The footer takes the whole row (maxLineSpan, three cells here) and is added after all
        // the artists, so it always comes last.
        footer?.let { item(span = { GridItemSpan(maxLineSpan) }) { it() } }
    }
}

/** The searched artists, one to a row of a scrolling list (name, then group). */
fun LazyListScope.artistItems(artists: LazyPagingItems<Artist>, keyword: String, onArtistClick: (Artist) -> Unit) {
    // Uses the same null check as the grid: a slot whose item has not loaded yet adds nothing to
    // the caller's list.
    items(artists.itemCount) { index ->
        val artist = artists[index] ?: return@items
        // The padding comes after clickable, so the whole padded row responds to a tap.
        Column(Modifier.fillMaxWidth().clickable { onArtistClick(artist) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(artist.name)
            // The second line appears only when the group name is non-empty.
            if (artist.groupName.isNotEmpty()) Text(artist.groupName, color = LocalAppColors.current.secondaryText)
        }
    }
}
