package galnenor.notice;

/**
 * Singleton event with no state. equals accepts any NoneEvent, and hashCode is constant.
 * EditCompleteCollector matches it and then does nothing.
 */
public final class NoneEvent extends Object {
   public static final NoneEvent instance = new NoneEvent();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof NoneEvent)) {
            return false;
         }

         NoneEvent other = (NoneEvent) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -1025122634;
   }

   @Override
   public final String toString() {
      return "None";
   }
}
