package app.ui.selector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Where a selector field's text sits: at the layout direction's start, or centred. */
enum class SelectorAlignment { LayoutDirection, Center }

/** A selector field's fill: the secondary background, or the tertiary one. */
enum class SelectorColorStyle { Default, Secondary }

/** Hides the leading icon that only balances the trailing one. */
val SelectorIconColorFilter = ColorFilter.tint(Color.Transparent)
