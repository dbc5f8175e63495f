/*
 * Holds one composable lambda, built once in the static initializer from SCREEN_6 with the given
 * key and a false flag.
 */
package app.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import app.ui.compose2.ScreenContentLambda;

public abstract class Grade {
    public static final ComposableLambda content;

    static {
        content = UiExtensionsKt.composableLambda(1999743457, ScreenContentLambda.SCREEN_6, false);
    }

}
