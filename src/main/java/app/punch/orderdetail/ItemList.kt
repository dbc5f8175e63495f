/*
 * Shows notifications in a lazy column, one tappable text row per item, and passes the tapped item
 * back through onSelect.
 */
package app.punch.orderdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model3.Notification2

/** A tab's notifications (app/gift PullRefreshTabs): one row a notification, unread ones in bold; a tap selects it. */
@Composable
fun ItemList(modifier: Modifier?, items: List<Notification2>, onSelect: (Notification2) -> Unit) {
    // A null modifier falls back to the plain Modifier, so the list still fills the available
    // space.
    LazyColumn((modifier ?: Modifier).fillMaxSize()) {
        // Read items keep the default font weight (a null weight), and unread ones are drawn bold.
        items(items) { item ->
            Text(item.title, Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp),
                fontWeight = if (item.isRead) null else FontWeight.Bold)
        }
    }
}
