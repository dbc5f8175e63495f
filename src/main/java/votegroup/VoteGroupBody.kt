/*
 * Lays out a vote group as one pull-to-refresh list: the top image, a tab row when there are tabs,
 * then one row per vote. The composable holds no state of its own. Selection, votes and refresh
 * all come from its parameters, and taps report back through onTabSelect and navigateToVoteDetail.
 */
package votegroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vote.model.VoteEntry
import app.vote.model.VoteGroupTab
import coil.compose.AsyncImage

/**
 * The vote group's body (its caller: VoteGroupContent): the award's image, its tabs and the
 * selected tab's votes (each opens its detail); pulling down loads the tab again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoteGroupBody(
    modifier: Modifier,
    onRefresh: () -> Unit,
    topImageUrl: String,
    tabs: List<VoteGroupTab>,
    selectedTab: VoteGroupTab?,
    voteGroup: List<VoteEntry>,
    isVoteCommentEnabled: Boolean,
    onTabSelect: (VoteGroupTab) -> Unit,
    navigateToVoteDetail: (String) -> Unit,
) {
    // isRefreshing is passed as false, so this box shows no ongoing-refresh indicator from its own
    // state. A pull only calls onRefresh.
    PullToRefreshBox(isRefreshing = false, onRefresh = onRefresh, modifier = modifier) {
        LazyColumn(Modifier.fillMaxSize()) {
            item { AsyncImage(topImageUrl, null, Modifier.fillMaxWidth()) }
            if (tabs.isNotEmpty()) item {
                // indexOf gives -1 when selectedTab is null or absent from tabs, and
                // coerceAtLeast(0) then marks the first tab. For example, tabs [A, B] with null
                // selected give index 0.
                ScrollableTabRow(tabs.indexOf(selectedTab).coerceAtLeast(0)) {
                    tabs.forEach { tab -> Tab(tab == selectedTab, { onTabSelect(tab) }, text = { Text(tab.name) }) }
                }
            }
            items(voteGroup) { entry ->
                val vote = entry.voteItem
                Row(Modifier.fillMaxWidth().clickable { navigateToVoteDetail(vote.id) }.padding(16.dp)) {
                    Text(vote.title, Modifier.weight(1f))
                    // Comment counts appear only when isVoteCommentEnabled; otherwise the row
                    // shows just the vote total.
                    Text(if (isVoteCommentEnabled) "${vote.totalVoteAmount} votes, ${vote.commentCount} comments" else "${vote.totalVoteAmount} votes")
                }
            }
        }
    }
}
