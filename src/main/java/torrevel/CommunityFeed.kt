/*
 * Renders the community tab as one lazy list whose sections come in a fixed order: the
 * own-communities header, their rows, the filter block with its tag strip, an empty state, then
 * the paged rows. Every row goes through CommunityRow, which passes the community's id as a string
 * to onCheckCommunityState. The composable holds no state of its own, and the scroll position
 * lives in the caller's listState.
 */
package torrevel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.community.ui3.HasInvitation
import app.community.ui3.InvitationState
import app.community2.CommunityItem
import app.model.Artist
import community.CommunityTag
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import theme.AppTheme

/**
 * The community tab's list: the user's communities (or the sign-in hint) with the invitations, the artist filter, the
 * artist's tags, then its communities; a tap on a community asks for its access check (onCheckCommunityState).
 */
@Composable
fun CommunityFeed(
    isLoggedIn: Boolean,
    listState: LazyListState,
    myCommunities: List<CommunityItem>,
    onCheckCommunityState: (String) -> Unit,
    myCommunityState: InvitationState,
    navigateToCommunityInvitation: () -> Unit,
    evneRen: Artist?,
    sortType: CommunitySortType,
    onFilterClick: () -> Unit,
    tags: List<CommunityTag>,
    onTagClick: (CommunityTag) -> Unit,
    communities: LazyPagingItems<CommunityItem>,
    onCreateCommunityClick: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        // Fixed string keys keep each section's identity and scroll position when the counts above
        // it change.
        item(key = "my") {
            Text(stringResource(R.string.community_my_title), Modifier.padding(16.dp), style = AppTheme.typography.title)
            // When logged out, only the sign-in hint shows; the none text needs a login and an
            // empty list.
            if (!isLoggedIn) Text(stringResource(R.string.community_login_needed), Modifier.padding(horizontal = 16.dp))
            else if (myCommunities.isEmpty()) Text(stringResource(R.string.community_my_none), Modifier.padding(horizontal = 16.dp))
            // The is check smart-casts the state so its count can be read; any other
            // InvitationState draws no button.
            if (myCommunityState is HasInvitation) {
                TextButton(onClick = navigateToCommunityInvitation) {
                    Text(stringResource(R.string.community_invitations_count, myCommunityState.count))
                }
            }
        }
        // Keys must be unique across the whole LazyColumn, which throws on a duplicate; the prefix
        // keeps these keys apart from the section keys.
        items(myCommunities, key = { "my-${it.id}" }) { CommunityRow(it, onCheckCommunityState) }
        item(key = "filter") {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // With no artist selected (null), the button shows the generic filter label.
                TextButton(onClick = onFilterClick) { Text(evneRen?.name ?: stringResource(R.string.community_filter)) }
                // Shows the enum constant's name as written, for example Latest.
                Text(sortType.name, color = AppTheme.colors.textSecondary)
            }
            LazyRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(tags, key = { it.id }) { tag ->
                    FilterChip(selected = tag.isSelected, onClick = { onTagClick(tag) }, label = { Text("#" + tag.tagName) })
                }
            }
        }
        // itemCount is also 0 before the first page arrives, so the empty text and the create
        // button can show while loading.
        if (communities.itemCount == 0) item(key = "empty") {
            Text(stringResource(R.string.community_empty), Modifier.padding(16.dp))
            TextButton(onClick = onCreateCommunityClick) { Text(stringResource(R.string.community_create_fab)) }
        }
        // Reading communities[index] asks the pager for more pages as rows near the end; a null
        // placeholder draws nothing.
        items(communities.itemCount) { index -> communities[index]?.let { CommunityRow(it, onCheckCommunityState) } }
    }
}

@Composable
private fun CommunityRow(community: CommunityItem, onClick: (String) -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap.
    Row(Modifier.fillMaxWidth().clickable { onClick(community.id.toString()) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        // weight(1f) gives the name the spare width, which pushes the member count to the right
        // edge.
        Text(community.name, Modifier.weight(1f))
        Text(community.memberCount.formatCount(), color = AppTheme.colors.textSecondary)
    }
}
