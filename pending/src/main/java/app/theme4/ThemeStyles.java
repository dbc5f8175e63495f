/*
 * Holds two solid painters, both built from Theme.primary at alpha 0.1, so the two paint the same
 * color.
 */
package app.theme4;

import app.theme3.Theme;

import graphics.ColorValue;

import ui.painter.SolidPainter;

public abstract class ThemeStyles {
    public static final SolidPainter primaryStyle;
    public static final SolidPainter secondaryStyle;

    static {
        long j = Theme.primary;
        primaryStyle = new SolidPainter(ColorValue.withAlpha(j, 0.1f));
        secondaryStyle = new SolidPainter(ColorValue.withAlpha(j, 0.1f));
    }
}
