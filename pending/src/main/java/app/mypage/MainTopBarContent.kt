/*
 * Lays out the main top bar's actions inside the caller's Row. The constructor holds every flag,
 * text and click handler. Content, called as an extension on the row's RowScope, emits a back
 * button, an optional market button and a notification button in that order.
 */
package app.mypage

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import app.account.iconActionButton
import app.ui.support.backButton
import kr.landebex.solroro.R

class MainTopBarContent(
    private val showBack: Boolean,
    private val title: String,
    private val showTitle: Boolean,
    private val showSubtitle: Boolean,
    private val onBackClick: (Boolean) -> Unit,
    private val showMarket: Boolean,
    private val showNotification: Boolean,
    private val marketIcon: () -> Unit,
    private val showNotificationIcon: Boolean,
    private val notificationIcon: () -> Unit,
) {
    @Composable
    fun RowScope.Content() {
        if (showBack) {
            backButton(
                null,
                title,
                showTitle,
                showSubtitle,
                onBackClick,
            )
        }
        if (showMarket) {
            iconActionButton(
                R.drawable.img_top_bar_market, 0, 1, marketIcon, null, showNotification,
            )
        }
        // Emitted without any flag check, unlike the two buttons above; its last argument comes
        // from showNotificationIcon.
        iconActionButton(
            R.drawable.img_top_bar_noti, 0, 1, notificationIcon, null, showNotificationIcon,
        )
    }
}
