/*
 * Publishes four b0_2 weight constants copied from b0_2's i, h, g and f fields; getters cover
 * three of them, and regularWeight has none.
 */
package app.theme3;

import app.async.b0_2;

public abstract class FontWeights {
   public static final b0_2 heavyWeight = b0_2.i;
   public static final b0_2 boldWeight = b0_2.h;
   public static final b0_2 mediumWeight = b0_2.g;
   public static final b0_2 regularWeight = b0_2.f;

   public static b0_2 getHeavyWeight() {
      return heavyWeight;
   }

   public static b0_2 getBoldWeight() {
      return boldWeight;
   }

   public static b0_2 getMediumWeight() {
      return mediumWeight;
   }

}
