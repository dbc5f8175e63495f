/*
 * Holds three composable lambdas, all created once at class load. Each one passes a fixed integer
 * key, a body defined in another class and false to UiExtensionsKt.composableLambda, and the field
 * keeps the returned ComposableLambda.
 */
package app.ui.composables;

import app.ui.compose2.ScreenContentLambda;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import runtime.ComposableLambda;
import app.sets.LazyItemContent;

public abstract class ComposableHolder {
    public static final ComposableLambda headerLambda = UiExtensionsKt.composableLambda(1745031967, ScreenContentLambda.SCREEN_17, false);
    public static final ComposableLambda footerLambda = UiExtensionsKt.composableLambda(-376802608, LazyItemContent.outlinedIconButtonA, false);
    public static final ComposableLambda contentLambda = UiExtensionsKt.composableLambda(1297363897, LazyItemContent.outlinedIconButtonB, false);
}
