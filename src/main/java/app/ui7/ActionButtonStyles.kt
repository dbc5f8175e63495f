package app.ui7

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** An action button's colours, enabled and disabled. */
@Immutable
data class BasicActionButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)

/** How app.protocol's StatusButtonContent draws its button. */
sealed interface ButtonVariant

/** A filled button, in the given container colour or the theme's button colours. */
data object FilledVariant : ButtonVariant

/** An outlined button in [colors]. */
data class WithOutline(val colors: BasicActionButtonColors) : ButtonVariant

/** A divider's look: Normal, or InnerBorder, the thin line inside a section. */
enum class DividerStyle { Normal, InnerBorder }
