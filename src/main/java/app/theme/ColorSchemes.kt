/*
 * Defines the app's only colour scheme from ColorPalette slots and provides it to composables
 * through ThemedContent. defaultColorScheme is built once when the object first loads. It is then
 * shared by every reader, including ColorSchemeHolder's fallback and AppColors. ThemedContent
 * always provides that same instance, together with the text styles and a default content colour.
 */
package app.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object ColorSchemes {
    // Palette slots are shared between roles, so changing one slot repaints several.
    // colorSlot02 becomes primary, outlinedButtonText, infoText, infoIcon, buttonBackground and
    // outlinedButtonBorder. colorSlot14 becomes onDarkText, buttonText, onDarkIcon and
    // defaultBackground.
    @JvmField
    val defaultColorScheme = ColorScheme(
        primary = ColorPalette.colorSlot02,
        defaultText = ColorPalette.colorSlot17,
        secondaryText = ColorPalette.colorSlot22,
        tertiaryText = ColorPalette.colorSlot23,
        onDarkText = ColorPalette.colorSlot14,
        onDarkHintText = ColorPalette.colorSlot11,
        buttonText = ColorPalette.colorSlot14,
        outlinedButtonText = ColorPalette.colorSlot02,
        infoText = ColorPalette.colorSlot02,
        disabledText = ColorPalette.colorSlot25,
        solroroText = ColorPalette.colorSlot05,
        podoJellyText = ColorPalette.colorSlot31,
        topRankText = ColorPalette.colorSlot28,
        scoreText = ColorPalette.colorSlot37,
        accentText = ColorPalette.colorSlot38,
        defaultIcon = ColorPalette.colorSlot17,
        onDarkIcon = ColorPalette.colorSlot14,
        secondaryIcon = ColorPalette.colorSlot26,
        infoIcon = ColorPalette.colorSlot02,
        defaultDivider = ColorPalette.colorSlot12,
        secondaryDivider = ColorPalette.colorSlot26,
        defaultBackground = ColorPalette.colorSlot14,
        secondaryBackground = ColorPalette.colorSlot13,
        tertiaryBackground = ColorPalette.colorSlot26,
        patternBackground = ColorPalette.colorSlot08,
        infoBackground = ColorPalette.colorSlot10,
        buttonBackground = ColorPalette.colorSlot02,
        dimBackground = ColorPalette.colorSlot21,
        lightDimBackground = ColorPalette.colorSlot19,
        bottomFixedBackground = ColorPalette.colorSlot17,
        disabledBackground = ColorPalette.colorSlot25,
        primaryDarkBackground = ColorPalette.colorSlot07,
        secondaryDarkBackground = ColorPalette.colorSlot04,
        tertiaryDarkBackground = ColorPalette.colorSlot09,
        contentBackground = ColorPalette.colorSlot32,
        secondaryBorder = ColorPalette.colorSlot26,
        disabledBorder = ColorPalette.colorSlot24,
        scoreBorder = ColorPalette.colorSlot30,
        secondaryScoreBorder = ColorPalette.colorSlot27,
        outlinedButtonBorder = ColorPalette.colorSlot02,
        secondaryOnDarkBorder = ColorPalette.colorSlot15,
        tertiaryOnDarkBorder = ColorPalette.colorSlot16,
        progressBorder = ColorPalette.colorSlot33,
        comboBorder = ColorPalette.colorSlot34,
        secondaryComboBorder = ColorPalette.colorSlot35,
        primaryMask = ColorPalette.colorSlot03,
        gradientRainbow = ColorPalette.gradientStops1,
        gradientBackgroundMask = ColorPalette.gradientStops2,
        gradientComboBonus = ColorPalette.gradientStops3,
        gradientNewRecord = ColorPalette.gradientStops4,
        gradientQuizResultDeco = ColorPalette.gradientStops5,
        gradientOnDarkTitleBackground = ColorPalette.gradientStops6,
        gradientTimeProgress = ColorPalette.gradientStops7,
        gradientComboTimeProgress = ColorPalette.gradientStops8,
        gradientInstagram = ColorPalette.gradientStops9,
        gradientInstagramEmpty = ColorPalette.gradientStops10,
        gradientCombo = ColorPalette.gradientStops11,
        gradientBottomFixedDim = ColorPalette.gradientStops12,
    )

    /**
     * Wraps content so that the scheme, the text styles and the content colour are all provided
     * together.
     */
    @Composable
    fun ThemedContent(content: @Composable () -> Unit) {
        // Always the single default scheme; nothing here picks another scheme, for example by
        // system setting.
        val colorScheme = defaultColorScheme
        // LocalContentColor is set to defaultText, so Material3 text and icons without their own
        // colour use it. colorSchemeLocal is a static local, so providing a different scheme here
        // would recompose the whole subtree.
        CompositionLocalProvider(
            ColorSchemeHolder.colorSchemeLocal provides colorScheme,
            Typography.resolver provides Typography.textStyles,
            LocalContentColor provides colorScheme.defaultText,
            content = content,
        )
    }
}
