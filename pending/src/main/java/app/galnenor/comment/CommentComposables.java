/*
 * Holds one composable lambda, built once at class load from a fixed number,
 * ScreenContentLambda.SCREEN_15 and false.
 */
package app.galnenor.comment;

import app.ui.compose2.ScreenContentLambda;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class CommentComposables {
    public static final r0.b_2 commentLambda = UiExtensionsKt.composableLambda(-1978881010, ScreenContentLambda.SCREEN_15, false);
}
