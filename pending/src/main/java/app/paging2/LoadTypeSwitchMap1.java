/*
 * Publishes a LoadType ordinal table in which only ordinal 0 maps to case 1, and every other slot
 * stays 0.
 */
package app.paging2;

public abstract class LoadTypeSwitchMap1 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Array length follows LoadType.values().length, so any further constants keep slots of 0.
        int[] iArr = new int[LoadType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[c1.b_2.c(3).length];
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
