/*
 * Turns the hall of fame's filter state into one row of text buttons: year, then theme, then
 * gender. Holds no state of its own; each tap only calls its callback, and the caller decides
 * which dialog opens.
 */
package app.halloffame.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locals.LocalTimeZone
import app.model.ArtistTheme
import app.model.FlagState
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/**
 * The hall of fame's list header (ThemeListItemContent): the year, theme (when themes are on and one is chosen) and gender filters, each
 * a chip that opens its dialog.
 */
@Composable
fun HallOfFameHeader(
    yearDateTime: Instant,
    enabledThemesFeatures: Boolean,
    selectedArtistTheme: ArtistTheme?,
    selectedGenderFilterType: FlagState,
    onYearFilterClick: () -> Unit,
    onThemeFilterClick: () -> Unit,
    onGenderFilterClick: () -> Unit,
) {
    // This when has no else, so it compiles only while FlagState has exactly these three cases; a
    // new case needs its own string here.
    val gender = when (selectedGenderFilterType) {
        FlagState.All -> R.string.fame_gender_all
        FlagState.Male -> R.string.fame_gender_male
        FlagState.Female -> R.string.fame_gender_female
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The instant is converted in LocalTimeZone's zone, so the year can differ by zone:
        // midnight on 1 January in UTC+9 is still the previous year in UTC.
        TextButton(onClick = onYearFilterClick) { Text(yearDateTime.toLocalDateTime(LocalTimeZone.current).year.toString()) }
        // A null theme hides the chip even when themes are enabled, leaving only two buttons.
        if (enabledThemesFeatures && selectedArtistTheme != null) {
            // An empty theme name shows the "all" label instead.
            TextButton(onClick = onThemeFilterClick) { Text(selectedArtistTheme.name.ifEmpty { stringResource(R.string.all_galnenor) }) }
        }
        TextButton(onClick = onGenderFilterClick) { Text(stringResource(gender)) }
    }
}
