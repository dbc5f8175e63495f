/*
 * Supplies a fixed long, ColorPalette.ACCENT, through w1.u_2.a(), with two shared instances that
 * differ only in kind.
 */
package app.search.artist;

import app.theme3.ColorPalette;

public final class ConstantLongSupplier implements w1.u_2 {
    public static final ConstantLongSupplier INSTANCE_ZERO = new ConstantLongSupplier(0);
    public static final ConstantLongSupplier INSTANCE_ONE = new ConstantLongSupplier(1);
    public final int kind;

    public ConstantLongSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final long a() {
        // Both branches return the same constant, so kind 0, 1 or any other int yields
        // ColorPalette.ACCENT.
        switch (this.kind) {
            case 0:
                return ColorPalette.ACCENT;
            default:
                return ColorPalette.ACCENT;
        }
    }
}
