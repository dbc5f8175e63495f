package listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** The items, each with the line under it at the same place in [subItems] (when there is one). */
@Composable
fun ItemListContent(items: List<String>, subItems: List<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, item ->
            Text(text = item, style = AppTheme.typography.body)
            subItems.getOrNull(index)?.let {
                Text(text = it, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
            }
        }
    }
}
