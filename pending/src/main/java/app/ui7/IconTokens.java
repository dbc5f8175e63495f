package app.ui7;

public abstract class IconTokens {
   public static final l1.b_2 listRowC;
   public static final l1.b_2 listRowB;

   static {
      // Both fields are built once at class load and then shared.
      listRowC = new l1.b_2(-859174915, ComposableSlot.ListRowSlotC, false);
      listRowB = new l1.b_2(-2066697645, ComposableSlot.ListRowSlotB, false);
   }
}
