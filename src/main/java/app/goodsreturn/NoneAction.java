package app.goodsreturn;

/**
 * Singleton action with no fields. Any NoneAction equals any other, hashCode is a fixed constant,
 * and toString prints None, as NoneEffect and NoneEvent also do.
 */
public final class NoneAction implements GoodsReturnAction {
   public static final NoneAction instance = new NoneAction();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof NoneAction)) {
            return false;
         }

         NoneAction other = (NoneAction) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -866446891;
   }

   @Override
   public final String toString() {
      return "None";
   }
}
