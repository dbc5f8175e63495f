/*
 * Draws the popular posts screen's title text and its paged list, where each loaded post is a
 * tappable row of its title over a caption line.
 */
package community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import kr.landebex.solroro.R
import theme.AppTheme

/** The popular posts' title (ScreenComponents.PopularPostList's top bar). */
@Composable
fun PopularPostTitle() = Text(stringResource(R.string.home_popular_posts))

/** The popular posts page by page: each row its title, its community, likes and replies; a tap hands the post on. */
@Composable
fun PopularPostItems(popularPosts: LazyPagingItems<CommunityPopularPostItem>, onPostClick: (CommunityPopularPostItem) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        // Keying by post id keeps each row tied to its post as pages load or refresh. Reading
        // popularPosts[index] also prompts the pager to load further pages, and a slot not yet
        // loaded is null and draws nothing.
        items(popularPosts.itemCount, popularPosts.itemKey { it.id }) { index ->
            popularPosts[index]?.let { post ->
                Column(Modifier.fillMaxWidth().clickable { onPostClick(post) }.padding(16.dp)) {
                    Text(post.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
                    // The caption joins the community name, a heart with the like count and the
                    // bare reply count with middle dots.
                    Text("${post.communityName} · ♥ ${post.likeCount} · ${post.replyCount}", color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption)
                }
            }
        }
    }
}
