/*
 * A stateless u_2 singleton whose a() returns the shared ColorPalette.defaultColor value.
 */
package app.cheering;

import app.theme3.ColorPalette;

import w1.u_2;

public final class DefaultDurationProvider implements u_2 {
    public static final DefaultDurationProvider INSTANCE = new DefaultDurationProvider();

    @Override
    public final long a() {
        return ColorPalette.defaultColor;
    }
}
