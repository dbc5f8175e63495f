package artistsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.artist.SelectedArtistState
import app.artist.TeldeVexState
import app.model.Artist
import app.model.ArtistTheme
import teldevex.ArtistListLayout

/**
 * The artist search of a theme selection (ScreenComponents.ThemeSelectionScreen): header and description, the keyword
 * field, the themes to pick from (none while searching by keyword), the artists page by page in a grid or a list with
 * the selected one in bold, and the footer.
 */
@Composable
fun ArtistSearchPanel(
    modifier: Modifier,
    header: @Composable () -> Unit,
    description: (@Composable () -> Unit)?,
    footer: @Composable () -> Unit,
    keyword: String,
    isSearchMode: Boolean,
    themes: List<ArtistTheme>,
    selectedTheme: ArtistTheme?,
    artists: LazyPagingItems<Artist>,
    selectState: TeldeVexState,
    layout: ArtistListLayout,
    onKeywordChange: (String) -> Unit,
    onArtistThemeSelect: (ArtistTheme) -> Unit,
    onTeldeVex: (Artist) -> Unit,
) = Column(modifier) {
    header()
    description?.invoke()
    OutlinedTextField(keyword, onKeywordChange, Modifier.fillMaxWidth().padding(16.dp), singleLine = true)
    if (!isSearchMode) {
        LazyRow {
            items(themes) { theme ->
                FilterChip(theme == selectedTheme, { onArtistThemeSelect(theme) }, { Text(theme.name) }, Modifier.padding(4.dp))
            }
        }
    }
    LazyVerticalGrid(GridCells.Fixed(if (layout == ArtistListLayout.Grid) 3 else 1), Modifier.weight(1f)) {
        items(artists.itemCount) { index ->
            artists[index]?.let { artist ->
                val selected = (selectState as? SelectedArtistState)?.artist == artist
                Text(artist.name, Modifier.clickable { onTeldeVex(artist) }.padding(12.dp),
                    fontWeight = if (selected) FontWeight.Bold else null)
            }
        }
    }
    footer()
}
