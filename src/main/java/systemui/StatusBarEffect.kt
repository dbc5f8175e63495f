package systemui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import app.ui.compose4.setSystemBarsAppearance
import statusbar.StatusBarColors

/** Colours the window's status bar for the screen shown, with light or dark icons. */
@Composable
fun StatusBarEffect(colors: StatusBarColors, lightStatusBar: Boolean) {
    val window = (LocalView.current.context as? Activity)?.window
    SideEffect {
        window?.statusBarColor = colors.color.toArgb()
        window?.setSystemBarsAppearance(lightStatusBar)
    }
}
