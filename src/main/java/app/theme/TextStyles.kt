package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Every style is set once in the constructor. Parameters run heading, title, body, score,
 * currency; Typography passes all 26 positionally, so any reordering here must be mirrored there.
 */
@Immutable
class TextStyles(
    @JvmField val heading1: TextStyle,
    @JvmField val heading2: TextStyle,
    @JvmField val heading3: TextStyle,
    @JvmField val heading4: TextStyle,
    @JvmField val heading5: TextStyle,
    @JvmField val heading6: TextStyle,
    @JvmField val title1: TextStyle,
    @JvmField val title2: TextStyle,
    @JvmField val title3: TextStyle,
    @JvmField val title4: TextStyle,
    @JvmField val title5: TextStyle,
    @JvmField val title6: TextStyle,
    @JvmField val body1: TextStyle,
    @JvmField val body2: TextStyle,
    @JvmField val body3: TextStyle,
    @JvmField val body4: TextStyle,
    @JvmField val body5: TextStyle,
    @JvmField val body6: TextStyle,
    @JvmField val score1: TextStyle,
    @JvmField val score2: TextStyle,
    @JvmField val score3: TextStyle,
    @JvmField val score4: TextStyle,
    @JvmField val score5: TextStyle,
    @JvmField val score6: TextStyle,
    @JvmField val score7: TextStyle,
    @JvmField val currency1: TextStyle,
)
