/*
 * A single shared w1.u_2 instance whose a() returns the ColorPalette.tint value, read at each
 * call.
 */
package app.ui.amount;

import app.theme3.ColorPalette;

public final class ColorProviderImpl implements w1.u_2 {
    public static final ColorProviderImpl INSTANCE = new ColorProviderImpl();

    @Override
    public final long a() {
        return ColorPalette.tint;
    }
}
