/*
 * Singleton orientation value. INSTANCE is the shared object, toString gives "Auto", hashCode is a
 * fixed constant, and equals accepts any AutoOrientation.
 */
package app.news;

public final class AutoOrientation implements WebViewOrientation {
   public static final AutoOrientation INSTANCE = new AutoOrientation();

   @Override
   public String toString() {
      return "Auto";
   }

   @Override
   public int hashCode() {
      return 2102392806;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AutoOrientation) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }
}
