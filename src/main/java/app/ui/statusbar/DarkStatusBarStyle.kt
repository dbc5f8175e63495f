package app.ui.statusbar

import androidx.compose.ui.graphics.Color
import statusbar.StatusBarColors

/** The status bar of the dark exam loading screen (systemui.StatusBarEffect, light icons). */
val DarkStatusBarStyle = StatusBarColors(Color.Black)
