/*
 * Supplies a color through ColorProvider, using two shared instances that differ only in mode.
 */
package app.ui.compose3;

import app.theme3.ColorPalette;
import graphics.ColorProvider;

public final class DurationSupplier implements ColorProvider {
    public static final DurationSupplier ZERO_DURATION = new DurationSupplier(0);
    public static final DurationSupplier ONE_DURATION = new DurationSupplier(1);
    public final int mode;

    public DurationSupplier(int i) {
        this.mode = i;
    }

    @Override
    public final long getColor() {
        // Mode 0 and every other mode both return ColorPalette.defaultColor, so ZERO_DURATION and
        // ONE_DURATION give the same color.
        switch (this.mode) {
            case 0:
                return ColorPalette.defaultColor;
            default:
                return ColorPalette.defaultColor;
        }
    }
}
