package app.goodsreturn;

/**
 * Singleton effect with no fields. equals accepts any ApplyReturnEffect, hashCode is a fixed
 * constant, and toString prints ApplyReturn, the same text as ApplyReturnAction.
 */
public final class ApplyReturnEffect implements GoodsReturnEffect {
   public static final ApplyReturnEffect instance = new ApplyReturnEffect();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof ApplyReturnEffect)) {
            return false;
         }

         ApplyReturnEffect other = (ApplyReturnEffect) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -1285316722;
   }

   @Override
   public final String toString() {
      return "ApplyReturn";
   }
}
