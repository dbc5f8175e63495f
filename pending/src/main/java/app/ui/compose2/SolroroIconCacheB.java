/*
 * Holds one composable lambda made from LazyItemContent.labelledItem, built once when the class
 * initializes.
 */
package app.ui.compose2;

import app.sets.LazyItemContent;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class SolroroIconCacheB {
    public static final r0.b_2 iconLambda;

    static {
        iconLambda = UiExtensionsKt.composableLambda(1076880993, LazyItemContent.labelledItem, false);
    }
}
