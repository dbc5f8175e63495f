package app.sync4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.callbacks2.ComposeUtils;
import app.model3.FetchCouponsContinuation;
import app.posts.PostRef;

import app.paging2.y_2;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import app.ui5.v_2;

import app.coroutines.g0_2;

import app.flow6.e2_2;
import app.flow6.l1_2;
import app.flow6.m1_2;
import app.flow6.w_2;

import z70.d_2;

public final class LoaderViewModel extends ViewModel {

    public final PostRef loader;
    public final e2_2 state;
    public final m1_2 stateFlow;
    public final l1_2 newsFlow;

    public LoaderViewModel(final PostRef loader) {
        this.loader = loader;
        v_2 empty = v_2.a;
        this.state = w_2.c(new LoaderState(empty, empty, empty));
        this.stateFlow = new m1_2(this.state);
        this.newsFlow = y_2.c(ComposeUtils.createNewsFlow(loader, FetchCouponsContinuation.Normal), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Every error is logged, including cancellation, before deciding whether to record it.
     */
    public static final void reportError(LoaderViewModel loaderViewModel, Throwable error) {
        d_2.a.b(error);
        // Cancellation is not added to state, so cancelled work never shows as an error.
        if (error instanceof CancellationException) {
            return;
        }
        e2_2 flow;
        Object value;
        LoaderState loaderState;
        // retry until the state update is applied atomically
        do {
            flow = loaderViewModel.state;
            value = flow.getValue();
            loaderState = (LoaderState) value;
        } while (!flow.j(value, LoaderState.copy$default(loaderState, null, null, nn.n_2.r0((Collection) loaderState.errors, error), 7)));
    }

    public final void loadAll() {
        // LoadTask and RefreshTask are started separately with the ViewModel scope; neither waits
        // for the other.
        g0_2.H(ViewModelKt.getViewModelScope(this), null, null, new LoadTask(this, null), 3);
        g0_2.H(ViewModelKt.getViewModelScope(this), null, null, new RefreshTask(this, null), 3);
    }
}
