package notification

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model3.Notification2
import app.punch.orderdetail.ItemList
import kr.landebex.solroro.R

/** A row of the other version's notification list that names itself in the reader's language (ScreenComponents.ItemList). */
interface NotificationUiItem {
    fun label(context: Context): String
}

/** The notification box's title (ScreenComponents.NotificationContent's top bar). */
@Composable
fun NotificationTitle() = Text(stringResource(R.string.alarm))

/** The top bar's way to the notification settings. */
@Composable
fun NotificationSettingButton(onClick: () -> Unit) = IconButton(onClick = onClick) {
    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.alarm_logo))
}

/** One tab's page: its notifications (app/gift PullRefreshTabs' ItemList) under pull to refresh; a tap hands the row on. */
@Composable
fun NotificationList(
    notifications: List<Notification2>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onNotificationClick: (Notification2) -> Unit,
) = PullToRefreshBox(isRefreshing, onRefresh) {
    ItemList(null, notifications, onNotificationClick)
}
