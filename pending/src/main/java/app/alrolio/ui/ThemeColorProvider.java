/*
 * Supplies a color long through w1.u_2's a() method; two shared instances exist, LIGHT with mode 0
 * and DARK with mode 1.
 */
package app.alrolio.ui;

import app.theme3.ColorPalette;

import w1.u_2;

public final class ThemeColorProvider implements u_2 {
    public static final ThemeColorProvider LIGHT = new ThemeColorProvider(0);
    public static final ThemeColorProvider DARK  = new ThemeColorProvider(1);

    public final int mode;

    public ThemeColorProvider(int mode) { this.mode = mode; }

    // Both variants currently resolve to the same color.
    @Override public final long a() { return mode == 0 ? ColorPalette.primary : ColorPalette.primary; }
}
