package galnenor.notice;

/**
 * Singleton event with no state. EditCompleteCollector compares a state's event to instance
 * through Intrinsics.areEqual, and because equals accepts any EditCompleteEvent, a separately
 * built one matches too.
 */
public final class EditCompleteEvent extends Object {
   public static final EditCompleteEvent instance = new EditCompleteEvent();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof EditCompleteEvent)) {
            return false;
         }

         EditCompleteEvent other = (EditCompleteEvent) o;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -294704415;
   }

   @Override
   public final String toString() {
      return "EditComplete";
   }
}
