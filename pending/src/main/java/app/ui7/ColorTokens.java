/*
 * Creates composable lambda instances for ComposableSlot.EmptySlotA and ComposableSlots.Content at
 * class initialization, keeping the first in content.
 */
package app.ui7;

public abstract class ColorTokens {
   public static final androidx.compose.runtime.internal.ComposableLambda content;

   static {
      content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2075328778, false, ComposableSlot.EmptySlotA);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(139850235, false, ComposableSlots.Content);
   }
}
