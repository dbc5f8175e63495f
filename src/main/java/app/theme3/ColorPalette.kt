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
    val chipBackground = Slots.colorSlot13 // secondaryBackground
    val bottomBackground = Slots.colorSlot17 // bottomFixedBackground
}
