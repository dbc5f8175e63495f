/*
 * Recolours both system bars and the status bar's icon appearance while the calling composable
 * stays in the composition, and puts the captured previous values back on dispose.
 */
package app.ui.systembar

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import app.theme.bars.SystemBarStyle

/** Paints the system bars in [style] while the screen shows, with dark or light icons; restores them after. */
@Composable
fun SystemBarStyleEffect(style: SystemBarStyle, darkIcons: Boolean) {
    // Without an Activity behind the context there is no window, so the effect is skipped
    // entirely.
    val window = (LocalContext.current as? Activity)?.window ?: return
    DisposableEffect(window, style, darkIcons) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // These are captured before painting so onDispose can restore what was there. A change of
        // window, style or darkIcons disposes first and then captures again.
        val status = window.statusBarColor
        val navigation = window.navigationBarColor
        val lightIcons = controller.isAppearanceLightStatusBars
        window.statusBarColor = style.color.toArgb()
        window.navigationBarColor = style.color.toArgb()
        controller.isAppearanceLightStatusBars = darkIcons
        onDispose {
            window.statusBarColor = status
            window.navigationBarColor = navigation
            controller.isAppearanceLightStatusBars = lightIcons
        }
    }
}
