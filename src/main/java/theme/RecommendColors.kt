package theme

import androidx.compose.ui.graphics.Color

// The farm's recommended bundle (RecommendedPackageSection): its badge's background and label.
val RecommendBadgeBackground = Color(0xFFFFF3C4)
val RecommendLabel = Color(0xFFB26A00)
