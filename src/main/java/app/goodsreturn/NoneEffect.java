package app.goodsreturn;

/**
 * Singleton effect with no fields. Any NoneEffect equals any other, hashCode is a fixed constant,
 * and toString prints None, as NoneAction and NoneEvent also do.
 */
public final class NoneEffect implements GoodsReturnEffect {
   public static final NoneEffect instance = new NoneEffect();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof NoneEffect)) {
            return false;
         }

         NoneEffect other = (NoneEffect) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 1310018536;
   }

   @Override
   public final String toString() {
      return "None";
   }
}
