package statusbar

import androidx.compose.runtime.Composable
import systemui.StatusBarEffect

/** A full-screen route's status bar: see-through over its own header, with dark icons. */
@Composable
fun SetStatusBarColor() = StatusBarEffect(StatusBarColors.default, lightStatusBar = true)
