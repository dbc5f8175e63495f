/*
 * Builds the per-index content lambda for a lazy list of vote candidates. Each index reads its
 * candidate, and index must lie within items. The layout is chosen from the candidate's kind, and
 * every card reports a tap through onItemSelected with its own candidate.
 */
package app.halloffame

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alrolio.navigation.showOrderOptionCard
import app.halloffame.header.HallOfFameHeader
import app.model.ArtistTheme
import app.model.FlagState
import app.vote.model.VoteCandidate
import app.vote.ui.ListItemCard
import kotlinx.datetime.Instant

// Items of kind 0 are drawn below the header as a padded card; all others as order option cards.
internal fun ThemeListItemContent(
    items: List<VoteCandidate>,
    yearDate: Instant,
    enabledFeatures: Boolean,
    selectedArtistTheme: ArtistTheme?,
    selectedGenderFilterType: FlagState,
    onArtistClick: () -> Unit,
    onShowAllClick: () -> Unit,
    onFollowClick: () -> Unit,
    onItemSelected: (VoteCandidate) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    when (item.kind) {
        0 -> {
            // The header's year, theme and gender filter clicks go to onArtistClick,
            // onShowAllClick and onFollowClick in that order, so callers must pass their handlers
            // in that order under these names.
            HallOfFameHeader(
                yearDateTime = yearDate,
                enabledThemesFeatures = enabledFeatures,
                selectedArtistTheme = selectedArtistTheme,
                selectedGenderFilterType = selectedGenderFilterType,
                onYearFilterClick = onArtistClick,
                onThemeFilterClick = onShowAllClick,
                onGenderFilterClick = onFollowClick,
            )
            val cardModifier =
                Modifier.padding(horizontal = 16.dp)
            ListItemCard(
                modifier = cardModifier,
                item = item,
            ) {
                onItemSelected(item)
            }
            // A 20 dp gap separates the header entry from the next list item.
            Spacer(modifier = Modifier.height(20.dp))
        }

        else -> {
            showOrderOptionCard(item = item) {
                onItemSelected(item)
            }
        }
    }
}
