package theme

import androidx.compose.ui.graphics.Color

// The invite screen's colours: its header, the highlighted amounts and the referral code's label.
val InviteHeaderBackground = Color(0xFFF3EEFF)
val InviteHighlight = Color(0xFF7B4DFF)
val ReferralCodeLabel = Color(0xFF8E8E93)

// The favourite artist badges (FavoriteArtistRow): gold, silver and bronze, each a border and a lighter fill.
val FavoriteFirstBorder = Color(0xFFE0A800)
val FavoriteFirstBackground = Color(0xFFFFF6D6)
val FavoriteSecondBorder = Color(0xFF9EA4AD)
val FavoriteSecondBackground = Color(0xFFF1F3F5)
val FavoriteThirdBorder = Color(0xFFB87333)
val FavoriteThirdBackground = Color(0xFFFBEDE1)
