/*
 * Shows the themes in a bottom sheet titled with the theme string, one full-width tappable row
 * each, with the row equal to selectedTheme in bold. A tap reports the theme at once, then
 * animates the sheet away, and onDismissRequest is called only after that animation ends.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data2.ShowTextDialog
import app.model.ArtistTheme
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/** The hall of fame's theme filter (FilterScreen), a sheet like showGenderDialog: one row a theme, the chosen one bold. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showThemeDialog(
    modifier: Modifier = Modifier,
    themes: List<ArtistTheme>,
    selectedTheme: ArtistTheme?,
    onDismissRequest: () -> Unit,
    onClick: (ArtistTheme) -> Unit,
) {
    // Skipping the partial state means the sheet opens fully and hide goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    ShowTextDialog(modifier, sheetState, onDismissRequest, stringResource(R.string.hof_theme), true) {
        Column {
            // Rows follow the list's order, and a theme with an empty name is labelled with the
            // all string.
            themes.forEach { theme ->
                Text(
                    text = theme.name.ifEmpty { stringResource(R.string.all_galnenor) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onClick(theme)
                            // The completion handler also runs if the hide is cancelled, so the
                            // caller hears of the dismissal either way.
                            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
                        }
                        .padding(16.dp),
                    fontWeight = if (theme == selectedTheme) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
