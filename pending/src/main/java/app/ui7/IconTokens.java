/*
 * Two composable lambda instances, wrapping ComposableSlot.ListRowSlotC and ListRowSlotB under
 * distinct fixed keys, are created once when the class initializes and shared through static
 * fields.
 */
package app.ui7;

public abstract class IconTokens {
   public static final androidx.compose.runtime.internal.ComposableLambda listRowC;
   public static final androidx.compose.runtime.internal.ComposableLambda listRowB;

   static {
      listRowC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-859174915, false, ComposableSlot.ListRowSlotC);
      listRowB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2066697645, false, ComposableSlot.ListRowSlotB);
   }
}
