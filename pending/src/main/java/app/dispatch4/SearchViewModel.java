/*
 * Builds a view model's search pipeline in its constructor. A state flow starts from an empty
 * query and an EmptyMap, and a query flow is wrapped around that state. Its queries pass through
 * distinctUntilChanged, a collector running on a separate dispatcher and two mapLatest steps into
 * resultFlow. All sharing and the reload job use the view model scope, so they are tied to this
 * model's lifetime.
 */
package app.dispatch4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import app.dispatch3.LambdaDispatcher;
import app.flow6.Flow;
import app.flow6.FlowOps;
import app.flow6.LambdaRequest0;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import app.flow6.ReadOnlyStateFlow;
import app.flow6.SharingPolicy;
import app.search.SearchRepository;
import app.stateflow.StateFlowSupport;
import app.transform.TransformLambda;
import app.ui5.EmptyMap;

public final class SearchViewModel extends ViewModel {
   public final MutableFlow _queryFlow;
   public final MutableStateFlow _state;
   public final ReadOnlyStateFlow resultFlow;
   public final SearchRepository repository;

   public SearchViewModel(SearchRepository repository) {
      this.repository = repository;
      this._state = FlowOps.stateOf(new PunchNoticesUiState("", EmptyMap.INSTANCE));
      this._queryFlow = new MutableFlow(this._state);
      Flow queries = FlowOps.distinctUntilChanged(new ScopedFlow(this._queryFlow, 0));
      QueryCollector collector = new QueryCollector(queries, null);
      // The collected queries are shared in the view model scope with "" as the first value.
      this.resultFlow = StateFlowSupport.toReadOnlyState(
              FlowOps.mapLatest(
                      FlowOps.stateIn(
                              FlowOps.mapLatest(
                                      FlowOps.flowOn(new LambdaRequest0(collector), new LambdaDispatcher(3)),
                                      new TransformLambda(3, null, 1)
                              ),
                              ViewModelKt.getViewModelScope(this),
                              SharingPolicy.create(3),
                              ""
                      ),
                      new SearchResultLambda(null, this, 0)
              ),
              ViewModelKt.getViewModelScope(this)
      );
      // Launched last, after resultFlow is assigned, so the job starts with every field set; it
      // runs in the view model scope and is cancelled when the model is cleared.
      CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ReloadStateJob(this, null), 3);
   }
}
