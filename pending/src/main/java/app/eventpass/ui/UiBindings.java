package app.eventpass.ui;

import app.ui.compose2.ScreenContentLambda;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import r0.b_2;

/**
 * Built once when the class loads; only the first composable lambda is kept in a field.
 */
public abstract class UiBindings {

    public static final b_2 mainBinding;

    static {
        // The first argument is passed through unchanged as the lambda's key.
        mainBinding = UiExtensionsKt.composableLambda(-1993994161, ScreenContentLambda.SCREEN_13, false);
        // The second instance is created for its side effect only; the result is not kept.
        UiExtensionsKt.composableLambda(917620202, ScreenContentLambda.SCREEN_14, false);
    }
}
