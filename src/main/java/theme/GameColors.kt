package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Battle seven's screen behind the timer, the result banner and the choices. */
val BattleBackground = Color(0xFF2B1F5C)

/** The tint of a round's winning choice. */
val WinHighlight = Color(0xFFFFD54F)

/** Thin rules between sections. */
val DividerColor = Color(0xFFE0E0E0)

/** The corner radius of the screens' rounded cards. */
val DefaultCornerRadius = 12.dp
