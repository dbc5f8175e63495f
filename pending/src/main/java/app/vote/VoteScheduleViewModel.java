package app.vote;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import app.dispatch4.ScopedFlow;
import app.errors.ApiErrorHandler;
import app.flow6.Flow;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import timber.log.Timber;
import app.ui5.CollectionUtils;
import app.ui5.EmptyList;

import java.util.Collection;
import java.util.concurrent.CancellationException;

public final class VoteScheduleViewModel extends ViewModel {
   public final ApiErrorHandler errorHandler;
   public final MutableStateFlow state;
   public final MutableFlow uiState;

   public VoteScheduleViewModel(ApiErrorHandler errorHandler) {
      this.errorHandler = errorHandler;
      EmptyList empty;
      this.state = FlowOps.createStateFlow(new VoteSchedulesUiState(false, empty = EmptyList.INSTANCE, null, false, empty));
      this.uiState = new MutableFlow(this.state);
      // distinctUntilChanged lets the select job run only when the mapped value actually changes,
      // not on every state write.
      Flow distinct = FlowOps.distinctUntilChanged(new ScopedFlow(this.uiState, 13));
      FlowOps.launchIn(FlowOps.onEach(new VoteScheduleSelectJob(this, null), distinct), ViewModelKt.getViewModelScope(this));
      // A refresh starts as soon as the view model is built. It is cancelled with viewModelScope.
      CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshVoteSchedulesJob(this, null), 3);
   }

   // Logs the error and, unless it is a cancellation, appends it to the state's errors.
   public static final void handleError(VoteScheduleViewModel viewModel, Throwable error) {
      Timber.e(error);
      // Cancellations are logged but never queued, so a cancelled job shows no error to the user.
      if(!(error instanceof CancellationException)) {
         MutableStateFlow flow;
         Object current;
         VoteSchedulesUiState uiState;
         do {
            flow = viewModel.state;
            current = flow.getValue();
            uiState = (VoteSchedulesUiState)current;
         } while (!flow.compareAndSet(current, VoteSchedulesUiState.copy(uiState, false, null, null, false, CollectionUtils.plus((Collection)uiState.errors, error), 15)));

      }
   }
}
