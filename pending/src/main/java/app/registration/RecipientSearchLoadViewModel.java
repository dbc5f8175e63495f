package app.registration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import app.recipient.RecipientLoader;
import app.ui5.EmptyList;

public final class RecipientSearchLoadViewModel extends ViewModel {
   public final RecipientLoader loader;
   public final MutableStateFlow state;
   public final MutableFlow uiState;

   public RecipientSearchLoadViewModel(RecipientLoader loader) {
      this.loader = loader;
      EmptyList empty = EmptyList.INSTANCE;
      // The initial state is an empty string, an empty list and true, set before the job below can
      // write to it.
      this.state = FlowOps.createStateFlow(new ArtistDetailInfo("", empty, true));
      this.uiState = new MutableFlow(this.state);
      // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
      CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CurrencyType(this, null), 3);
   }
}
