/*
 * Builds one composable lambda around the shared QuateLinTitle instance when the class loads, for
 * callers to reuse.
 */
package app.quatelin.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuateLinTitleLambdas {
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-891767685, false, QuateLinTitle.instance);
}
