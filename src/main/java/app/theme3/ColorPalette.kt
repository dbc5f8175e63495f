package app.theme3

import app.theme.ColorPalette as Slots

/**
 * The theme's colours under the fixed names the components read outside the composition: each is
 * the palette slot of the ColorScheme role it stands for in the default scheme.
 */
object ColorPalette {
    val surface = Slots.colorSlot14 // defaultBackground
    val secondaryText = Slots.colorSlot22 // secondaryText
    val neutral = Slots.colorSlot14 // defaultBackground
    val disabledFill = Slots.colorSlot25 // disabledBackground
    val disabledBackground = Slots.colorSlot25 // disabledBackground
    val disabledSelected = Slots.colorSlot25 // disabledText
    val disabledUncheckedFill = Slots.colorSlot13 // secondaryBackground
    val checkmarkDefault = Slots.colorSlot26 // secondaryIcon

    // The project status chips (app.reward.ui ProjectLabel): a text colour on its light fill each.
    val neutralText = Slots.colorSlot22
    val neutralBackground = Slots.colorSlot12
    val positiveText = Slots.colorSlot35
    val positiveBackground = Slots.colorSlot32
    val accent = Slots.colorSlot02
    val accentBackground = Slots.colorSlot06
    val shippingText = Slots.colorSlot27
    val shippingBackground = Slots.colorSlot33
    val chipBackground = Slots.colorSlot13 // secondaryBackground
    val bottomBackground = Slots.colorSlot17 // bottomFixedBackground

    // The artist page's rank chart (app.ui.compose.ArtistRankRenderer): its dots, the labels above them and the first place's label on its dot.
    val primary = Slots.colorSlot02
    val label = Slots.colorSlot22
    val secondary = Slots.colorSlot14

    // The user sheet's card (app.community.userinfo.UserInfoContent): its gradient, the activity box and its dividers.
    val gradientStart = Slots.colorSlot02
    val gradientEnd = Slots.colorSlot07
    val activityBackground = Slots.colorSlot13 // secondaryBackground
    val dividerColor = Slots.colorSlot12 // defaultDivider
    val Gray = Slots.colorSlot26 // secondaryIcon
}
