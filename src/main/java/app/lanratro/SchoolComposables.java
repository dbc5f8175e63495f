/*
 * Holds SCHOOL_SCREEN_LAMBDA, built once in the static initializer by passing
 * SchoolScreenLambda.INSTANCE to composableLambdaInstance.
 */
package app.lanratro;

public abstract class SchoolComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda SCHOOL_SCREEN_LAMBDA;

    static {
        SCHOOL_SCREEN_LAMBDA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2004145449, false, SchoolScreenLambda.INSTANCE);
    }
}
