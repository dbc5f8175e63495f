/*
 * Holds the community tab state in one MutableStateFlow and keeps it current from repository
 * flows. The constructor seeds the state with empty lists and default objects and exposes it
 * read-only. It derives a paged uiState in viewModelScope and launches three collectors: the news
 * flow, the remote state flow, and a projection of the state combined with events. Writers change
 * state only through compare-and-set loops that rebuild a CommunityTabState copy. startCollectors
 * launches four more loaders when called.
 */
package app.community.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui5.CollectionUtils;
import app.ui5.EmptyList;
import database.WrappedFlow;
import communitydata.CommunityRepository;
import config.ConfigRepository;
import config.DataSourceRef;
import app.coroutines.CoroutineBuilders;
import app.dispatch.DispatchingSuspendLambda;
import app.dispatch.TypedFlow;
import app.flow6.Flow;
import flows.FlowOps;
import flows.MutableSharedFlow;
import app.flow6.MutableStateFlow;
import flows.ReadOnlySharedFlow;
import flows.ReadOnlyStateFlow;
import timber.log.Timber;
import app.dispatch4.ScopedFlow;
import app.dispatch4.SuspendBlockRunner;
import app.model.EvneRen;
import paging.PagingCache;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import app.remote.ActivationSyncRepository;
import app.remote.RemoteService;

public final class NicknameViewModel extends ViewModel {
   public final ConfigRepository dataSource;
   public final CommunityRepository preferences;
   /**
    * Each writer in this code replaces the value through a getValue and compareAndSet loop that
    * retries, so two racing updates are both applied rather than one overwriting the other.
    */
   public final MutableStateFlow stateFlow;
   public final ReadOnlyStateFlow stateWrapper;
   public final ReadOnlySharedFlow uiState;
   public final MutableSharedFlow events;

   public NicknameViewModel(ConfigRepository dataSource, CommunityRepository preferences, DataSourceRef dataSourceRef) {
      this.dataSource = dataSource;
      this.preferences = preferences;
      EmptyList empty;
      // The assignment inside the argument list makes the three list slots start as the same
      // EmptyList instance.
      this.stateFlow = FlowOps.createStateFlow(new CommunityTabState(false, false, empty = EmptyList.instance, new EvneRen(null, null, null), null, NoOpAction.instance, false, false, empty, StateDefaults.instance, NoOpCallback.instance, false, false, empty));
      this.stateWrapper = new ReadOnlyStateFlow(this.stateFlow);
      // uiState runs stateWrapper through transformLatest, distinctUntilChanged and a second
      // transformLatest, then passes the result to PagingCache.cachedIn with viewModelScope.
      this.uiState = PagingCache.cachedIn(FlowOps.transformLatest(FlowOps.distinctUntilChanged(FlowOps.transformLatest(this.stateWrapper, new DispatchingSuspendLambda(3, null, 6))), new SuspendBlockRunner(null, this, 9)), ViewModelKt.getViewModelScope(this));
      this.events = FlowOps.createSharedFlow(0, 7, null);

      // Keeps the screen state in step with the repository flows.
      Flow statusFlow = FlowOps.distinctUntilChanged(((ActivationSyncRepository)dataSource).newsFlow);
      StateUpdateContinuation updateState = new StateUpdateContinuation(this, null);
      FlowOps.launchIn(new TypedFlow(statusFlow, updateState, 12), ViewModelKt.getViewModelScope(this));
      Flow remoteFlow = FlowOps.distinctUntilChanged(((RemoteService)dataSourceRef).stateFlow);
      SelectArtistContinuation selectArtist = new SelectArtistContinuation(this, null);
      FlowOps.launchIn(new TypedFlow(remoteFlow, selectArtist, 12), ViewModelKt.getViewModelScope(this));
      Flow scopedFlow = FlowOps.distinctUntilChanged(new ScopedFlow(this.stateWrapper, 10));
      SentinelSuspendLambda selector = new SentinelSuspendLambda(3, null, 0);
      // The third collector gets the projected state, the events flow and a mode-0
      // SentinelSuspendLambda, which turns an Artist into its id, wrapped together in WrappedFlow.
      WrappedFlow wrappedFlow = new WrappedFlow(scopedFlow, this.events, selector, 1);
      LoadTagsContinuation loadTags = new LoadTagsContinuation(this, null);
      FlowOps.launchIn(new TypedFlow(wrappedFlow, loadTags, 12), ViewModelKt.getViewModelScope(this));
   }

   /**
    * Every error is logged, but only errors that are not CancellationException are appended to the
    * end of state.errors. With errors [A], a new B gives [A, B], so ClearErrorContinuation, which
    * drops the head, reports A first.
    */
   public static final void handleError(NicknameViewModel viewModel, Throwable error) {
      Timber.d(error);
      if (!(error instanceof CancellationException)) {
         MutableStateFlow stateFlow;
         Object current;
         CommunityTabState state;
         do {
            stateFlow = viewModel.stateFlow;
            current = stateFlow.getValue();
            state = (CommunityTabState)current;
         } while(!stateFlow.compareAndSet(current, CommunityTabState.copy$default(state, null, null, null, null, false, null, null, null, false, false, CollectionUtils.plus((Collection)state.errors, error), 8191)));
      }
   }

   /**
    * Stores a copy of the current state carrying the StateDefaults.instance object that the
    * initial state also uses. It retries if another writer changes the state between the read and
    * the swap.
    */
   public final void resetFilters() {
      MutableStateFlow stateFlow;
      Object current;
      do {
         stateFlow = this.stateFlow;
      } while(!stateFlow.compareAndSet(current = stateFlow.getValue(), CommunityTabState.copy$default((CommunityTabState)current, null, null, null, null, false, null, StateDefaults.instance, null, false, false, null, 15871)));
   }

   /**
    * Each call starts four new coroutines in viewModelScope; nothing here tracks earlier launches.
    */
   public final void startCollectors() {
      CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LoadCommunitiesContinuation(this, null), 3);
      CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LoadInvitationsContinuation(this, null), 3);
      CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LoadCountContinuation(this, null), 3);
      CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(this), null, null, new FlowEmitter(this, null), 3);
   }
}
