/*
 * ColorProvider that returns one of two ColorPalette values. The shared primary instance (kind 0)
 * gives PRIMARY; secondary, or any instance whose kind is not 0, gives SECONDARY.
 */
package app.flow2;

import app.graphics.ColorProvider;
import app.theme3.ColorPalette;

public final class LongSupplierConst implements ColorProvider {
    public static final LongSupplierConst primary = new LongSupplierConst(0);
    public static final LongSupplierConst secondary = new LongSupplierConst(1);
    public final int kind;

    public LongSupplierConst(int i) {
        this.kind = i;
    }

    @Override
    public final long color() {
        switch (this.kind) {
            case 0:
                return ColorPalette.PRIMARY;
            default:
                return ColorPalette.SECONDARY;
        }
    }
}
