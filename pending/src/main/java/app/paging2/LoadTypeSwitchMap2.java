/*
 * LoadType ordinal table where only ordinal 0 maps to case 1; other slots stay 0.
 */
package app.paging2;

public abstract class LoadTypeSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoadType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
