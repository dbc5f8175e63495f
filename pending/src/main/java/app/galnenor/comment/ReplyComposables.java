/*
 * Holds one composable lambda, built once at class load from a fixed number,
 * ScreenContentLambda.SCREEN_16 and false.
 */
package app.galnenor.comment;

import app.ui.compose2.ScreenContentLambda;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class ReplyComposables {
    public static final r0.b_2 replyLambda = UiExtensionsKt.composableLambda(464308718, ScreenContentLambda.SCREEN_16, false);
}
