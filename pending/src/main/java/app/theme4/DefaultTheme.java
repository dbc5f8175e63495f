package app.theme4;

import app.theme3.Theme;

import graphics.ColorValue;

import text.ranges.TextStyleParams;
import text.ranges.UsedState;

public abstract class DefaultTheme {
    public static final UsedState textStyle;

    static {
        long onPrimary = Theme.onPrimary;
        // 65534 has every bit set except the lowest, and only onPrimary is passed explicitly.
        TextStyleParams value = new TextStyleParams(onPrimary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
        // The last state keeps the same text color at alpha 0.8.
        textStyle = new UsedState(value, null, TextStyleParams.copy(value, 0L, 61439), TextStyleParams.copy(value, ColorValue.withAlpha(value.textColor.getValue(), 0.8f), 61438));
    }
}
