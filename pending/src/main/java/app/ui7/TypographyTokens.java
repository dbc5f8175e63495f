package app.ui7;

/**
 * Each stored field is built once during static initialization, in the order written, and then
 * shared.
 */
public abstract class TypographyTokens {
   public static final l1.b_2 emptyD;
   public static final l1.b_2 emptyC;
   public static final l1.b_2 emptyB;

   static {
      emptyD = new l1.b_2(-142552172, ComposableSlot.EmptySlotD, false);
      new l1.b_2(-2544508, ComposableSlot.ImageSlot, false);
      emptyC = new l1.b_2(-1358344475, ComposableSlot.EmptySlotC, false);
      emptyB = new l1.b_2(-1188277596, ComposableSlot.EmptySlotB, false);
      new l1.b_2(347250007, ComposableSlot.ButtonSlot, false);
      new l1.b_2(610947032, ComposableSlot.ArrowIconSlot, false);
      new l1.b_2(-907642641, ComposableSlots.Scaffold, false);
   }
}
