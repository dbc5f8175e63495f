/*
 * Holds the recipient search load state, starting from an empty string, no errors and a true flag,
 * and publishes it read-only as loadState. Building the view model at once launches a CurrencyType
 * coroutine in viewModelScope.
 */
package app.registration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.recipient.RecipientLoader;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import recipientsearch.RecipientSearchLoadState;

public final class RecipientSearchLoadViewModel extends ViewModel {
   public final RecipientLoader loader;
   public final MutableStateFlow<RecipientSearchLoadState> state;
   // Read as loadState (InfoScreen).
   public final StateFlow<RecipientSearchLoadState> loadState;

   public RecipientSearchLoadViewModel(RecipientLoader loader) {
      this.loader = loader;
      java.util.List<Throwable> empty = CollectionsKt.emptyList();
      this.state = StateFlowKt.MutableStateFlow(new RecipientSearchLoadState("", empty, true));
      // A read-only view of the same flow; writes must go through state.
      this.loadState = FlowKt.asStateFlow(this.state);
      // Launched after both flows are assigned; viewModelScope cancels it when the view model is
      // cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyType(this, null));
   }
}
