/*
 * Holds the default enabled style, value 0 with the primary and onPrimary colors, that
 * ToggleComponents substitutes when no style is given.
 */
package app.ui.style;

import app.ui.theme.ColorTokens;

public abstract class SwitchDefaults {

    public static final EnabledStyle Default = new EnabledStyle(0.0F, ColorTokens.primary, ColorTokens.onPrimary);
}
