/*
 * Owns the vote schedule screen state (schedules loading flag, schedule list, selected id, info
 * loading flag, errors) and exposes it read-only as uiState. Construction starts two coroutines in
 * viewModelScope: one calls selectVoteSchedule for each new non-null selected id, and the other
 * runs refreshVoteSchedules once. onScheduleSelect feeds the first, and handleError appends errors
 * that VoteScheduleErrorCoroutine removes from the front.
 */
package app.vote;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.pagecache.VoteRepository;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;
import java.util.List;

import java.util.Collection;
import java.util.concurrent.CancellationException;

public final class VoteScheduleViewModel extends ViewModel {
   public final VoteRepository source;
   public final MutableStateFlow<VoteSchedulesUiState> state;
   public final StateFlow<VoteSchedulesUiState> uiState;

   public VoteScheduleViewModel(VoteRepository source) {
      this.source = source;
      List empty;
      // Starts not loading, with no schedules or selection; one empty list serves for both
      // schedules and errors.
      this.state = StateFlowKt.MutableStateFlow(new VoteSchedulesUiState(false, empty = CollectionsKt.emptyList(), null, false, empty));
      this.uiState = FlowKt.asStateFlow(this.state);
      // Null ids are dropped and repeats suppressed: ids null, "a", "a", "b" select "a" then "b".
      Flow<String> distinct = FlowKt.distinctUntilChanged(FlowKt.mapNotNull(this.uiState, (value, continuation) -> value.getSelectedScheduleId()));
      // onEach runs selectVoteSchedule inside the collector, so a newer id is handled only after
      // the previous call returns.
      FlowKt.launchIn(FlowKt.onEach(distinct, (id, continuation) -> VoteScheduleSelectJobKt.selectVoteSchedule(this, id, continuation)), ViewModelKt.getViewModelScope(this));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RefreshVoteSchedulesJobKt.refreshVoteSchedules(this, continuation));
   }

   // Logs the error and, unless it is a cancellation, appends it to the state's errors.
   public static final void handleError(VoteScheduleViewModel viewModel, Throwable error) {
      Timber.e(error);
      // A CancellationException, the type kotlinx coroutines use for cancellation, is logged but
      // kept out of errors.
      if(!(error instanceof CancellationException)) {
         MutableStateFlow<VoteSchedulesUiState> flow;
         VoteSchedulesUiState current;
         VoteSchedulesUiState uiState;
         do {
            flow = viewModel.state;
            current = flow.getValue();
            uiState = current;
         } while (!flow.compareAndSet(current, uiState.copy(uiState.isVoteSchedulesLoading(), uiState.getSchedules(), uiState.getSelectedScheduleId(), uiState.isVoteScheduleInfoLoading(), CollectionsKt.plus((Collection)uiState.getErrors(), error))));

      }
   }

   // The schedule the screen's pager shows; selectVoteSchedule then loads its body.
   public final void onScheduleSelect(String scheduleId) {
      VoteSchedulesUiState current;
      // Only the selected id changes; choosing the id already selected is filtered by
      // distinctUntilChanged and loads nothing again.
      do {
         current = this.state.getValue();
      } while (!this.state.compareAndSet(current, current.copy(current.isVoteSchedulesLoading(), current.getSchedules(), scheduleId, current.isVoteScheduleInfoLoading(), current.getErrors())));
   }
}
