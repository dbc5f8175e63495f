/*
 * Creates a single composable lambda from NetworkAlarm.ICON_B under its own fixed integer key with
 * false, once in the static initializer, shared through iconLambda.
 */
package app.ui.compose2;

import app.preview.NetworkAlarm;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

abstract public class SolroroIconCacheC {
    public static final r0.b_2 iconLambda;

    static {
        iconLambda =
                UiExtensionsKt
                        .composableLambda(
                                2026094639,
                                NetworkAlarm.ICON_B,
                                false
                        );
    }
}
