/*
 * Holds one shared composable lambda, created under a fixed key, that wraps
 * TermsPolicyContent.INSTANCE so callers reuse a single object.
 */
package app.dispatch2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TermsPolicyLambdas {
    public static final ComposableLambda termsPolicyText = ComposableLambdaKt.composableLambdaInstance(2051005917, false, TermsPolicyContent.INSTANCE);
}
