/*
 * The artist search screen holds no state. The caller owns the keyword, the theme selection and
 * the artist selection, and gets every change through the three callbacks. The screen stacks a
 * keyword field, a progress bar while searching, a horizontal row of theme chips, then either the
 * empty content or the paged artist list. The selected artist's row is drawn in bold and a
 * different colour.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.artist.ArtistListType
import app.artist.SelectedArtistState
import app.artist.TeldeVexState
import app.model.Artist
import app.model.ArtistTheme
import kr.landebex.solroro.R

/**
 * The artist search: the keyword field, the themes to narrow it to, and the matching artists one
 * per row ([listType]); [emptyContent] when nothing matches. The selected theme and artist are marked.
 */
@Composable
fun SearchArtistScreenContent(
    modifier: Modifier,
    emptyContent: @Composable () -> Unit,
    keyword: String,
    isSearching: Boolean,
    artistThemes: List<ArtistTheme>,
    selectedTheme: ArtistTheme?,
    artists: LazyPagingItems<Artist>,
    selectState: TeldeVexState,
    listType: ArtistListType,
    onKeywordChange: (String) -> Unit,
    onThemeSelect: (ArtistTheme) -> Unit,
    onArtistClick: (Artist) -> Unit,
) {
    // Only a SelectedArtistState yields an id. Any other TeldeVexState gives null, so no row is
    // marked.
    val selectedId = (selectState as? SelectedArtistState)?.artist?.id
    Column(modifier = modifier) {
        OutlinedTextField(
            value = keyword,
            onValueChange = onKeywordChange,
            placeholder = { Text(stringResource(R.string.search_artist_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        // The bar appears only while isSearching is true. It sits between the field and the chips.
        if (isSearching) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is marked when its theme equals selectedTheme. A null selectedTheme marks
            // none. Chips are keyed by theme id.
            items(artistThemes, key = { it.id }) { theme ->
                FilterChip(selected = theme == selectedTheme, onClick = { onThemeSelect(theme) }, label = { Text(theme.name) })
            }
        }
        // The empty content needs both no items and no running refresh. While the first page is
        // loading, the list branch is kept, so the empty content does not flash before results
        // arrive.
        val loading = artists.loadState.refresh is LoadState.Loading
        if (artists.itemCount == 0 && !loading) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { emptyContent() }
        } else {
            LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
                // Reading artists[index] is what lets paging fetch near the end of the list. An
                // index not yet loaded returns null and draws nothing for that row.
                items(artists.itemCount) { index ->
                    val artist = artists[index] ?: return@items
                    Column(
                        Modifier.fillMaxWidth().clickable { onArtistClick(artist) }.padding(horizontal = 16.dp, vertical = 10.dp),
                    ) {
                        Text(
                            text = artist.name,
                            fontSize = 15.sp,
                            fontWeight = if (artist.id == selectedId) FontWeight.Bold else FontWeight.Normal,
                            color = if (artist.id == selectedId) Color(0xFF5B3FD9) else Color(0xFF1A1A1A),
                        )
                        // An empty groupName leaves out the second line, so the row shows only the
                        // name.
                        if (artist.groupName.isNotEmpty()) Text(text = artist.groupName, fontSize = 12.sp, color = Color(0xFF6E6E78))
                    }
                }
            }
        }
    }
}
