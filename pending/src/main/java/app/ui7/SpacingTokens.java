/*
 * Creates composable lambda instances with fixed keys at class initialization for
 * ComposableSlot.ListRowSlot, LazyItemContent.ToggleSlot and LazyItemContent.ItemTextSlot, keeping
 * the first in listRow.
 */
package app.ui7;

public abstract class SpacingTokens {
   public static final androidx.compose.runtime.internal.ComposableLambda listRow;

   static {
      listRow = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(73073886, false, ComposableSlot.ListRowSlot);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1652970364, false, LazyItemContent.ToggleSlot);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1228980579, false, LazyItemContent.ItemTextSlot);
   }
}
