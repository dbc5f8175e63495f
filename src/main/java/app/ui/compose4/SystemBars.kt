package app.ui.compose4

import android.view.Window
import androidx.core.view.WindowCompat

/** Light or dark status and navigation bar icons for this window. */
fun Window.setSystemBarsAppearance(lightSystemBars: Boolean) {
    WindowCompat.getInsetsController(this, decorView).run {
        isAppearanceLightStatusBars = lightSystemBars
        isAppearanceLightNavigationBars = lightSystemBars
    }
}
