/*
 * Builds four composable lambdas, from ScreenContentLambda.SCREEN_1 to SCREEN_4, each with its own
 * fixed integer key and false. The static initializer runs once per class load, so every reader
 * shares these four instances.
 */
package app.ui.compose2;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

abstract public class CardIconCache {
    public static final r0.b_2 iconLambda1;
    public static final r0.b_2 iconLambda2;
    public static final r0.b_2 iconLambda3;
    public static final r0.b_2 iconLambda4;

    static {
        iconLambda1 = UiExtensionsKt.composableLambda(2036640250, ScreenContentLambda.SCREEN_1, false);
        iconLambda2 = UiExtensionsKt.composableLambda(791499652, ScreenContentLambda.SCREEN_2, false);
        iconLambda3 = UiExtensionsKt.composableLambda(-433064119, ScreenContentLambda.SCREEN_3, false);
        iconLambda4 = UiExtensionsKt.composableLambda(-461968129, ScreenContentLambda.SCREEN_4, false);
    }
}
