/*
 * Singleton orientation value with a shared INSTANCE. toString gives "Default", hashCode returns a
 * fixed constant, and equals accepts any DefaultOrientation instance.
 */
package app.news;

public final class DefaultOrientation implements WebViewOrientation {
   public static final DefaultOrientation INSTANCE = new DefaultOrientation();

   @Override
   public String toString() {
      return "Default";
   }

   @Override
   public int hashCode() {
      return 1067220138;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DefaultOrientation) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }
}
