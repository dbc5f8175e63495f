/*
 * Fills a lazy list for a post-detail screen in three parts. First comes one header item built
 * from the stored post fields, then the comment rows, then a footer. When the paging items report
 * zero items, a single `EmptyCommentItem` replaces the comment rows. The object stores everything
 * it needs and is invoked as the content lambda of a `LazyListScope`.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import commentlist.CommentItem
import datetime.DateTime
import listfooter.CommentListFooter
import community.Grade
import app.model.PostType
import app.model.ProfileBadge

/**
 * The constructor captures every value and callback up front, so each `invoke` rebuilds the same
 * list shape from this snapshot. `comments` is read at call time.
 */
internal class PostListContent(
    private val comments: LazyPagingItems<Any>,
    private val pinnedUids: Set<String>,
    private val communityName: String,
    private val isCommunity: Boolean,
    private val title: String,
    private val postType: PostType,
    private val layoutType: String,
    private val nftToken: String,
    private val nickname: String,
    private val badgeInfo: ProfileBadge,
    private val createdAt: DateTime,
    private val isCommentAccept: Boolean,
    private val isChampionBadge: Boolean,
    private val isPublisherBadge: Boolean,
    private val isCommunityLevel: Boolean,
    private val contentFontScale: Float,
    private val contentAlignments: List<String>,
    private val content: String,
    private val isBlind: Boolean,
    private val articleId: Long,
    private val onBack: () -> Unit,
    private val onTopBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onWrite: () -> Unit,
    private val onMenuItemSelection: () -> Unit,
    private val onLevelClicked: (Any?) -> Unit,
    private val onAddClicked: (Any?) -> Unit,
    private val onPinnedAction: () -> Unit,
    private val onContentSelected: (Any?) -> Unit,
    private val onCommentSelected: (Any?) -> Unit,
    private val metricsFormatter: (Any?) -> Unit,
    private val onPostClicked: (Any?) -> Unit,
    private val onPostLongClicked: (Any?) -> Unit,
    private val grade: Grade,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            PostHeaderItem(
                pinnedUids, communityName, isCommunity, title, postType, layoutType, nftToken, nickname,
                badgeInfo, createdAt, isCommentAccept, isChampionBadge, isPublisherBadge, isCommunityLevel,
                contentFontScale, contentAlignments, content, isBlind, articleId, onBack, onTopBack, onRetry,
                onWrite, onMenuItemSelection, onLevelClicked, onAddClicked, onPinnedAction,
            )
        }
        // `itemCount` counts only the items currently held by the paging data, so this branch also
        // shows while nothing has loaded yet.
        if (comments.itemCount == 0) {
            scope.item(content = EmptyCommentItem)
        } else {
            // Keys come from each item's `hashCode()`. Lazy lists require unique keys, so loaded
            // comments must hash differently. `CommentItem` receives the index and looks up its
            // own item from `comments`.
            scope.items(
                count = comments.itemCount,
                key = comments.itemKey { it.hashCode() },
            ) { index ->
                CommentItem(
                    comments, pinnedUids, onContentSelected, onCommentSelected, metricsFormatter,
                    onPostClicked, onPostLongClicked, onAddClicked, grade, index,
                )
            }
        }
        // The footer is added in both branches, after either the empty placeholder or the last
        // comment row, and it receives the same paging items.
        scope.item { CommentListFooter(comments) }
    }
}
