package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The blank band between two sections of a screen. */
@Composable
fun SectionGap() {
    Spacer(Modifier.fillMaxWidth().height(8.dp))
}
