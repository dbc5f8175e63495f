/*
 * Holds a count, a padding and a FixedSizeSpec built from them, plus two shared static defaults.
 */
package app.ui.lambdas;

import app.navigation7.NavigationLambda;
import app.typesystem.DefaultFormat;
import app.weekly.DialogComposables;

public final class SizeState {
    public final int count;
    public final FixedSizeSpec layoutSpec;
    public final int padding;
    public static final DefaultFormat defaultFormat = new DefaultFormat(17, 0);
    public static final s0.o_2 defaultStyle = DialogComposables.createStyle(j2.i_2.z, NavigationLambda.VARIANT_8);

    /**
     * The starting page is basePage + padding, where basePage = (Integer.MAX_VALUE / count) /
     * (count * 2). For count 3 and padding 1, that is 715827882 / 6 + 1 = 119304648. A count of 0
     * sets basePage to 0, which avoids dividing by zero.
     */
    public SizeState(int count, int padding, float offsetFraction) {
        int basePage;
        this.count = count;
        this.padding = padding;
        if (count != 0) {
            basePage = (Integer.MAX_VALUE / count) / (count * 2);
        } else {
            basePage = 0;
        }
        this.layoutSpec = new FixedSizeSpec(offsetFraction, basePage + padding, 0);
    }
}
