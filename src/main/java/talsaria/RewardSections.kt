package talsaria

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.DisplayConfig
import theme.AppTheme

/** The reward card's summary line; a tap opens the detail. */
@Composable
fun RewardSummarySection(modifier: Modifier, config: DisplayConfig, summary: String?, onClick: () -> Unit) {
    Text(
        text = summary.orEmpty(),
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        style = AppTheme.typography.subtitle,
    )
}

/** The items of the reward card, one line each; a tap opens the list. */
@Composable
fun RewardItemList(config: DisplayConfig, items: List<String>, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        for (item in items) {
            Text(text = item, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
        }
    }
}
