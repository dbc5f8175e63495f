/*
 * A ColorProvider whose value is chosen by the variant set at construction. DEFAULT (0) and
 * FALLBACK (2) both yield ColorPalette.DARK, and ALTERNATE (1) yields ColorPalette.LIGHT.
 */
package app.pages;

import graphics.ColorProvider;
import app.theme3.ColorPalette;

public final class TimeoutProvider implements ColorProvider {
    public static final TimeoutProvider ALTERNATE;
    public static final TimeoutProvider DEFAULT;
    public static final TimeoutProvider FALLBACK;
    public final int variant;

    static {
        DEFAULT = new TimeoutProvider(0);
        ALTERNATE = new TimeoutProvider(1);
        FALLBACK = new TimeoutProvider(2);
    }

    @Override // graphics.ColorProvider
    public final long value() {
        // Any variant other than 1 falls back to DARK.
        switch (this.variant) {
            case 0:
                return ColorPalette.DARK;
            case 1:
                return ColorPalette.LIGHT;
            default:
                return ColorPalette.DARK;
        }
    }

    public TimeoutProvider(int i) {
        this.variant = i;
    }
}
