/*
 * Supplies ColorPalette.defaultColor through one shared ColorProvider instance that holds no
 * state.
 */
package app.alrolio;

import app.graphics.ColorProvider;

import app.theme3.ColorPalette;

public final class DefaultColorProvider implements ColorProvider {
    public static final DefaultColorProvider INSTANCE = new DefaultColorProvider();

    @Override
    public final long getColor() {
        return ColorPalette.defaultColor;
    }
}
