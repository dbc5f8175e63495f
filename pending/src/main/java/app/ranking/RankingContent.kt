/*
 * Picks how one weekly quiz rank is drawn from the type code. 0 renders it as a row, 1 as a card,
 * and every other value, negatives included, as a banner, all with the same modifier.
 */
package app.ranking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.comment.rankRow
import app.theme.rankBanner
import app.theme.rankCard
import app.callelio.WeeklyQuizRank

@Composable
fun RankingContent(
    modifier: Modifier,
    weeklyQuizRank: WeeklyQuizRank,
    type: Int
) {
    when (type) {
        0 -> {
            rankRow(modifier, weeklyQuizRank)
        }
        1 -> {
            rankCard(
                modifier,
                weeklyQuizRank
            )
        }
        else -> {
            rankBanner(
                modifier,
                weeklyQuizRank
            )
        }
    }
}
