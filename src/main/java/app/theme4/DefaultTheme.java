package app.theme4;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import app.theme.ColorSchemes;
import app.ui.compose5.ComposeBridges;

public abstract class DefaultTheme {
    public static final TextLinkStyles textStyle;

    static {
        long onPrimary = ComposeBridges.onPrimaryColor(ColorSchemes.defaultColorScheme);
        // Only onPrimary is set; every other field keeps its default.
        SpanStyle value = ComposeBridges.spanStyle(onPrimary);
        // Hovered and pressed are underlined; the last state keeps the same text color at alpha 0.8.
        textStyle = new TextLinkStyles(value, null, ComposeBridges.underlined(value, null), ComposeBridges.underlined(value, 0.8f));
    }
}
