/*
 * Implements w1.u_2 with six shared instances, ZERO to FIVE, each carrying its index from 0 to 5.
 */
package app.chat;

import app.theme3.ColorPalette;

public final class SizeProvider implements w1.u_2 {

    public static final SizeProvider ZERO = new SizeProvider(0);
    public static final SizeProvider ONE = new SizeProvider(1);
    public static final SizeProvider TWO = new SizeProvider(2);
    public static final SizeProvider THREE = new SizeProvider(3);
    public static final SizeProvider FOUR = new SizeProvider(4);
    public static final SizeProvider FIVE = new SizeProvider(5);

    public final int index;

    public SizeProvider(int index) {
        this.index = index;
    }

    @Override
    public final long a() {
        switch (index) {
            case 0:
                return ColorPalette.K;
            case 1:
                return ColorPalette.K;
            case 2:
                return ColorPalette.K;
            case 3:
                return ColorPalette.K;
            case 4:
                return ColorPalette.K;
            case 5:
            default:
                return ColorPalette.K;
        }
    }
}
