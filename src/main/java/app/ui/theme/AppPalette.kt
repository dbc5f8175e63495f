package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Fixed colours outside the theme's roles: the second currency's (PodoJelly's) vote button and an empty amount's placeholder. */
object AppPalette {
    val SecondaryCurrency = Color(0xFF2F6FEB)
    val PlaceholderText = Color(0xFFBDBDBD)
}
