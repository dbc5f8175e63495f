/*
 * Provides one shared AnimatorAttrs value: the static block builds INSTANCE once, and equals
 * accepts any WaitingState, so all instances compare equal, share one fixed hash code and print as
 * Waiting.
 */
package app.galnenor.model;

import app.anim.AnimatorAttrs;

public final class WaitingState extends AnimatorAttrs {
    
   public static final WaitingState INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof WaitingState) {
            return true;
         }
         
         return false;
      }
   }
   
   @Override
   public final int hashCode() {
      return 1885242738;
   }
   
   @Override
   public final String toString() {
      return "Waiting";
   }
   
   static {
      WaitingState instance = new WaitingState();
      INSTANCE = instance;
   }
}
