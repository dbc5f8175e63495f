/*
 * Builds one composable lambda from NetworkAlarm.ICON_A with a fixed key and false, once at class
 * initialization.
 */
package app.ui.compose2;

import app.preview.NetworkAlarm;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

abstract public class SolroroIconCacheA {
    public static final r0.b_2 iconLambda;

    static {
        iconLambda = UiExtensionsKt.composableLambda(
                1092883221,
                NetworkAlarm.ICON_A,
                false
        );
    }
}
