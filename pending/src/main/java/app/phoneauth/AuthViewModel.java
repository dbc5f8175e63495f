/*
 * Keeps the phone-auth screen state in a MutableStateFlow of PhoneAuthUiState, exposes it to
 * readers as uiState, and starts a CountriesCollector coroutine from the constructor. handleError
 * logs every throwable, ignores cancellations, and otherwise appends the throwable to the state's
 * errors list through a compare-and-set loop, so concurrent writers cannot overwrite each other's
 * updates.
 */
package app.phoneauth;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import data.DataSourceRef;

import app.model.AppCountry;

import app.util.flags.CodeInputStateActive;

import app.ui5.CollectionUtils;
import app.ui5.EmptyList;

import coroutines.Job;
import app.coroutines.CoroutineBuilders;

import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;

import timber.log.Timber;

public final class AuthViewModel extends ViewModel {
    public final DataSourceRef dataSource;
    public final MutableStateFlow stateFlow;
    public final MutableFlow uiState;
    public Job job;

    public AuthViewModel(DataSourceRef dataSourceRef) {
        this.dataSource = dataSourceRef;
        EmptyList list = EmptyList.INSTANCE;
        // The initial state starts with empty lists, a blank AppCountry, CodeInputStateActive and
        // empty strings.
        this.stateFlow = FlowOps.createStateFlow(new PhoneAuthUiState(list, new AppCountry(null, null, null, null, null, null, false, 127), CodeInputStateActive.INSTANCE, false, "", false, false, false, 0, "", "", list));
        this.uiState = new MutableFlow(this.stateFlow);
        // Launched last, after stateFlow and uiState are assigned, because the collector receives
        // this view model.
        CoroutineBuilders.launch(c1_2.i(this), null, null, new CountriesCollector(this, null), 3);
    }

    public static final void handleError(AuthViewModel authViewModel, Throwable error) {
        MutableStateFlow flow;
        Object newValue;
        PhoneAuthUiState state;

        authViewModel.getClass();
        Timber.e(error);
        // Cancellation is still logged above but never added to errors, so cancelling work does
        // not surface as a UI error.
        if (error instanceof CancellationException) {
            return;
        }
        // appends the error, retrying until the state update is not raced
        do {
            flow = authViewModel.stateFlow;
            newValue = PhoneAuthUiState.copy((state = (PhoneAuthUiState) flow.getValue()), null, null, false, null, false, false, false, 0, null, null, CollectionUtils.plus((Collection) state.errors, error), 8191);
        } while (!flow.compareAndSet(state, newValue));
    }
}
