/*
 * Creates seven composable lambda instances with fixed keys at class initialization, wrapping
 * ComposableSlot entries and ComposableSlots.Scaffold. It keeps the EmptySlotD, EmptySlotC and
 * EmptySlotB instances in emptyD, emptyC and emptyB.
 */
package app.ui7;

public abstract class TypographyTokens {
   public static final androidx.compose.runtime.internal.ComposableLambda emptyD;
   public static final androidx.compose.runtime.internal.ComposableLambda emptyC;
   public static final androidx.compose.runtime.internal.ComposableLambda emptyB;

   static {
      // Instances are created in textual order, so emptyD exists before emptyC and emptyB, and all
      // of them are set before any static field is read from outside the class.
      emptyD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-142552172, false, ComposableSlot.EmptySlotD);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2544508, false, ComposableSlot.ImageSlot);
      emptyC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1358344475, false, ComposableSlot.EmptySlotC);
      emptyB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1188277596, false, ComposableSlot.EmptySlotB);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(347250007, false, ComposableSlot.ButtonSlot);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(610947032, false, ComposableSlot.ArrowIconSlot);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-907642641, false, ComposableSlots.Scaffold);
   }
}
