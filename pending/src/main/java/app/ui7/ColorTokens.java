package app.ui7;

public abstract class ColorTokens {
   public static final l1.b_2 content;

   static {
      // Created once at class load and shared by every reader of content.
      content = new l1.b_2(2075328778, ComposableSlot.EmptySlotA, false);
      new l1.b_2(139850235, ComposableSlots.Content, false);
   }
}
