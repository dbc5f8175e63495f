/*
 * Creates one composable lambda wrapping ProjectListScreen.INSTANCE when the class loads, so every
 * reader of composable gets the same object.
 */
package app.punch;

public abstract class ProjectListComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-459474381, false, ProjectListScreen.INSTANCE);
        composable = composableLambda;
    }
}
