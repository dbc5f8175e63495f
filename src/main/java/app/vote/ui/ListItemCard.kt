/*
 * Draws one vote candidate as a centred, rounded and tappable card. It shows a 120 dp picture,
 * then the shown rank, the title, the subtitle and the formatted vote count, one under another.
 */
package app.vote.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.vote.model.VoteCandidate
import coil.compose.AsyncImage
import kr.landebex.solroro.extension.ui.formatCount

/** The first candidate's card (ThemeListItemContent, kind 0): its picture, shown rank, titles and votes. */
@Composable
fun ListItemCard(modifier: Modifier, item: VoteCandidate, onClick: () -> Unit) {
    // The modifier order matters here. Clip comes before background, so the fill keeps the rounded
    // corners. Clickable comes before padding, so the whole card, padding included, takes the tap.
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppTheme.colors.secondaryBackground)
            .clickable(onClick = onClick).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(model = item.candidateImageUrl, contentDescription = null, modifier = Modifier.size(120.dp).clip(RoundedCornerShape(12.dp)))
        Text(item.displayRank, style = AppTheme.typography.label)
        Text(item.candidateTitle, style = AppTheme.typography.title)
        Text(item.candidateSubTitle, style = AppTheme.typography.label)
        // Only the number from ralveNoAmount is shown, formatted by formatCount, without its
        // currency's name.
        Text(item.ralveNoAmount.amount.formatCount(), style = AppTheme.typography.label)
    }
}
