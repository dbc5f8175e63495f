/*
 * Lays out an event's title above its message in one centred column, with the message in the
 * theme's secondary text colour.
 */
package eventui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import event.EventState
import theme.AppTheme

/** An event's title over its message, centred. */
@Composable
fun EventContent(modifier: Modifier, state: EventState) {
    // The 8 dp gap goes only between the two texts, not before or after them.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = state.title, style = AppTheme.typography.title)
        Text(text = state.message, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
    }
}
