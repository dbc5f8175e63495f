package app.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.End
import app.model.RewardMarker
import app.ui.theme.AppTheme
import app.ui.vote.ArtistCard
import app.vote.model.VoteRankingItem
import numbers.formatCompactNumber

/**
 * One candidate's row of a vote's ranking (the vote detail's grid and list):
 * its rank, picture, name and group, and its votes with their share. A tap on the row opens its vote sheet
 * ([onClick]); a tap on the picture, [onThumbnailClick]. An ended vote's votes show without the share; a keyword in the
 * name shows in the primary colour.
 */
@Composable
fun VoteItem(
    modifier: Modifier,
    status: RewardMarker?,
    keyword: String,
    item: VoteRankingItem,
    onClick: (VoteRankingItem) -> Unit,
    onThumbnailClick: () -> Unit = {},
) {
    Row(modifier = modifier.clickable { onClick(item) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.displayRank, modifier = Modifier.widthIn(min = 28.dp), textAlign = TextAlign.Center, style = AppTheme.typography.subtitle2,
            color = if (item.isTopRank) AppTheme.colors.primary else AppTheme.colors.textSecondary)
        Spacer(Modifier.width(8.dp))
        ArtistCard(Modifier.size(56.dp).clickable(onClick = onThumbnailClick), item.imageUrl)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            val matches = keyword.isNotEmpty() && item.title.contains(keyword, ignoreCase = true)
            Text(item.title, style = AppTheme.typography.subtitle2, color = if (matches) AppTheme.colors.primary else AppTheme.colors.textPrimary)
            if (item.subTitle.isNotEmpty()) Text(item.subTitle, style = AppTheme.typography.caption1, color = AppTheme.colors.textSecondary)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(formatCompactNumber(item.votedRalveNoAmount.amount), style = AppTheme.typography.subtitle2)
            if (status !is End) Text("%.1f%%".format(item.voteRate * 100), style = AppTheme.typography.caption2, color = AppTheme.colors.textSecondary)
        }
    }
}
