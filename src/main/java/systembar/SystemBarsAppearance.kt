/*
 * Applies the icon appearance of the status and navigation bars to the window after each
 * composition, finding the Activity through the view's wrapped contexts.
 */
package systembar

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import barstyle.SystemBarsStyle

/** The screen's system bars: the status bar's icons by [style], the navigation bar's light when [lightNavigationBar]. */
@Composable
fun SystemBarsAppearance(style: SystemBarsStyle, lightNavigationBar: Boolean) {
    val view = LocalView.current
    SideEffect {
        val activity = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        activity?.window?.let {
            val controller = WindowCompat.getInsetsController(it, view)
            // A dark background gets light icons: darkBackground true sets
            // isAppearanceLightStatusBars to false.
            controller.isAppearanceLightStatusBars = !style.darkBackground
            controller.isAppearanceLightNavigationBars = lightNavigationBar
        }
    }
}
