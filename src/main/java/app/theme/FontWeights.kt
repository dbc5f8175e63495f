package app.theme

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val heavyWeight = FontWeight.Black
    @JvmField val semiBoldWeight = FontWeight.SemiBold
    @JvmField val mediumWeight = FontWeight.Medium
    @JvmField val regularWeight = FontWeight.Normal
    /**
     * Only lightWeight is built from a raw weight, 350; the others reuse FontWeight constants.
     */
    @JvmField val lightWeight = FontWeight(350)
}
