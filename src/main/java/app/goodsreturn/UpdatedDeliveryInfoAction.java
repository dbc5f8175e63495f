package app.goodsreturn;

/**
 * Singleton GoodsReturnAction with no state. equals accepts any instance of this class, and
 * hashCode is one constant. toString prints UpdatedDeliveryInfo, the same as
 * UpdatedDeliveryInfoEffect.
 */
public final class UpdatedDeliveryInfoAction implements GoodsReturnAction {
   public static final UpdatedDeliveryInfoAction instance = new UpdatedDeliveryInfoAction();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof UpdatedDeliveryInfoAction)) {
            return false;
         }

         UpdatedDeliveryInfoAction other = (UpdatedDeliveryInfoAction) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -650756384;
   }

   @Override
   public final String toString() {
      return "UpdatedDeliveryInfo";
   }
}
