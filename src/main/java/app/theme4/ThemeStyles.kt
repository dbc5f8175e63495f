package app.theme4

import androidx.compose.ui.graphics.painter.ColorPainter
import app.theme.AppColors

/** The images' stand-in painters: a plain fill while a picture loads, another where it fails. */
object ThemeStyles {
    val primaryStyle = ColorPainter(AppColors.Primary.copy(alpha = 0.1f))
    val secondaryStyle = ColorPainter(AppColors.Primary.copy(alpha = 0.1f))
}
