/*
 * Lookup table that turns a MyQualaNiaTabs constant into a small case number, built once when the
 * class initializes.
 */
package app.qualania.callbacks;

import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs;

public abstract class MyQualaNiaTabsSwitchMap {
    /**
     * Indexed by MyQualaNiaTabs ordinal. GALNENOR_HISTORY maps to 1, MY_OPEN_GALNENOR_HISTORY
     * maps to 2, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$kr$landebex$solroro$feature$mypage$qualania$ui$MyQualaNiaTabs;

    static {
        // Sized from values(), so every ordinal is in range.
        int[] mapping = new int[MyQualaNiaTabs.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so that its
        // entry stays 0.
        try {
            mapping[MyQualaNiaTabs.GALNENOR_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MyQualaNiaTabs.MY_OPEN_GALNENOR_HISTORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kr$landebex$solroro$feature$mypage$qualania$ui$MyQualaNiaTabs = mapping;
    }
}
