package app.ui7;

public abstract class ShapeTokenHolder {
   /**
    * Built once when the class loads, and every reader shares this instance.
    */
   public static final l1.b_2 content = new l1.b_2(2061995858, ComposableSlots.Loading, false);
}
