/*
 * Composable placeholder for an empty notification list, drawn inside a lazy list item as an icon
 * above a localized message.
 */
package app.gift

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

public object EmptyNotificationItem {
    @Composable
    public operator fun LazyItemScope.invoke() {
        // The placeholder fills the item and is pushed 100 dp down from its top edge.
        app.home.ui.MessageWithIcon(
            modifier = Modifier.fillMaxSize().padding(top = 100.dp),
            icon = R.drawable.ic_none_bell,
            message = androidx.compose.ui.res.stringResource(R.string.none_notification),
        )
    }
}
