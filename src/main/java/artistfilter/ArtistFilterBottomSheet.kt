/*
 * Lists the given artists in a modal bottom sheet and marks the selected one.
 */
package artistfilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Artist
import theme.AppTheme

/** The community tab's artist filter: the favourite artists, the selected one marked; a pick or a dismissal closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArtistFilterBottomSheet(options: List<Artist>, selectedFilter: Artist, onShown: () -> Unit, onFilterSelect: (Artist) -> Unit) {
    // Dismissing the sheet calls onShown. A pick only calls onFilterSelect, so closing the sheet
    // after a pick is left to the caller.
    ModalBottomSheet(onDismissRequest = onShown) {
        // Artists are matched by id. A selectedFilter with an id not found in options marks no
        // row.
        options.forEach { artist ->
            Text(
                text = artist.name,
                color = if (artist.id == selectedFilter.id) AppTheme.colors.highlight else AppTheme.colors.textPrimary,
                modifier = Modifier.fillMaxWidth().clickable { onFilterSelect(artist) }.padding(16.dp),
            )
        }
    }
}
