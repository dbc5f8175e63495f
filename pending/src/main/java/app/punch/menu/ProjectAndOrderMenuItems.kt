/*
 * Composes two clickable rows into a menu section: the project list first, then the order history.
 * Each row runs a callback passed in at construction. The order-history row shows an update flag
 * based on the stored count.
 */
package app.punch.menu

import androidx.compose.runtime.Composable
import app.community.ui4.stringResource
import kr.landebex.solroro.R

class ProjectAndOrderMenuItems(
    val onProjectListClick: () -> Unit,
    val newUpdateOrderCount: Long,
    val onOrderHistoryClick: () -> Unit,
) {

    @Composable
    operator fun invoke(section: MenuItemSection) = with(section) {

        ClickableRow(
            icon = R.drawable.ic_punch_large_normal,
            label = stringResource(R.string.punch_home_project_list),
            onClick = onProjectListClick
        )
        ClickableRow(
            icon = R.drawable.ic_receipt_large_normal,
            label = stringResource(R.string.order_completed_order_history),
            hasNewUpdate = newUpdateOrderCount > 0L,
            newUpdateCount = newUpdateOrderCount,
            onClick = onOrderHistoryClick
        )
    }
}
