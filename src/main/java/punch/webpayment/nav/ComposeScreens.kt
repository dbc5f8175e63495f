@file:JvmName("ComposeScreens")

package punch.webpayment.nav

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The combo's marks (their compiled restart lambdas are app.combo.ui.FlagDispatcher and FloatFlagAction). */
@Composable
fun ComboStarIcon(modifier: Modifier, enabled: Boolean) =
    Icon(Icons.Filled.Star, contentDescription = null, modifier = modifier, tint = if (enabled) Color(0xFFFFC107) else Color.Gray)

@Composable
fun TintedLabel(modifier: Modifier, enabled: Boolean) =
    Text("★", modifier, color = if (enabled) Color(0xFFFFC107) else Color.Gray)

@Composable
fun StepProgressRow(modifier: Modifier, progress: Float, enabled: Boolean) {
    Row(modifier.fillMaxWidth()) {
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = if (enabled) Color(0xFFFFC107) else Color.Gray)
    }
}
