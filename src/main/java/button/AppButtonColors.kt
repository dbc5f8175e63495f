package button

import androidx.compose.ui.unit.dp

/** A button's colours, enabled and disabled (AnswerOptionButton picks the pair by its enabled state): app.protocol's. */
typealias AppButtonColors = app.ui7.BasicActionButtonColors

/** The buttons' shared measures. */
object AppButtonDefaults {
    val Height = 48.dp
}
