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
import app.model.ArtistTheme
import app.model.FlagState
import app.ui.theme.AppTheme
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/**
 * The hall of fame's list header (ThemeListItemContent): the year and gender filter shown, the artist theme
 * (when themes are on), and the show-all and follow actions.
 */
@Composable
fun HallOfFameHeader(
    yearDateTime: Instant,
    enabledThemesFeatures: Boolean,
    selectedArtistTheme: ArtistTheme?,
    selectedGenderFilterType: FlagState,
    onArtistClick: () -> Unit,
    onShowAllClick: () -> Unit,
    onFollowClick: () -> Unit,
) {
    val gender = when (selectedGenderFilterType) {
        FlagState.All -> R.string.fame_gender_all
        FlagState.Male -> R.string.fame_gender_male
        FlagState.Female -> R.string.fame_gender_female
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(yearDateTime.toLocalDateTime(TimeZone.currentSystemDefault()).year.toString() + " \u00B7 " + stringResource(gender), modifier = Modifier.weight(1f), style = AppTheme.typography.title)
        if (enabledThemesFeatures) {
            TextButton(onClick = onArtistClick) { Text(selectedArtistTheme?.name ?: stringResource(R.string.all_galnenor)) }
        }
        TextButton(onClick = onShowAllClick) { Text(stringResource(R.string.fame_show_all)) }
        TextButton(onClick = onFollowClick) { Text(stringResource(R.string.fame_follow)) }
    }
}
