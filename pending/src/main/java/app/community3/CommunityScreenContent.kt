/*
 * Draws a community's member list from paged accounts, and supplies a layout helper that places
 * pre-measured items at the center, top and bottom of the whole space. With no loaded items the
 * list shows one empty view. Otherwise it shows an optional member-count header and then one row
 * per index. Both click callbacks are handed to each row unchanged. The helper only positions what
 * it is given and measures nothing.
 */
package app.community3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.paging.compose.LazyPagingItems

    @Composable
    internal fun CommunityScreenContent(
        managers: LazyPagingItems<Account>,
        keyword: String,
        memberCount: Long,
        contentPadding: PaddingValues,
        serviceAdminIds: Set<String>,
        onAction: (CommunityMemberAction) -> Unit,
        onItemStateClick: (CommunityMemberAction) -> Unit,
    ) {
        LazyColumn(
            contentPadding = contentPadding,
        ) {
            // When paging has no loaded items, one placeholder replaces the rows: EmptySearchView
            // for a blank keyword and EmptyPostView for a typed one.
            if (managers.itemCount == 0) {
                if (keyword.isEmpty()){
                    item { EmptySearchView() }
                }
                else{
                    item { EmptyPostView() }
                }
            } else {
                if (keyword.isEmpty()){
                    // The count header appears only while no keyword is typed, so search results
                    // show rows alone.
                    item { BannedMemberHeaderView(memberCount) }
                }
                // Reading managers[index] asks paging to load pages around that index, and a null
                // slot renders nothing until its item arrives.
                items(managers.itemCount) { index ->
                    managers[index]?.let { member ->
                        CommunityMemberView(
                            item = member,
                            keyword = keyword,
                            serviceAdminIds = serviceAdminIds,
                            onAction = onAction,
                            onItemStateClick = onItemStateClick
                        )
                    }
                }
            }
        }
    }

    /**
     * Takes the full max size and centers each item horizontally, halving with integer division.
     * For a 1000 px tall box, a 200 px centered item and 100 px of bottom padding, y = (1000 -
     * 200) / 2 - 50 = 350.
     */
    internal fun MeasureScope.placeCenteredContent(
        constraints: Constraints,
        centerPlaceables: ArrayList<Placeable>,
        topPlaceables: ArrayList<Placeable>,
        bottomPlaceables: ArrayList<Placeable>,
        contentPadding: PaddingValues,
    ): MeasureResult = layout(constraints.maxWidth, constraints.maxHeight) {
        // Centered items are lifted by half the bottom padding to sit in the middle of the visible area
        centerPlaceables.forEach { placeable ->
            placeable.place(
                (constraints.maxWidth - placeable.width) / 2,
                (constraints.maxHeight - placeable.height) / 2 - contentPadding.calculateBottomPadding().roundToPx() / 2,
            )
        }
        // Top items sit at y = 0 and bottom items end at the max height, so several items in one
        // list overlap.
        topPlaceables.forEach { placeable ->
            placeable.place((constraints.maxWidth - placeable.width) / 2, 0)
        }
        bottomPlaceables.forEach { placeable ->
            placeable.place((constraints.maxWidth - placeable.width) / 2, constraints.maxHeight - placeable.height)
        }
    }
