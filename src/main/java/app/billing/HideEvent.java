/*
 * Stateless InfoEvent singleton: any two HideEvent objects compare equal, the hash is a constant
 * and toString gives Hide.
 */
package app.billing;

public final class HideEvent implements InfoEvent {
   public static final HideEvent instance = new HideEvent();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof HideEvent) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return (int)-2113444657L;
   }

   @Override
   public final String toString() {
      return "Hide";
   }
}
