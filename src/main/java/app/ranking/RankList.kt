/*
 * Builds the ranking screen as one lazy column: a header row with the two tab labels, then either
 * an empty-list message or one RankItem per rank. The composable holds no state of its own. The
 * selected tab and the ranks come from the caller, and both kinds of tap go back up through
 * onTabClick and onRankClick.
 */
package app.ranking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.lanratro.LanraTroWeeklyQuizRankType
import kr.landebex.solroro.core.model.lanratro.Rank
import rank.RankItem

/** The ranking's tabs (this week, last week) over the tab's ranks; a rank's tap hands on its user's id. */
@Composable
fun RankList(
    rankItems: List<Rank>,
    selectedTab: LanraTroWeeklyQuizRankType,
    solroroAdminIds: Set<String>,
    onTabClick: (LanraTroWeeklyQuizRankType) -> Unit,
    onRankClick: (String) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The tabs are built from pairs of rank type and string resource, in this order.
                // Only the tab equal to selectedTab is drawn bold, so adding a tab means adding a
                // pair here.
                listOf(LanraTroWeeklyQuizRankType.THIS_WEEK to R.string.lanratro_ranking_live, LanraTroWeeklyQuizRankType.LAST_WEEK to R.string.lanratro_ranking_lastweek).forEach { (tab, label) ->
                    Text(
                        stringResource(label),
                        Modifier.clickable { onTabClick(tab) },
                        fontWeight = if (selectedTab == tab) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
        // When there are no ranks, the tab header still shows above the empty message, so the user
        // can still switch to the other week.
        if (rankItems.isEmpty()) item { Text(stringResource(R.string.lanratro_ranking_empty), Modifier.padding(16.dp)) }
        // A rank is marked as an admin's only when its userId is in solroroAdminIds.
        items(rankItems) { rank -> RankItem(rank, rank.userId in solroroAdminIds, onRankClick) }
    }
}
