/*
 * Adds an empty item 80 dp tall to a lazy list; because the receiver is LazyItemScope, it can only
 * be called inside an item block.
 */
package app.punch

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemContent {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(80.dp))
    }
}
