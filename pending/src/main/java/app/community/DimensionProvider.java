/*
 * Supplies one of three palette colours through the ColorProvider interface, using one shared
 * constant per text size whose kind picks the colour in color().
 */
package app.community;

import graphics.ColorProvider;
import app.theme3.ColorPalette;

public final class DimensionProvider implements ColorProvider {

    public static final app.community.DimensionProvider textSmall = new app.community.DimensionProvider(2);

    public static final app.community.DimensionProvider textMedium = new app.community.DimensionProvider(0);

    public static final app.community.DimensionProvider textLarge = new app.community.DimensionProvider(1);

    public final int kind;

    public DimensionProvider(int i) {
        this.kind = i;
    }

    @Override
    public final long color() {
        // Kind 0 gives mediumTextColor, 1 gives largeTextColor, and anything else, including
        // textSmall's 2, gives smallTextColor.
        switch (this.kind) {
            case 0:
                return ColorPalette.mediumTextColor;
            case 1:
                return ColorPalette.largeTextColor;
            default:
                return ColorPalette.smallTextColor;
        }
    }
}
