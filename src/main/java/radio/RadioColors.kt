package radio

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The radio button's ring-and-dot colour and its background, for each enabled and selected state. */
@Immutable
class RadioColors(
    val enabledSelected: Color,
    val enabledSelectedBackground: Color,
    val enabledUnselected: Color,
    val enabledUnselectedBackground: Color,
    val disabledSelected: Color,
    val disabledSelectedBackground: Color,
    val disabledUnselected: Color,
    val disabledUnselectedBackground: Color,
)
