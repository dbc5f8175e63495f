/*
 * Exposes two composable lambdas created untracked from the cancel content and confirm body of
 * DialogActionContent.
 */
package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconStyles {
    /**
     * The false argument marks the lambda as untracked, so it is created once with a fixed key and
     * is not tied to recomposition tracking.
     */
    public static final ComposableLambda cancelIcon = ComposableLambdaKt.composableLambdaInstance(2133211423, false, DialogActionContent.INSTANCE.getCancelDialogContent());
    public static final ComposableLambda bodyIcon = ComposableLambdaKt.composableLambdaInstance(759300148, false, DialogActionContent.INSTANCE.getConfirmDialogBody());
}
