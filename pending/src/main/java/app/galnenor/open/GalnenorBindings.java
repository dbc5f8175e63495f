package app.galnenor.open;

import app.ui.compose2.ScreenContentLambda;
import app.sets.z_2;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import r0.b_2;

/**
 * Built once when the class loads; only the first composable lambda is stored.
 */
public abstract class GalnenorBindings {

    public static final b_2 galnenorBinding;

    static {
        // The first argument is passed through unchanged as the lambda's key.
        galnenorBinding = UiExtensionsKt.composableLambda(138902112, z_2.D, false);
        // The second instance is created for its side effect only; the result is not kept.
        UiExtensionsKt.composableLambda(-2067573507, ScreenContentLambda.SCREEN_29, false);
    }
}
