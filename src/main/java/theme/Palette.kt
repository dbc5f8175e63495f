package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Colours of single screens outside the theme's scheme. */
object Palette {
    val spinBackground = Color(0xFF3B2A6B)
    // The certificate dialog (CertificationDialogContent): the pager dots' border and the round share/download buttons.
    val Gray = Color(0xFF9E9E9E)
    val LightGray = Color(0xFFEEEEEE)
}

// The games' main (QuateLinScreen): its background, its light cards and their corners.
val ScreenBackground = Color(0xFF3B2A6B)
val SurfaceLight = Color(0xFFF6F2FF)
val CardCornerRadius = 12.dp
