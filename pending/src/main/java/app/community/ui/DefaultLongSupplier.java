/*
 * Supplies a fixed colour: the shared INSTANCE returns ColorPalette.DEFAULT_COLOR from every
 * getColor call.
 */
package app.community.ui;

import app.graphics.ColorProvider;
import app.theme3.ColorPalette;

public final class DefaultLongSupplier implements ColorProvider {
    public static final DefaultLongSupplier INSTANCE = new DefaultLongSupplier();

    @Override
    public final long getColor() {
        return ColorPalette.DEFAULT_COLOR;
    }
}
