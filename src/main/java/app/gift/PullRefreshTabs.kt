/*
 * Composable that picks the notification list for the current pager page and passes it, with
 * onRefresh, to ItemList.
 */
package app.gift

import androidx.compose.runtime.Composable
import app.model3.ItemGroup
import app.model3.Notification2
import app.punch.orderdetail.ItemList
import androidx.compose.foundation.layout.BoxScope

class PullRefreshTabs(
    private val page: Int,
    private val normalContent: List<Notification2>,
    private val giftContent: List<Notification2>,
    private val friendContent: List<Notification2>,
    private val onRefresh: (Notification2) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Show the list that belongs to the selected tab.
        val notifications =
            when (ItemGroup.entries[page].ordinal) {
                0 -> normalContent
                1 -> giftContent
                2 -> friendContent
                else -> throw NoWhenBranchMatchedException()
            }
        ItemList(null, notifications, onRefresh)
    }
}
