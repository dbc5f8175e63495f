/*
 * Singleton ColorProvider whose getColor returns ColorPalette.defaultColor, read on each call
 * rather than stored.
 */
package app.flows;

import app.graphics.ColorProvider;

import app.theme3.ColorPalette;

public final class DurationSource implements ColorProvider {
    public static final DurationSource INSTANCE = new DurationSource();

    @Override
    public final long getColor() {
        return ColorPalette.defaultColor;
    }
}
