package missionstyle

import androidx.compose.ui.graphics.Color

/** A mission button's style. */
interface ButtonStyle

/** The colours of a mission button's horizontal gradient. */
data class ButtonGradient(val colors: List<Color> = listOf(Color(0xFFFFB74D), Color(0xFFF06292)))

data class GradientButtonStyle(val gradient: ButtonGradient?) : ButtonStyle
