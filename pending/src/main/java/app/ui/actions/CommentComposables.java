/*
 * Holds one shared composable lambda, built once at class load from ScreenContentLambda.SCREEN_12
 * through UiExtensionsKt.composableLambda.
 */
package app.ui.actions;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import app.ui.compose2.ScreenContentLambda;

public abstract class CommentComposables {
    public static final r0.b_2 commentBarContent = UiExtensionsKt.composableLambda(-1190657461, ScreenContentLambda.SCREEN_12, false);
}
