/*
 * Holds two composable lambdas, pendingState from SCREEN_7 and doneState from SCREEN_8, each built
 * once when the class initializes and shared by every reader afterwards.
 */
package app.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import app.ui.compose2.ScreenContentLambda;

public abstract class PostUiStates {
    public static final ComposableLambda pendingState;
    public static final ComposableLambda doneState;

    static {
        pendingState = UiExtensionsKt.composableLambda(-941603036, ScreenContentLambda.SCREEN_7, false);
        doneState = UiExtensionsKt.composableLambda(-2115957984, ScreenContentLambda.SCREEN_8, false);
    }
}
