/*
 * Lays out the community search screen as one column, with the search field and the create button
 * fixed at the top. Below them, a lazy list switches on whether the keyword is empty: the two
 * curated lists when it is, the paged search results when it is not. Every row is drawn by
 * CommunityRow, which reports a tap as the community's id.
 */
package searchcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import b00.sectionTitle
import community.CommunityItem
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import search.SearchTextField
import theme.AppTheme

/**
 * The community search's body: the keyword field and the create button; without a keyword, the communities of the
 * user's artists and the popular ones under their titles (app/home HomeItemContent), else the communities it finds.
 * A community's tap hands on its id.
 */
@Composable
fun SearchCommunityContent(
    keyword: String,
    onKeywordChange: (String) -> Unit,
    myArtistCommunities: List<CommunityItem>,
    onCreateCommunityClick: () -> Unit,
    onCommunityClick: (String) -> Unit,
    popularCommunities: List<CommunityItem>,
    results: LazyPagingItems<CommunityItem>,
) {
    Column(Modifier.fillMaxSize()) {
        // Edits go straight to onKeywordChange, and the shown keyword comes back from the caller,
        // so this screen holds no text state.
        SearchTextField(Modifier.padding(16.dp), keyword, stringResource(R.string.placeholder_search_keyword), onKeywordChange)
        TextButton(onClick = onCreateCommunityClick, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.community_create_fab)) }
        LazyColumn(Modifier.fillMaxSize()) {
            // The check is on the caller's keyword alone. Clearing the field brings back the
            // curated sections, and any single character switches to the paged results.
            if (keyword.isEmpty()) {
                item { Spacer(Modifier.height(20.dp)) }
                item { sectionTitle(text = stringResource(R.string.my_artists)) }
                items(myArtistCommunities) { CommunityRow(it, onCommunityClick) }
                // The top padding spaces this title from the last row of the user's artist
                // communities. The first section gets its gap from the Spacer instead.
                item { sectionTitle(Modifier.padding(top = 20.dp), text = stringResource(R.string.popular)) }
                items(popularCommunities) { CommunityRow(it, onCommunityClick) }
            } else {
                // Reading results[index] is what lets the paging library load further pages as the
                // list nears its end. A null item draws nothing, so fewer rows than itemCount may
                // show.
                items(results.itemCount) { index -> results[index]?.let { CommunityRow(it, onCommunityClick) } }
            }
        }
    }
}

@Composable
private fun CommunityRow(community: CommunityItem, onCommunityClick: (String) -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not just its text.
    Row(Modifier.fillMaxWidth().clickable { onCommunityClick(community.id) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        // weight(1f) gives the name column all the width left after the member count, which keeps
        // the count at the row's end.
        Column(Modifier.weight(1f)) {
            Text(community.name)
            Text(community.artistName, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        }
        Text(community.totalMemberCount.formatCount(), color = AppTheme.colors.textSecondary)
    }
}
