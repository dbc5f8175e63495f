package app.ui7;

public abstract class SpacingTokens {
   public static final l1.b_2 listRow;

   static {
      // Built once at class load and shared through listRow.
      listRow = new l1.b_2(73073886, ComposableSlot.ListRowSlot, false);
      new l1.b_2(1652970364, LazyItemContent.ToggleSlot, false);
      new l1.b_2(-1228980579, LazyItemContent.ItemTextSlot, false);
   }
}
