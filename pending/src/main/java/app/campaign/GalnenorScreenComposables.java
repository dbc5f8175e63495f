/*
 * Builds the screen, tab and sheet composable lambdas once, at class initialization, and keeps
 * them in public static fields; the static block makes one further call to the same helper.
 */
package app.campaign;

import r0.b_2;

import app.ui.compose2.ScreenContentLambda;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class GalnenorScreenComposables {
    public static final b_2 galnenorScreenLambda
        = UiExtensionsKt.composableLambda(-85431462, ScreenContentLambda.SCREEN_25, false);

    public static final b_2 galnenorTabLambda
        = UiExtensionsKt.composableLambda(-641844285, ScreenContentLambda.SCREEN_26, false);

    public static final b_2 galnenorSheetLambda
        = UiExtensionsKt.composableLambda(1463101911, k0.z_2.C, false);

    static {
        UiExtensionsKt.composableLambda(990996555, ScreenContentLambda.SCREEN_27, false);
    }
}
