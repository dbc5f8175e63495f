/*
 * Renders one row of a paged list as a four-argument item callback. The second argument is the row
 * index, and kind decides whether the row is a post, a member or an invited user. Every rendered
 * row is followed by a spacer with the horizontal margin. Row callbacks are built with remember,
 * wrapping the click and action handlers together with the row item. Selection is shown by looking
 * up the item's user id in selectedIds. The shorter constructor fixes kind at 0.
 */
package app.board.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import community.CommunityInvitedUser
import community.CommunityMemberItem
import community.CommunityPostItem
import community.EventStatus
import app.community.StringCallbackAction
import app.community3.NameCallback
import app.community3.NameInvoker
import app.navigation.actions.ContentScreens
import app.ui.components.UiHelpers
import app.ui7.MarginSizes
import app.ui.compose4.showSpacedContent
import lorrabex.CommonUiHelpers

class ItemsRenderer(
    val items: LazyPagingItems<*>,
    val communityId: String,
    val selectedIds: Set<String>,
    val onItemClick: (Any?) -> Unit,
    val onItemAction: (Any?) -> Unit,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * This constructor takes selectedIds before communityId, the reverse of the primary
     * constructor, and swaps them back when forwarding.
     */
    constructor(
        items: LazyPagingItems<*>,
        selectedIds: Set<String>,
        communityId: String,
        onItemClick: (Any?) -> Unit,
        onItemAction: (Any?) -> Unit
    ) : this(
        items,
        communityId,
        selectedIds,
        onItemClick,
        onItemAction,
        0
    )

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        val lazyItems = first as LazyItemScope
        val index = second as Int
        when (kind) {
            0 -> {
                // Paged items can return null for a position that is not loaded yet, and a null
                // entry makes the row render nothing, spacer included.
                val cs = items[index] as CommunityPostItem? ?: return
                val isGif = cs.mainImageMediaType == EventStatus.Gif
                // Posts are marked selected by writerId, members by id and invited users by
                // userId.
                val selected = selectedIds.contains(cs.writerId)

                // Keying remember on both the handler and the item rebuilds the wrapper only when
                // either one changes, so a recomposition with the same item reuses it.
                val onUserClick = remember(onItemClick, cs) {
                    StringCallbackAction(onItemClick, cs, 2)
                }

                // Comment taps do nothing in this list.
                val onCommentClick = {}

                val onMoreMenuClick = remember(onItemAction, cs) {

                    StringCallbackAction(onItemAction, cs, 3)
                }


                UiHelpers.showPostHeader(
                    null,
                    cs.writerImageUrl,
                    cs.nickname,
                    cs.levelImageUrl,
                    cs.profileBadge,
                    cs.latestUpdateDateTime,
                    cs.title,
                    communityId,
                    cs.postType,
                    cs.likeCount,
                    cs.isLiked,
                    cs.replyCount,
                    isGif,
                    cs.imageCount,
                    cs.mainImageThumbnailUrl,
                    false,
                    selected,
                    onUserClick,
                    onCommentClick,
                    onMoreMenuClick
                )

                showSpacedContent(
                    null,
                    MarginSizes.HorizontalMargin
                )
            }

            1 -> {
                // Member rows use the BannedUserItem layout, which also shows the member's grade,
                // with the two handlers wrapped as NameCallback variants 0 and 1.
                val item = items[index] as CommunityMemberItem? ?: return
                val isSelected = selectedIds.contains(item.id)

                val onClick = remember(onItemClick, item) {
                    NameCallback(onItemClick, item, 0)
                }

                val onActionClick = remember(onItemAction, item) {

                    NameCallback(onItemAction, item, 1)
                }

                ContentScreens.BannedUserItem(
                    null,
                    item.thumbnailUrl,
                    item.levelImageUrl,
                    item.profileBadge,
                    item.nickname,
                    communityId,
                    item.grade,
                    item.latestDateTime,
                    isSelected,
                    onClick,
                    onActionClick
                )

                showSpacedContent(
                    null,
                    MarginSizes.HorizontalMargin
                )
            }

            else -> {
                // Any kind other than 0 and 1 treats the entry as an invited user, shown with
                // UserProfileItem and a second action taken from onItemAction.
                val item = items[index] as CommunityInvitedUser? ?: return
                val isSelected = selectedIds.contains(item.userId)

                val onItemClickAny = remember(onItemClick, item) {
                    NameInvoker(onItemClick, item, 0)
                }

                val onDeleteAny = remember(onItemAction, item) {
                    NameInvoker(onItemAction, item, 1)
                }

                CommonUiHelpers.UserProfileItem(
                    null,
                    item.thumbnailUrl,
                    item.levelImageUrl,
                    item.profileBadge,
                    item.nickname,
                    communityId,
                    item.latestDateTime,
                    isSelected,
                    onItemClickAny,
                    onDeleteAny
                )

                showSpacedContent(
                    null,
                    MarginSizes.HorizontalMargin
                )
            }
        }
    }
}
