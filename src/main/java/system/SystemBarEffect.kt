package system

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** A screen's system bars, written from its callers (the other version's screens): dark icons on a light theme. */
@Composable
fun SystemBarEffect() {
    val view = LocalView.current
    val light = !isSystemInDarkTheme()
    SideEffect {
        (view.context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = light }
    }
}
