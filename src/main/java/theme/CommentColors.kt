package theme

import androidx.compose.ui.graphics.Color

// Colour names the post comments screen reads from the theme: its guide strip.
val AppColors.guideBackground: Color get() = infoBackground
val AppColors.guideText: Color get() = infoText
