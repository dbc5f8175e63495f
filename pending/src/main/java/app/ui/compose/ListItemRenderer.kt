/*
 * Renders one row of a paged list as a composable item lambda, choosing the card layout by an
 * integer kind and casting the paged item at the given index to the type that layout expects.
 * Every branch reads the item through the paging list, draws nothing for a null (not yet loaded)
 * item, and forwards the row's item to the shared click callback. Most layouts put a spaced
 * separator after every row but the last. The two button-style layouts get the row count and index
 * instead of a separator.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.community.CommunityCard
import community.CommunityItem
import community.CommunityPopularPostItem
import community.EventStatus
import app.model.EntryItem
import app.model.Inquiry
import app.model3.NewsItem
import app.ui.board.ArticleItem
import app.ui.board.attendancePopup
import app.ui.button.QuestionSubmitButton
import app.ui.card.showNewsCard
import app.ui.common.showSpacedContent
import app.ui.community.RecentActivityItem
import app.ui.news.NewsContent
import app.ui.post.communityPostItem
import app.ui7.MarginSizes

/**
 * Holds the paging items, the click callback and the layout kind. Each instance is invoked per
 * row, with a scope value and the row's index.
 */
class ListItemRenderer(
    val items: LazyPagingItems<*>,
    val onItemClick: (Any) -> Unit,
    val kind: Int
) : @Composable Any.(Int) -> Unit {
    /**
     * Reading items[index] also tells the paging list which position is being shown, which lets it
     * load more pages. The kind must match the list's item type, because a non-null item of
     * another type fails the cast and throws.
     */
    @Composable
    override fun invoke(
        itemScope: Any,
        index: Int
    ) {
        // kind 값에 따라 어떤 목록의 아이템을 그릴지 결정합니다.
        when(kind) {
            // The click lambda is remembered per item and click callback, so it keeps the same
            // identity across recompositions while neither changes.
            0 -> {
                (items[index] as CommunityItem?)?.let { item ->
                    Box(
                        modifier = Modifier.clickable(
                            onClick = remember(item, onItemClick) { { onItemClick(item) } }
                        )
                    ) {
                        // The card's message count is filled from the community's total member
                        // count.
                        RecentActivityItem(
                            imgUrl = item.imageUrl,
                            title = item.communityName,
                            description = item.artistName,
                            messageCount = item.totalMemberCount,
                            isOfficial = item.isOfficial,
                            isNew = item.isNew
                        )
                    }
                }
                // This check sits outside the let, so a row whose item is still null also gets a
                // separator. With itemCount 5, indices 0 to 3 get one and index 4 does not.
                if (index != items.itemCount - 1)
                    showSpacedContent(marginVertical = MarginSizes.HorizontalMargin)
        }
            // This layout draws no separator and instead passes the list size and this row's index
            // to the button.
            1 -> {
                (items[index] as CommunityItem?)?.let { item ->
                        QuestionSubmitButton(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            size = items.itemCount,
                            index = index,
                            onItemClick = { onItemClick(item) }
                    ) { CommunityCard(item) }
                } }
            2 -> {
                (items[index] as NewsItem?)?.let { news ->
                    showNewsCard(
                        onItemClick = { onItemClick(news) }
                    ) { NewsContent(news) }
                    // Inside the let, so only loaded news rows get a separator, and never the last
                    // row.
                    if (index != items.itemCount - 1)
                        showSpacedContent(marginVertical = MarginSizes.HorizontalMargin)
                }
            }
            // Uses the same button layout as kind 1 but draws news content, again without a
            // separator.
            3 -> {
                (items[index] as NewsItem?)?.let { news ->
                        QuestionSubmitButton(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            size = items.itemCount,
                            index = index,
                            onItemClick = { onItemClick(news) }
                    ) { NewsContent(news) } }
            }
            // The id is the one-based position, so index 0 shows as 1. The gallery flag is set
            // only when the media type is Gif.
            4 -> {
                (items[index] as CommunityPopularPostItem?)?.let { post ->
                    communityPostItem(
                        modifier = null,
                        id = index + 1,
                        title = post.title,
                        categoryName = post.postCategory,
                        communityName = post.communityName,
                        likeCount = post.likeCount,
                        isLiked = post.isLiked,
                        commentCount = post.replyCount,
                        isGallery = post.mediaType == EventStatus.Gif,
                        imageSize = post.fileCount,
                        imageUrl = post.mainThumbnailUrl
                    ) {
                        onItemClick(post)
                    }
                    if (index != items.itemCount - 1)
                        showSpacedContent(marginVertical = MarginSizes.HorizontalMargin)
                }
            }
            // Attendance entries get no separator between rows.
            5 -> {
                (items[index] as EntryItem?)?.let { entry ->
                        attendancePopup(
                            modifier = null,
                            title = entry.title,
                            buttonState = entry.state,
                            entryType = entry.type
                        ) {
                            onItemClick(entry)
                        }
                    }
            }
            else -> {
                (items[index] as Inquiry?)?.let { inquiry ->
                    ArticleItem(
                        modifier = null,
                        category = inquiry.categoryName,
                        date = inquiry.createDateTime,
                        title = inquiry.title,
                        imageUrl = inquiry.imageThumbnailUrl,
                        state = inquiry.state
                    ) {
                        onItemClick(inquiry)
                    }
                }
                // For every kind other than 0 to 5, the separator is outside the let, as in kind
                // 0, so null rows before the last still get one.
                if (index != items.itemCount - 1)
                    showSpacedContent(marginVertical = MarginSizes.HorizontalMargin)
            }
        }
    }
}
