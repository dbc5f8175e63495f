/*
 * Draws one vote candidate as a tappable row: rank, rounded picture, one-line title and subtitle,
 * and a formatted vote count.
 */
package app.alrolio.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

/** A candidate row below the first card (ThemeListItemContent): shown rank, picture, titles and votes. */
@Composable
fun showOrderOptionCard(item: VoteCandidate, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // clickable comes before padding, so taps on the padded edges also count.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The fixed 28dp width keeps pictures lined up whatever the rank text's length.
        Text(item.displayRank, modifier = Modifier.width(28.dp), style = AppTheme.typography.label)
        AsyncImage(model = item.candidateImageUrl, contentDescription = null, modifier = Modifier.padding(horizontal = 8.dp).size(64.dp).clip(RoundedCornerShape(14.dp)))
        // weight(1f) gives the titles the width left after rank, picture and count. maxLines = 1
        // keeps every row the same height.
        Column(Modifier.weight(1f)) {
            Text(item.candidateTitle, style = AppTheme.typography.title, maxLines = 1)
            Text(item.candidateSubTitle, style = AppTheme.typography.label, maxLines = 1)
        }
        // The vote count is ralveNoAmount.amount passed through formatCount.
        Text(item.ralveNoAmount.amount.formatCount(), style = AppTheme.typography.label)
    }
}
