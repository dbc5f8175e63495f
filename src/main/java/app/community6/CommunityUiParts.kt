/*
 * Small Compose text pieces for the community screens: labels chosen by a flag, a section title
 * with an optional mark, the voting-complete texts and a conditional ad button. Each draws text
 * only, and any click or background belongs to the caller.
 */
package app.community6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import kotlinx.serialization.Serializable
import kr.landebex.solroro.R

/** The artist page's destination (NavController.navigateToCommunity); this program's graph has none. */
@Serializable
data object CommunityRoute

/**
 * isJoined picks the string: true shows community_joined, false shows community_join.
 */
@Composable
fun JoinButtonText(isJoined: Boolean) = Text(stringResource(if (isJoined) R.string.community_joined else R.string.community_join))

/** A section's title, with a leading mark when showIcon. */
@Composable
fun SectionTitle(title: String, showIcon: Boolean) = Row(verticalAlignment = Alignment.CenterVertically) {
    // The mark carries its own trailing space, which keeps it apart from the title in the same
    // row.
    if (showIcon) Text("\u25CF ", color = AppColors.Primary)
    Text(title)
}

/**
 * Unselected chips pass Color.Unspecified and a null weight, so they inherit the surrounding text
 * color and weight.
 */
@Composable
fun ChipText(selected: Boolean, text: String) = Text(
    text,
    Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
    color = if (selected) Color.White else Color.Unspecified,
    fontWeight = if (selected) FontWeight.Bold else null,
)

@Composable
fun VotingCompleteTitle() = Text(stringResource(R.string.voting_complete_title), fontWeight = FontWeight.Bold)

@Composable
fun VotingCompleteDescription() = Text(stringResource(R.string.voting_complete_description))

@Composable
fun VotingCompleteNotice() = Text(stringResource(R.string.voting_complete_notice))

/** The dialog's ad button, shown only while another vote by ad is open. */
@Composable
fun VotingAdButton(visible: Boolean) {
    // When not visible, nothing is emitted, so the button takes no space.
    if (visible) Text(stringResource(R.string.voting_ad_button))
}
