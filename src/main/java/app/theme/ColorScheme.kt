/*
 * Holds one theme's colour roles as constructor properties: 46 single colours, then 12 gradient
 * lists. The class body adds alias names; each is a getter that forwards to a role on every read,
 * so aliases always follow the scheme they are read from. Because the aliases and the two colour
 * caches sit in the body, a data class's equals, hashCode and copy ignore them. A copied scheme
 * therefore starts with both caches null.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.ui7.CheckboxColors
import radio.RadioColors

/**
 * Theme colors and gradients: 46 colors, then 12 gradient lists. A new role has to be added here
 * and to the call in ColorSchemes, in the same position.
 */
@Immutable
data class ColorScheme(
    val primary: Color,
    val defaultText: Color,
    val secondaryText: Color,
    val tertiaryText: Color,
    val onDarkText: Color,
    val onDarkHintText: Color,
    val buttonText: Color,
    val outlinedButtonText: Color,
    val infoText: Color,
    val disabledText: Color,
    val solroroText: Color,
    val podoJellyText: Color,
    val topRankText: Color,
    val scoreText: Color,
    val accentText: Color,
    val defaultIcon: Color,
    val onDarkIcon: Color,
    val secondaryIcon: Color,
    val infoIcon: Color,
    val defaultDivider: Color,
    val secondaryDivider: Color,
    val defaultBackground: Color,
    val secondaryBackground: Color,
    val tertiaryBackground: Color,
    val patternBackground: Color,
    val infoBackground: Color,
    val buttonBackground: Color,
    val dimBackground: Color,
    val lightDimBackground: Color,
    val bottomFixedBackground: Color,
    val disabledBackground: Color,
    val primaryDarkBackground: Color,
    val secondaryDarkBackground: Color,
    val tertiaryDarkBackground: Color,
    val contentBackground: Color,
    val secondaryBorder: Color,
    val disabledBorder: Color,
    val scoreBorder: Color,
    val secondaryScoreBorder: Color,
    val outlinedButtonBorder: Color,
    val secondaryOnDarkBorder: Color,
    val tertiaryOnDarkBorder: Color,
    val progressBorder: Color,
    val comboBorder: Color,
    val secondaryComboBorder: Color,
    val primaryMask: Color,
    val gradientRainbow: List<Color>,
    val gradientBackgroundMask: List<Color>,
    val gradientComboBonus: List<Color>,
    val gradientNewRecord: List<Color>,
    val gradientQuizResultDeco: List<Color>,
    val gradientOnDarkTitleBackground: List<Color>,
    val gradientTimeProgress: List<Color>,
    val gradientComboTimeProgress: List<Color>,
    val gradientInstagram: List<Color>,
    val gradientInstagramEmpty: List<Color>,
    val gradientCombo: List<Color>,
    val gradientBottomFixedDim: List<Color>,
) {
    // The role names the screens read through theme.AppColors (AppTheme.colors, LocalAppColors),
    // each one of the roles above.
    val background get() = defaultBackground
    // Four background aliases here all read defaultBackground, so changing that role repaints all
    // of them.
    val screenBackground get() = defaultBackground
    val surface get() = defaultBackground
    val sheetBackground get() = defaultBackground
    val surfaceVariant get() = secondaryBackground
    val cardBackground get() = secondaryBackground
    val chipBackground get() = secondaryBackground
    val searchField get() = secondaryBackground
    val inputBackground get() = secondaryBackground
    // These three aliases all resolve to contentBackground.
    val boxBackground get() = contentBackground
    val tagBackground get() = contentBackground
    val selectedBackground get() = contentBackground
    val trackColor get() = tertiaryBackground
    val text get() = defaultText
    val textPrimary get() = defaultText
    val textColor get() = defaultText
    val primaryText get() = defaultText
    val textDefault get() = defaultText
    val textTitle get() = defaultText
    val content get() = defaultText
    val onSurface get() = defaultText
    val onCard get() = defaultText
    val textSecondary get() = secondaryText
    val subText get() = secondaryText
    val textTertiary get() = tertiaryText
    val hintText get() = tertiaryText
    val textHint get() = tertiaryText
    val backgroundTertiary get() = tertiaryBackground
    val backgroundDisabled get() = disabledBackground
    val disabled get() = disabledText
    // Maps to onDarkText, not to a fixed white. In the default scheme that is the same slot as
    // defaultBackground.
    val white get() = onDarkText
    val noticeColor get() = secondaryText
    val contentOnDark get() = onDarkText
    // The text colour used on the filled button's background.
    val onPrimary get() = buttonText
    val icon get() = defaultIcon
    val iconTint get() = defaultIcon
    val iconSecondary get() = secondaryIcon
    val secondary get() = secondaryIcon
    val outline get() = secondaryBorder
    val line get() = defaultDivider
    // Resolves to the outlined button's border, while outline above resolves to secondaryBorder.
    val primaryBorder get() = outlinedButtonBorder
    val selected get() = primary
    val checkmarkThemed get() = primary
    val selectedSecondary get() = infoText
    val highlightText get() = infoText
    val textHighlighted get() = infoText
    val highlight get() = topRankText
    val accent get() = accentText
    // Alerts share podoJellyText.
    val alert get() = podoJellyText
    val progressText get() = scoreText
    val vividCyan get() = comboBorder
    // The currency gradients borrow the time progress, combo progress and empty Instagram gradient
    // lists.
    val primaryCurrencyGradient get() = gradientTimeProgress
    val secondaryCurrencyGradient get() = gradientComboTimeProgress
    val disabledCurrencyGradient get() = gradientInstagramEmpty
    // The indicator pair is crossed: the indicator draws in the background colour over a primary
    // background.
    val indicatorColor get() = defaultBackground
    val indicatorBackground get() = primary
    // Goes through the surface alias, which in turn reads defaultBackground.
    val dialogBackground get() = surface
    val onAccent get() = onDarkText
    val backgroundSecondary get() = secondaryBackground
    val iconDefault get() = defaultIcon
    val buttonContent get() = buttonText
    val buttonDisabled get() = disabledBackground
    val textSelected get() = primary
    val iconPrimary get() = defaultIcon
    val popupBackground get() = defaultBackground
    val contentBoxBackground get() = contentBackground
    val textOnBrand get() = buttonText
    val textInverse get() = onDarkText
    // Builds a new two-stop list, dark primary then dark secondary, on every read.
    val recommendGradient get() = listOf(primaryDarkBackground, secondaryDarkBackground)

    // The checkbox and radio button colours, built from this scheme on first use and kept on it.
    var checkboxColors: CheckboxColors? = null
    // Mutable on a shared scheme. Whatever is stored here is seen by every reader of that scheme
    // instance.
    var radioColors: RadioColors? = null
}
