/*
 * Holds the inputs for one composable slot, chosen by a fixed kind. Each secondary constructor
 * fills only the fields its own branch reads and leaves the rest null. The non-null assertions in
 * invoke therefore hold only when the matching constructor was used. The paging constructor takes
 * kind from its caller, and the refresh constructor always sets kind 2.
 */
package app.community3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.gift.PullRefreshTabs
import app.profile.ui.showRefreshContainer
import app.ui.compose4.showSpacedContent
import app.ui.components.UiHelpers
import app.ui7.MarginSizes
import community.CommunityMemberItem
import community.Grade

class CommunityItemContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val pagingItems: LazyPagingItems<CommunityMemberItem>?,
    private val adminIds: Set<*>?,
    private val keyword: String?,
    private val onItemClick: ((CommunityMemberItem) -> Unit)?,
    private val onItemAction: ((String, String, Grade) -> Unit)?,
    private val onRefresh: (() -> Unit)?,
    private val normalContent: List<*>?,
    private val giftContent: List<*>?,
    private val friendContent: List<*>?,
    private val onSelectRefresh: ((Int) -> Unit)?
) {
    /**
     * Builds a member row. A kind other than 0 or 1 sends invoke to the page branch, where
     * onRefresh and the content lists are null and the assertions throw.
     */
    constructor(
        pagingItems: LazyPagingItems<CommunityMemberItem>,
        adminIds: Set<*>,
        keyword: String,
        enabled: Boolean,
        onItemClick: (CommunityMemberItem) -> Unit,
        onItemAction: (String, String, Grade) -> Unit,
        kind: Int
    ) : this(kind, enabled, pagingItems, adminIds, keyword, onItemClick, onItemAction, null, null, null, null, null)

    constructor(
        enabled: Boolean,
        onRefresh: () -> Unit,
        normalContent: List<*>,
        giftContent: List<*>,
        friendContent: List<*>,
        onSelectRefresh: (Int) -> Unit
    ) : this(2, enabled, null, null, null, null, null, onRefresh, normalContent, giftContent, friendContent, onSelectRefresh)

    // Kinds 0 and 1 draw one member row of a paged list; any other kind draws a refreshable pager page.
    @Composable
    operator fun invoke(index: Int) {
        when (kind) {
            0, 1 -> {
                val item = pagingItems!![index]
                // A null item draws nothing, not even the trailing spacer.
                if (item != null) {
                    // The admin flag is whether this item's id is in adminIds. The set is untyped,
                    // so membership depends only on equals.
                    val contains = adminIds!!.contains(item.id)
                    val onItemClick = onItemClick!!
                    val onItemAction = onItemAction!!
                    // The two trailing lambdas capture this item, so a click or action always
                    // refers to the row drawn here.
                    UiHelpers.showUserProfileItem(
                        null,
                        item.thumbnailUrl,
                        item.levelImageUrl,
                        item.profileBadge,
                        item.nickname,
                        keyword!!,
                        item.latestDateTime,
                        item.grade,
                        enabled,
                        item.isMine,
                        contains,
                        { onItemClick(item) },
                        { onItemAction(item.id, item.nickname, item.grade) }
                    )
                    showSpacedContent(MarginSizes.HorizontalMargin)
                }
            }
            else -> {
                // In this branch the index is a pager page number, not a list position, and
                // PullRefreshTabs receives it unchanged.
                val page = index
                showRefreshContainer(
                    Modifier.fillMaxSize(), enabled, onRefresh!!
                ) {
                    PullRefreshTabs(
                        page,
                        normalContent!!,
                        giftContent!!,
                        friendContent!!,
                        onSelectRefresh!!
                    )
                }
            }
        }
    }
}
