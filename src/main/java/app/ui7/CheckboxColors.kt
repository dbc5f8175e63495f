package app.ui7

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The checkbox's colours, enabled then disabled: the box fill when checked and unchecked, and the
 * outline drawn around an unchecked box.
 */
@Immutable
class CheckboxColors(
    val checkedEnabled: Color,
    val uncheckedEnabled: Color,
    val border: Color,
    val checkedDisabled: Color,
    val uncheckedDisabled: Color,
    val borderDisabled: Color,
)
