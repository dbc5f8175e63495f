/*
 * Draws the weekly ranking from RankingViewModel's state, with a header, two tab labels and one
 * row per rank. Tapping a tab calls selectTab. The view model sets the new tab at once and the
 * ranks later, and each state change recomposes this screen. Until the new tab's fetch succeeds,
 * the rows shown are the previous tab's.
 */
package kr.landebex.solroro.feature.lanratro.ranking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.callelio.RankTab
import kr.landebex.solroro.R

/** The weekly fan test's ranking, this week's or last week's: each fan's place, name and score. */
@Composable
fun RankingScreen(viewModel: RankingViewModel, onNavigationClick: () -> Unit) {
    // collectAsState turns the StateFlow into Compose state, so every update of uiState recomposes
    // the screen.
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("<", Modifier.clickable(onClick = onNavigationClick))
            Text(stringResource(R.string.lanratro_ranking), style = MaterialTheme.typography.titleLarge)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each tab is paired with its label. The selected one is bold, and since selectTab
            // sets state.tab before fetching, the bold moves as soon as it is tapped.
            listOf(RankTab.THIS_WEEK to R.string.lanratro_ranking_live, RankTab.LAST_WEEK to R.string.lanratro_ranking_lastweek).forEach { (tab, label) ->
                Text(
                    stringResource(label),
                    Modifier.clickable { viewModel.selectTab(tab) },
                    fontWeight = if (state.tab == tab) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        // isInit becomes true only after a successful fetch. So the empty text stays hidden while
        // loading or after failures, and shows only when a load returned no ranks.
        if (state.isInit && state.ranks.isEmpty()) Text(stringResource(R.string.lanratro_ranking_empty))
        state.ranks.forEach { rank ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // A rank of 1 for a nickname reads "1. nickname", with the total score
                // right-aligned by SpaceBetween.
                Text("${rank.rank}. ${rank.nickname}")
                Text(rank.totalScore.toString())
            }
        }
    }
}
