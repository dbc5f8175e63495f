package theme

import androidx.compose.ui.graphics.Color

// The reward popup (RewardPopupBody): its background and its confirm button's gradient.
val PopupBackgroundColor = Color(0xFFFFFFFF)
val ConfirmGradientStart = Color(0xFF9B3CF0)
val ConfirmGradientEnd = Color(0xFF7B02D9)
