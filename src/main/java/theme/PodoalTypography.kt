package theme

import androidx.compose.ui.text.TextStyle

/** The game theme's text styles (FontFamilies.defaultFont), with the styles its callers read. */
class PodoalTypography(val title: TextStyle, val subtitle: TextStyle, val labelStyle: TextStyle)
