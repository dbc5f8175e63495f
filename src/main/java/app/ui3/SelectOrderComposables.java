/*
 * Creates the composable lambda once, when the class loads, around the stateless
 * SelectOrderContent.INSTANCE, with tracking turned off. Every reader of selectOrderLambda gets
 * the same lambda.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

// Cached composable lambda wrapping SelectOrderContent.
public abstract class SelectOrderComposables {
    public static final ComposableLambda selectOrderLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-241683572, false, SelectOrderContent.INSTANCE);
}
