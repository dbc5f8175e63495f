package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.CurrencyType

/** Colours of single screens outside the theme's scheme. */
object Palette {
    val spinBackground = Color(0xFF3B2A6B)
    // The certificate dialog (CertificationDialogContent): the pager dots' border and the round share/download buttons.
    val Gray = Color(0xFF9E9E9E)
    val LightGray = Color(0xFFEEEEEE)

    // The lucky spin's wheel (RouletteUi): its ring's border gradient, the sectors (the first prize's
    // highlighted), the dot above each prize, the prize texts, and each currency's amount.
    val GradientStart = Color(0xFFFFE082)
    val GradientEnd = Color(0xFFFFA000)
    val highlight = Color(0xFFFFD54F)
    val evenSegment = Color(0xFFFFFFFF)
    val oddSegment = Color(0xFFE6DDFF)
    val AppVividBlueDark = Color(0xFF1A3A8F)
    val TextDefault = Color(0xFF222222)
    fun badgeColor(type: CurrencyType) = when (type) {
        CurrencyType.Solroro -> Color(0xFF6A3FD0)
        CurrencyType.PodoJelly -> Color(0xFFC2185B)
        CurrencyType.QuateLinCoin -> Color(0xFF00796B)
    }
    // The invitation card's background, a thumbnail's frame, and the payment policy's date box.
    val CardBackground = Color(0xFFF6F2FF)
    val ThumbnailBorder = Color(0x14000000)
    val Border = Color(0xFFE0E0E0)
    // Battle seven's prize rows (showChallengeEntry): the seventh round's and the first rounds' colours.
    val Gold get() = GradientEnd
    val Gray500 get() = Gray
    // The event pass's mission strip (EventPassComposables): the dim over a blocked part, the summary
    // badge's line, shadow and locked fill, each tier's bar and its mission's indicator.
    val dimmedOverlay = Color(0x99000000)
    val passShadow = Color(0x66000000)
    val passOutline = Color(0xFF3E2A10)
    val lockedBadge = Color(0xFF5C4A2E)
    val freeTierBar = Color(0xFFFFE0B2)
    val paidTierBar = Color(0xFFF8BBD0)
    val topTierBar = Color(0xFFE1BEE7)
    val freeTierIndicator = Color(0xFFD97F2D)
    val paidTierIndicator = Color(0xFFD7559E)
    val topTierIndicator = Color(0xFF9841CA)
}

// The games' main (QuateLinScreen): its background, its light cards and their corners.
val ScreenBackground = Color(0xFF3B2A6B)
val SurfaceLight = Color(0xFFF6F2FF)
val CardCornerRadius = 12.dp
