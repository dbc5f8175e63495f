/*
 * Immutable state for the notice edit screen: a loading flag, a back press warning flag, a pending
 * event and a network error state. copy$default changes chosen fields by bit mask.
 * EditCompleteCollector reads event to decide whether to call its completion callback.
 */
package galnenor.notice;

import app.payment.ui.NetworkErrorState;


public final class GalnenorEditNoticeUiState {
   public final Object event;
   public final boolean isLoading;
   public final NetworkErrorState networkErrorState;
   public final boolean showBackPressWarning;

   /**
    * event and networkErrorState are required. Because event is typed Object, any non-null value
    * is accepted, and EditCompleteCollector acts only on one equal to EditCompleteEvent.instance.
    */
   public GalnenorEditNoticeUiState(boolean isLoading, boolean showBackPressWarning, Object event, NetworkErrorState networkErrorState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
      this.isLoading = isLoading;
      this.showBackPressWarning = showBackPressWarning;
      this.event = event;
      this.networkErrorState = networkErrorState;
   }

   /**
    * Set bits keep the old field: 1 isLoading, 2 showBackPressWarning, 4 event, 8
    * networkErrorState. With mask 11, only event comes from the arguments, so a new event is
    * swapped in while a null networkErrorState argument is ignored.
    */
   public static GalnenorEditNoticeUiState copy$default(GalnenorEditNoticeUiState state, boolean isLoading, boolean showBackPressWarning, Object event, NetworkErrorState networkErrorState, int mask) {
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         showBackPressWarning = state.showBackPressWarning;
      }

      if ((mask & 4) != 0) {
         event = state.event;
      }

      if ((mask & 8) != 0) {
         networkErrorState = state.networkErrorState;
      }

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
      return new GalnenorEditNoticeUiState(isLoading, showBackPressWarning, event, networkErrorState);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof GalnenorEditNoticeUiState)) {
            return false;
         }

         GalnenorEditNoticeUiState other = (GalnenorEditNoticeUiState) o;
         if (this.isLoading != other.isLoading) {
            return false;
         }

         if (this.showBackPressWarning != other.showBackPressWarning) {
            return false;
         }

         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.event, other.event)) {
            return false;
         }

         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.networkErrorState, other.networkErrorState)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int loading = this.isLoading ? 1 : 0;
      int result = loading * 31;
      int warning = this.showBackPressWarning ? 1 : 0;

      // Example: isLoading true and showBackPressWarning false give 31, then 961 after the next
      // multiply. With event hash e and error hash n, the result is (961 + e)*31 + n.
      return (this.networkErrorState.hashCode() + (this.event.hashCode() + (result + warning) * 31) * 31);
   }

   @Override
   public final String toString() {
      return "QualaNiaEditNoticeUiState(isLoading=" + this.isLoading + ", showBackPressWarning=" + this.showBackPressWarning + ", event=" + this.event + ", networkErrorState=" + this.networkErrorState + ")";
   }
}
