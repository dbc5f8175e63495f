package app.theme.tokens

import androidx.compose.ui.graphics.Color

/** The sign-in providers' icon tints (LoginProviderContent's icon-only form): Apple's black, Twitter's blue. */
val AppleIconTint = Color(0xFF000000)
val TwitterIconTint = Color(0xFF1DA1F2)
