/*
 * Three stateless composables for the community home: the info card, the category tab row and a
 * post row. All data comes in as arguments and every action leaves through callbacks. The tab row
 * decides between selecting a tab and re-clicking it, based on the tab that is already selected.
 */
package app.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.community2.PostCategory as CommunityTab
import kr.landebex.solroro.R
import theme.AppTheme

/**
 * The community home's info card: name, a private community's mark, description, members and posts; a non-member's
 * join button; the info button (onNavigateCommunityMainClick) opens the community's info.
 */
@Composable
fun CommunityCard(
    modifier: Modifier?,
    communityName: String,
    isJoined: Boolean,
    isPrivate: Boolean,
    communityDescription: String,
    memberCount: Long,
    postCount: Long,
    isManager: Boolean,
    onJoinCommunityClick: () -> Unit,
    onNavigateCommunityMainClick: () -> Unit,
) {
    // A null modifier falls back to the empty Modifier.
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the name take the free width, which pushes the info button to the
            // end.
            Text(communityName, Modifier.weight(1f), style = AppTheme.typography.title)
            TextButton(onClick = onNavigateCommunityMainClick) {
                // Managers see a different label but trigger the same callback.
                Text(stringResource(if (isManager) R.string.community_main_manage else R.string.community_main_info))
            }
        }
        if (isPrivate) Text(stringResource(R.string.community_main_private), color = AppTheme.colors.textSecondary)
        // An empty description leaves out the line entirely.
        if (communityDescription.isNotEmpty()) Text(communityDescription)
        // Two resource strings are joined by " · "; 12 members and 3 posts give the member text, "
        // · ", then the post text.
        Text(
            stringResource(R.string.community_member_count, memberCount) + " · " +
                stringResource(R.string.community_main_posts_count, postCount),
            color = AppTheme.colors.textSecondary,
        )
        // The join button is shown only to non-members.
        if (!isJoined) Button(onClick = onJoinCommunityClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.join)) }
    }
}

/** The post categories' tabs; a tap on another tab selects it (onTabSelect), on the selected one goes to onTabClick. */
@Composable
fun CommunityTabRow(
    modifier: Modifier?,
    tabs: List<CommunityTab>,
    selectedTab: CommunityTab,
    isOwner: Boolean,
    isManager: Boolean,
    onTabSelect: (CommunityTab) -> Unit,
    onTabClick: (CommunityTab) -> Unit,
) {
    // indexOf returns -1 when selectedTab is not in tabs, and coerceAtLeast(0) moves the indicator
    // to the first tab.
    ScrollableTabRow(selectedTabIndex = tabs.indexOf(selectedTab).coerceAtLeast(0), modifier = modifier ?: Modifier, edgePadding = 0.dp) {
        // A tap on the selected tab calls onTabClick; a tap on any other tab calls onTabSelect.
        tabs.forEach { tab ->
            Tab(selected = tab == selectedTab, onClick = { if (tab == selectedTab) onTabClick(tab) else onTabSelect(tab) },
                text = { Text(stringResource(tab.nameResId)) })
        }
    }
}

/** A post row of the home's list: a notice's mark, the title, the writer (onWriterClick) and the counts. */
@Composable
fun CommunityPostRow(post: app.community2.CommunityPostItem, onPostClick: (String) -> Unit, onWriterClick: (String) -> Unit) {
    // The post id becomes a String for the callback, and the whole row is tappable.
    Column(Modifier.fillMaxWidth().clickable { onPostClick(post.id.toString()) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        // Notices get the notice label and a space before the title.
        Text((if (post.notice) stringResource(R.string.community_notice_write) + " " else "") + post.title)
        Row {
            // The nickname's own clickable takes the tap, so it opens the writer instead of the
            // post.
            Text(post.nickName, Modifier.clickable { onWriterClick(post.writerId.toString()) }, color = AppTheme.colors.textSecondary)
            // Reply counts are labelled with the post_reply_none string.
            Text("  ♥ ${post.likeCount}  ${stringResource(R.string.post_reply_none)} ${post.replyCount}", color = AppTheme.colors.textSecondary)
        }
    }
}
