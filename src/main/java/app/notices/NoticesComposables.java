/*
 * Builds, once at class load, a shared composable lambda that wraps the NoticesContent singleton
 * under a fixed key.
 */
package app.notices;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NoticesComposables {
    public static final ComposableLambda noticesLambda;

    static {
        NoticesContent content = NoticesContent.INSTANCE;
        noticesLambda = ComposableLambdaKt.composableLambdaInstance(-823511663, false, content);
    }
}
