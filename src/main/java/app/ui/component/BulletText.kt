package app.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One bulleted line in the current text style: the bullet centred on the first line's height ([lineHeight]), then [text]. */
@Composable
fun BulletText(text: String, lineHeight: Dp) {
    Row {
        Box(Modifier.height(lineHeight).padding(end = 6.dp), contentAlignment = Alignment.Center) { Text("•") }
        Text(text)
    }
}
