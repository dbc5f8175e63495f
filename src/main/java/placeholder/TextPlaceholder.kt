package placeholder

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Keeps a one-line text's place (its line's height) while it has no text yet. */
fun Modifier.textPlaceholder(): Modifier = heightIn(min = 24.dp)
