/*
 * A composable for the artist picker, backed by ArtistSearchViewModel. It writes the keyword and
 * the chosen artist straight into the view model's queryState, and it renders the paged results.
 * Results only change after the view model's debounce. Choosing an artist does not trigger a new
 * search.
 */
package app.jalredex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.model.Artist
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R

/**
 * The project list's artist choice (JalreDexArtistNavRoute): the keyword, the
 * server's artists for it, a tap choosing an artist (a second tap clearing it) and "Done" handing
 * the choice back.
 */
@Composable
fun JalreDexArtistScreen(viewModel: ArtistSearchViewModel, onDone: (Artist?) -> Unit, modifier: Modifier = Modifier) {
    // The collected state supplies both the field text and the current selection.
    val state by viewModel.queryFlow.collectAsState()
    // Paging items are collected here, so reading an index near the end asks the pager for the
    // next page.
    val artists = viewModel.results.collectAsLazyPagingItems()
    // Any selectState other than SelectedArtist, Unselected included, gives null.
    val selected = (state.selectState as? SelectedArtist)?.artist
    Column(modifier.fillMaxSize().padding(16.dp)) {
        // Each keystroke updates the keyword right away, so the field never lags. The search only
        // follows 300 ms after typing stops.
        OutlinedTextField(state.keyword, { k -> viewModel.queryState.update { it.copy(keyword = k) } }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.punch_search_artist)) })
        LazyColumn(Modifier.weight(1f)) {
            // Not-yet-loaded placeholders come back as null and render nothing. Rows are matched
            // by artist id, so a tick follows the artist even when the list is reloaded.
            items(artists.itemCount) { index ->
                artists[index]?.let { artist ->
                    val chosen = selected?.id == artist.id
                    // The chosen artist is marked with a leading tick, such as "✓ Name".
                    Text(
                        if (chosen) "✓ ${artist.name}" else artist.name,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Tapping the already selected artist clears the selection.
                            viewModel.queryState.update { it.copy(selectState = if (chosen) Unselected else SelectedArtist(artist)) }
                        }.padding(12.dp),
                    )
                }
            }
        }
        // Done hands back the chosen artist, or null when none is chosen, even if the keyword
        // changed.
        Button(onClick = { onDone(selected) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.punch_done)) }
    }
}
