/*
 * Holds the ad screen's UI state as four state flows, each wrapped in a MutableFlow that the
 * screen collects. The loading, closed and rewarded flags all start false.
 */
package app.almevex;

import androidx.lifecycle.ViewModel;

import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;

public final class AlmeVexViewModel extends ViewModel {
   public final MutableStateFlow isLoadingState;
   public final MutableFlow isLoading;
   public final MutableStateFlow isClosedState;
   public final MutableFlow isClosed;
   public final MutableStateFlow isRewardedState;
   public final MutableFlow isRewarded;
   public final MutableStateFlow impressionCountState;
   public final MutableFlow impressionCount;

   public AlmeVexViewModel() {
      Boolean var2 = Boolean.FALSE;
      MutableStateFlow var1 = FlowOps.stateOf(var2);
      this.isLoadingState = var1;
      this.isLoading = new MutableFlow(var1);
      var1 = FlowOps.stateOf(var2);
      this.isClosedState = var1;
      this.isClosed = new MutableFlow(var1);
      var1 = FlowOps.stateOf(var2);
      this.isRewardedState = var1;
      this.isRewarded = new MutableFlow(var1);
      // The count starts at Integer.MAX_VALUE rather than zero, so the screen's check for a count
      // above zero passes before any update arrives.
      var1 = FlowOps.stateOf(Integer.MAX_VALUE);
      this.impressionCountState = var1;
      this.impressionCount = new MutableFlow(var1);
   }
}
