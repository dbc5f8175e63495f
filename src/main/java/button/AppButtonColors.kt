package button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A button's colours, enabled and disabled (AnswerOptionButton picks the pair by its enabled state). */
data class AppButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)

/** The buttons' shared measures. */
object AppButtonDefaults {
    val Height = 48.dp
}
