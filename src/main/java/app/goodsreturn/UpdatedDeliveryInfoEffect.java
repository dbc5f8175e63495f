package app.goodsreturn;

/**
 * Singleton GoodsReturnEffect with no state. equals accepts any instance of this class, and
 * hashCode is one constant. toString prints UpdatedDeliveryInfo, the same as
 * UpdatedDeliveryInfoAction.
 */
public final class UpdatedDeliveryInfoEffect implements GoodsReturnEffect {
   public static final UpdatedDeliveryInfoEffect instance = new UpdatedDeliveryInfoEffect();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof UpdatedDeliveryInfoEffect)) {
            return false;
         }

         UpdatedDeliveryInfoEffect other = (UpdatedDeliveryInfoEffect) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 911490157;
   }

   @Override
   public final String toString() {
      return "UpdatedDeliveryInfo";
   }
}
