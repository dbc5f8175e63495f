/*
 * View model that holds a mutable state flow of AccountInfoUiState and exposes uiState, which
 * wraps that flow together with the data source's loading flow. The constructor builds both flows
 * and then launches LoadEmailEffect in the scope given by c1_2.i(this). reportError first passes a
 * failure to z70.d_2.a.b. Unless the failure is a cancellation, it then adds the failure to the
 * state's errors with a read-and-swap retry loop.
 */
package app.account2;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.j1_2;

import app.auth2.AuthEventLogger;
import app.common.RalveNoAmounts;
import app.community.TransformingFlow;
import app.data.DataSourceRef;
import database.WrappedFlow;
import app.remote.SyncRepository;
import app.repository.CommunityRepository;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import app.coroutines.g0_2;

import app.flow6.e2_2;
import app.flow6.m1_2;
import app.flow6.u1_2;
import app.flow6.w_2;

public final class FormViewModel extends j1_2 {
    public final DataSourceRef dataSource;
    public final CommunityRepository repository;
    public final AuthEventLogger eventLogger;
    public final e2_2 stateFlow;
    public final m1_2 uiState;

    public FormViewModel(DataSourceRef dataSource, CommunityRepository repository, AuthEventLogger eventLogger) {
        this.dataSource = dataSource;
        this.repository = repository;
        this.eventLogger = eventLogger;
        // stateFlow has to be assigned before uiState is built, because the WrappedFlow below
        // wraps it.
        this.stateFlow = w_2.c(new AccountInfoUiState());
        // The cast requires dataSource to be a SyncRepository; any other DataSourceRef throws
        // ClassCastException here.
        SyncRepository syncRepository = (SyncRepository) dataSource;
        TransformingFlow transform = new TransformingFlow(syncRepository.loadingFlow, 13);
        RalveNoAmounts amounts = new RalveNoAmounts(3, null, 15);
        // uiState is tied to the scope from c1_2.i(this) and receives a fresh AccountInfoUiState
        // as its last argument.
        this.uiState = w_2.C(
                new WrappedFlow(this.stateFlow, transform, amounts, 1),
                c1_2.i(this),
                u1_2.a(3),
                new AccountInfoUiState());
        g0_2.H(c1_2.i(this), null, null, new LoadEmailEffect(this, null), 3);
    }

    public static final void reportError(FormViewModel viewModel, Throwable error) {
        // getClass() makes a null viewModel fail with NullPointerException before anything is
        // logged.
        viewModel.getClass();
        // The error reaches z70.d_2.a.b before the type check, so cancellations are passed there
        // too but never stored in state.
        z70.d_2.a.b(error);
        if (!(error instanceof CancellationException)) {
            e2_2 current;
            Object prev;
            AccountInfoUiState state;
            do {
                current = viewModel.stateFlow;
                Object value;
                prev = value = current.getValue();
                state = (AccountInfoUiState) value;
            } while (!current.j(prev, AccountInfoUiState.copy(state, false, null, null, null, false, nn.n_2.r0((Collection) state.errors, error), 31)));
        }
    }
}
