/*
 * Holds one composable lambda wrapping ComposableSlots.Loading, created with a fixed key at class
 * initialization.
 */
package app.ui7;

public abstract class ShapeTokenHolder {
   public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2061995858, false, ComposableSlots.Loading);
}
