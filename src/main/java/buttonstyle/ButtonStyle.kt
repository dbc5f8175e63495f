package buttonstyle

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The outline of a button: Pill rounds both ends fully. */
enum class ButtonShape(val shape: Shape) {
    Pill(RoundedCornerShape(percent = 50)),
}

/** A button's colour role: Primary on the brand colour, Secondary on the plain background. */
enum class ButtonType {
    Primary,
    Secondary,
}
