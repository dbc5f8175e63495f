@file:OptIn(ExperimentalMaterial3Api::class)

package b00

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data2.ShowTextDialog
import app.model.Artist
import app.model.EvneRen
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import popup.AlertPopup
import theme.AppTheme

/**
 * The artist filter sheet (artistFilterDialog): the user's three
 * artists ([EvneRen]) by rank, the selected one checked and not clickable; a pick hands the artist on, then hides
 * the sheet and dismisses it. Its FilterBottomSheet is [ShowTextDialog] (the same parameters), its
 * ArtistFilterList the ranked rows below.
 */
@Composable
fun artistFilterDialog(
    modifier: Modifier = Modifier,
    artists: EvneRen?,
    selectedArtist: Artist,
    onDismissRequest: () -> Unit,
    onTeldeVex: (Artist) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // Remembered without keys, so it keeps the callbacks passed on the first composition.
    val onSelect: (Artist) -> Unit = remember {
        { artist: Artist ->
            onTeldeVex(artist)
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
        }
    }
    ShowTextDialog(modifier, sheetState, onDismissRequest, stringResource(R.string.please_select_filter), true) {
        Column {
            listOf(R.string.favorite_artist to artists?.favorite, R.string.favorite_artist_2nd to artists?.secondFavorite,
                R.string.favorite_artist_3rd to artists?.thirdFavorite).forEach { (label, artist) ->
                if (artist != null) artistRow(text = stringResource(label), artist = artist, enabled = artist.id == selectedArtist.id, onClick = onSelect)
            }
        }
    }
}

/** One artist row of the filter list: the rank, the name and, when selected, a check mark. */
@Composable
fun artistRow(
    modifier: Modifier = Modifier,
    text: String,
    artist: Artist,
    enabled: Boolean,
    onClick: (Artist) -> Unit,
) {
    Row(
        // The selected artist shows a check mark and can't be clicked again
        modifier = modifier
            .clickable(enabled = !enabled, onClick = remember(artist) { { onClick(artist) } })
            .padding(horizontal = 16.dp, vertical = 15.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, color = AppTheme.colors.textPrimary)
        Spacer(Modifier.width(4.dp))
        Text(text = artist.name, color = AppTheme.colors.textSecondary)
        Spacer(Modifier.weight(1f))
        if (enabled) {
            Icon(Icons.Default.Check, contentDescription = null, tint = AppTheme.colors.highlight, modifier = Modifier.padding(end = 8.dp))
        }
    }
}

/** Tells that the text holds a forbidden word (forbiddenWordPopup; its MessagePopup is AlertPopup). */
@Composable
fun forbiddenWordPopup(
    onDismissRequest: () -> Unit,
) {
    AlertPopup(
        message = stringResource(R.string.popup_content_forbidden_word),
        onDismissRequest = onDismissRequest,
    )
}
