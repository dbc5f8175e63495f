/*
 * Builds two composable lambdas through UiExtensionsKt.composableLambda once, at class
 * initialization, and keeps them as shared static fields; the static block makes one more such
 * call.
 */
package app.campaign;

import r0.b_2;

import app.ui.compose2.ScreenContentLambda;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class GalnenorDetailComposables {
    public static final b_2 bannerLambda
        = UiExtensionsKt.composableLambda(-907408307, k0.z_2.A, false);

    public static final b_2 galnenorDetailLambda
        = UiExtensionsKt.composableLambda(1186037860, ScreenContentLambda.SCREEN_23, false);

    static {
        UiExtensionsKt.composableLambda(-388952796, ScreenContentLambda.SCREEN_24, false);
    }
}
