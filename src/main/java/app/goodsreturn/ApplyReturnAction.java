/*
 * Singleton action with no fields. equals accepts any ApplyReturnAction, hashCode is a fixed
 * constant, and toString prints ApplyReturn, the same text as ApplyReturnEffect.
 */
package app.goodsreturn;

public final class ApplyReturnAction implements GoodsReturnAction {
   public static final ApplyReturnAction instance = new ApplyReturnAction();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof ApplyReturnAction)) {
            return false;
         }

         ApplyReturnAction other = (ApplyReturnAction) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 8176897;
   }

   @Override
   public final String toString() {
      return "ApplyReturn";
   }
}
