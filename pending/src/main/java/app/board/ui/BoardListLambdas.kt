/*
 * Renders fixed states of the post search content with no live data, chosen by an integer kind
 * fixed at construction. The companion object exposes one shared instance per kind, and calling an
 * instance as a composable branches on kind to build either a PostSearchContent call or a plain
 * Text. Each PostSearchContent call passes the default Modifier, false, an empty set and no-op
 * lambdas, so only the query string, the plain post list and the paging source differ between
 * kinds.
 */
package app.board.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.ui4.stringResource
import app.community.ui5.PostSearchContent
import app.sample.posts.SamplePosts
import kotlinx.coroutines.flow.flowOf
import kr.landebex.solroro.R

// Shared composable bodies for the post search screen; kind selects the variant
class BoardListLambdas(val kind: Int) {
    /**
     * Kinds 0 to 5 are covered here; an instance built directly with any other value falls to the
     * else branch and draws the same state as postListEmpty.
     */
    companion object {
        val postListTop = BoardListLambdas(0)
        val postListBottom = BoardListLambdas(1)
        val postListMiddle = BoardListLambdas(2)
        val postListData = BoardListLambdas(3)
        val searchPostTitle = BoardListLambdas(4)
        val postListEmpty = BoardListLambdas(5)
    }

    @Composable
    operator fun invoke() {
        // Branches differ in how they hand posts to PostSearchContent: kind 0 gives the sample
        // posts as the plain list, while kind 3 routes the same posts through paging instead.
        when (kind) {
            0 -> {
                val posts = SamplePosts.posts
                // An empty PagingData still yields a LazyPagingItems with no items, so the plain
                // list argument is the only source of posts in this branch.
                val pagingItems = flowOf(PagingData.empty()).collectAsLazyPagingItems()
                PostSearchContent(
                    Modifier,
                    false,
                    "",
                    posts,
                    pagingItems,
                    emptySet(),
                    {},
                    {},
                    {},
                    {},
                    {},
                    {}
                )
            }
            // Kinds 1 and 2 pass identical arguments: an empty query, an empty list and empty
            // paging.
            1 -> {
                val pagingItems = flowOf(PagingData.empty()).collectAsLazyPagingItems()
                PostSearchContent(
                    Modifier,
                    false,
                    "",
                    emptyList(),
                    pagingItems,
                    emptySet(),
                    {},
                    {},
                    {},
                    {},
                    {},
                    {}
                )
            }
            2 -> {
                val pagingItems = flowOf(PagingData.empty()).collectAsLazyPagingItems()
                PostSearchContent(
                    Modifier,
                    false,
                    "",
                    emptyList(),
                    pagingItems,
                    emptySet(),
                    {},
                    {},
                    {},
                    {},
                    {},
                    {}
                )
            }
            3 -> {
                val posts = SamplePosts.posts
                // PagingData.from wraps the fixed list as already-loaded data, so the items appear
                // without a pager or remote source.
                val pagingItems = flowOf(PagingData.from(posts)).collectAsLazyPagingItems()
                PostSearchContent(
                    Modifier,
                    false,
                    "\uac8c\uc2dc",
                    emptyList(),
                    pagingItems,
                    emptySet(),
                    {},
                    {},
                    {},
                    {},
                    {},
                    {}
                )
            }
            4 -> {
                // The only branch that does not draw PostSearchContent; it shows the search_post
                // string resource as text.
                Text(stringResource(R.string.search_post))
            }
            else -> {
                // Uses the same query as kind 3 but with no paged items, pairing a non-empty query
                // with an empty result.
                val pagingItems = flowOf(PagingData.empty()).collectAsLazyPagingItems()
                PostSearchContent(
                    Modifier,
                    false,
                    "\uac8c\uc2dc",
                    emptyList(),
                    pagingItems,
                    emptySet(),
                    {},
                    {},
                    {},
                    {},
                    {},
                    {}
                )
            }
        }
    }
}
