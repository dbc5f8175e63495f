/*
 * Holds loader state for a news screen. It keeps a state flow starting with three empty lists and
 * a paged news flow cached in the ViewModel scope. It also offers an error reporter and a loadAll
 * call that launches LoadTask and RefreshTask.
 */
package app.sync4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.paging.CachedPagingDataKt;
import app.model3.NewsType;
import app.paging.NewsPagingKt;
import app.remote.NewsCallback;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

public final class LoaderViewModel extends ViewModel {

    public final NewsCallback loader;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final Flow newsFlow;

    public LoaderViewModel(final NewsCallback loader) {
        this.loader = loader;
        java.util.List empty = CollectionsKt.emptyList();
        this.state = StateFlowKt.MutableStateFlow(new LoaderState(empty, empty, empty));
        // Read-only view for observers; writes go through state.
        this.stateFlow = FlowKt.asStateFlow(this.state);
        // cachedIn keeps the paged data in the ViewModel scope, so collectors share one paging
        // stream that lasts until the ViewModel is cleared.
        this.newsFlow = CachedPagingDataKt.cachedIn(NewsPagingKt.newsPagingFlow(loader, NewsType.Normal), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Logs every error, but only errors other than CancellationException are appended to the
     * errors list of the state. The compare-and-set loop rereads the state if another update lands
     * first, so concurrent reports are all kept.
     */
    public static final void reportError(LoaderViewModel loaderViewModel, Throwable error) {
        Timber.Forest.e(error);
        if (error instanceof CancellationException) {
            return;
        }
        MutableStateFlow flow;
        Object value;
        LoaderState loaderState;
        // retry until the state update is applied atomically
        do {
            flow = loaderViewModel.state;
            value = flow.getValue();
            loaderState = (LoaderState) value;
        } while (!flow.compareAndSet(value, LoaderState.copy(loaderState, null, null, CollectionsKt.plus((Collection) loaderState.errors, error), 3)));
    }

    public final void loadAll() {
        // The two tasks run as separate coroutines in the ViewModel scope, neither waiting for the
        // other, and both are cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTask(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this));
    }
}
