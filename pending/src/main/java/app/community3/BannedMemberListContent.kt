/*
 * Lays out a lazy list in one of two layouts, chosen by whether keyword is empty, mixing plain
 * lists with paged items. The instance is itself the LazyListScope builder, so the list calls
 * invoke to emit rows. Every row composable gets scope, solroroAdminIds, keyword, showActions and
 * onRemove unchanged. Paged rows take their keys from SelectorLambda, while plain rows have none.
 */
package app.community3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import community.CommunityMemberItem

/**
 * Builds the member list.
 * Without a keyword it shows the loaded items, the summary header and the paged members.
 * With a keyword it shows the search results, or an empty state when nothing matches.
 */
class BannedMemberListContent(
    private val totalCount: Long,
    private val scope: (Any?, Any?, Any?) -> Unit,
    private val pagingItems: LazyPagingItems<CommunityMemberItem>,
    private val pagingMembers: LazyPagingItems<CommunityMemberItem>,
    private val keyword: String,
    private val items: List<CommunityMemberItem>,
    private val members: List<CommunityMemberItem>,
    private val solroroAdminIds: Set<String>,
    private val onRemove: (CommunityMemberItem) -> Unit,
    private val showActions: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        if (keyword.isEmpty()) {
            p1.item { CommunityMemberListHeader(items) }
            // Index 0 is tagged HEADER and the rest MEMBER, so three items give HEADER, MEMBER,
            // MEMBER; these rows are identified by position only.
            p1.items(
                items.size,
                contentType = {
                    if (it == 0) {
                        CommunityManagementContentType.HEADER
                    } else {
                        CommunityManagementContentType.MEMBER
                    }
                },
                key = null
            ) { PostRef(scope, items, solroroAdminIds, keyword, showActions, onRemove, it) }
            p1.item { CommunityManagementSummaryHeader(totalCount) }
            // Paged rows are keyed by each member's id through SelectorLambda(0), so a row keeps
            // its identity as pages load and positions shift.
            p1.items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey(SelectorLambda(0)),
            ) { index ->
                FeedComposables(
                    pagingItems,
                    index,
                    scope,
                    solroroAdminIds,
                    keyword,
                    showActions,
                    onRemove
                )
            }
        } else {
            // The empty state appears only when both sources are empty; with no plain members but
            // two paged ones, both lists below are laid out instead.
            if (members.isEmpty() && pagingMembers.itemCount == 0) {
                p1.item { CommunityManagementSearchEmptyState() }
            } else {
                p1.items(
                    members.size,
                    contentType = { CommunityManagementContentType.MEMBER },
                    key = null
                ) {
                    Box(it, members, solroroAdminIds, keyword, showActions, onRemove, scope)
                }
                // Paged search results come after the plain members and are keyed through
                // SelectorLambda(1), which also yields the member id.
                p1.items(
                    count = pagingMembers.itemCount,
                    key = pagingMembers.itemKey(SelectorLambda(1)),
                ) { index ->
                    Footer(
                        pagingMembers,
                        index,
                        scope,
                        solroroAdminIds,
                        keyword,
                        showActions,
                        onRemove
                    )
                }
            }
        }
    }
}
