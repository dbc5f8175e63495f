package app.goodsreturn;

/**
 * Singleton GoodsReturnEffect with no state. equals holds for any instance of this class, and
 * hashCode returns one constant. toString gives ShowUpdateDeliveryInfoRegionException, the same
 * text as the matching action, so printed output alone does not tell them apart.
 */
public final class ShowUpdateDeliveryInfoRegionExceptionEffect implements GoodsReturnEffect {
   public static final ShowUpdateDeliveryInfoRegionExceptionEffect instance = new ShowUpdateDeliveryInfoRegionExceptionEffect();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof ShowUpdateDeliveryInfoRegionExceptionEffect)) {
            return false;
         }

         ShowUpdateDeliveryInfoRegionExceptionEffect other = (ShowUpdateDeliveryInfoRegionExceptionEffect) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -2101475357;
   }

   @Override
   public final String toString() {
      return "ShowUpdateDeliveryInfoRegionException";
   }
}
