package statusbar

import androidx.compose.ui.graphics.Color

/** The status bar's colour a screen asks for (systemui.StatusBarEffect). */
data class StatusBarColors(val color: Color) {
    companion object {
        val default = StatusBarColors(Color.Transparent)
    }
}
