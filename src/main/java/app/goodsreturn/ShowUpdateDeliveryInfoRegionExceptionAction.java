package app.goodsreturn;

/**
 * Singleton GoodsReturnAction with no state. equals holds for any instance of this class, and
 * hashCode returns one constant. toString gives ShowUpdateDeliveryInfoRegionException, the same
 * text as the matching effect, so printed output alone does not tell action from effect.
 */
public final class ShowUpdateDeliveryInfoRegionExceptionAction implements GoodsReturnAction {
   public static final ShowUpdateDeliveryInfoRegionExceptionAction instance = new ShowUpdateDeliveryInfoRegionExceptionAction();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof ShowUpdateDeliveryInfoRegionExceptionAction)) {
            return false;
         }

         ShowUpdateDeliveryInfoRegionExceptionAction other = (ShowUpdateDeliveryInfoRegionExceptionAction) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -1452444778;
   }

   @Override
   public final String toString() {
      return "ShowUpdateDeliveryInfoRegionException";
   }
}
