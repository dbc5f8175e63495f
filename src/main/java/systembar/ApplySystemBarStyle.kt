/*
 * Sets dark status bar icons for the current window after each successful composition, finding the
 * activity by unwrapping the view's context.
 */
package systembar

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** The screen's system bars: dark icons over the screen's light background. */
@Composable
fun ApplySystemBarStyle() {
    val view = LocalView.current
    SideEffect {
        // Walks the ContextWrapper base contexts until it reaches an Activity; with none found,
        // nothing changes.
        val activity = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        activity?.window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = true }
    }
}
