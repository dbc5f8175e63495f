/*
 * Singleton orientation value with a shared INSTANCE. toString gives "Landscape", hashCode returns
 * a fixed constant, and equals is true for any LandscapeOrientation instance.
 */
package app.news;

public final class LandscapeOrientation implements WebViewOrientation {
   public static final LandscapeOrientation INSTANCE = new LandscapeOrientation();

   @Override
   public String toString() {
      return "Landscape";
   }

   @Override
   public int hashCode() {
      return 2034148068;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LandscapeOrientation) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }
}
