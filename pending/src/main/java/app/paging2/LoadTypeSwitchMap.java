/*
 * Translates a LoadType ordinal into a 1-based case number: ordinals 0, 1 and 2 map to 1, 2 and 3.
 */
package app.paging2;

public abstract class LoadTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by LoadType.values().length; any slot not written stays 0.
        int[] iArr = new int[LoadType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
