/*
 * Holds one shared ComposableLambda, created once with a fixed key and tracking off, whose body is
 * PassOpenBadgeContent.INSTANCE.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableDefaults {
    public static final ComposableLambda defaultOptions =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-550457151, false, PassOpenBadgeContent.INSTANCE);
}
