/*
 * Owns the phone-verification state: a mutableState seeded with a fresh AuthenticationUiState and
 * a read-only state that wraps it. It also keeps a job slot that FetchVoteSettingsEffect cancels
 * and clears. The constructor starts CountryLoadContinuation on the scope returned by
 * c1_2.i(this). handleError logs every Throwable but records only those that are not
 * CancellationException, adding them to the errors list of the state.
 */
package app.auth.phoneverification;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.j1_2;

import data.DataSource;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import app.ui5.n_2;

import app.coroutines.e2_2;
import app.coroutines.g0_2;

import app.flow6.m1_2;
import app.flow6.w_2;

/**
 * Vote View Model
 */
public final class VoteViewModel extends j1_2 {
    public final DataSource repository;
    public final ro.e2_2 mutableState;
    public final m1_2 state;
    /**
     * Null when no job is held; FetchVoteSettingsEffect cancels it and sets it back to null.
     */
    public e2_2 job;

    public VoteViewModel(DataSource repository) {
        this.repository = repository;
        // Authentication state
        this.mutableState = w_2.c(new AuthenticationUiState(null, null, 32767));
        // Wraps the same mutableState, so readers of state see each write made through
        // mutableState.
        this.state = new m1_2(this.mutableState);
        // Launched from the constructor, so it starts once for each view model instance.
        g0_2.H(c1_2.i(this), null, null, new CountryLoadContinuation(this, null), 3);
    }

    public static final void handleError(VoteViewModel voteViewModel, Throwable error) {
        // Log the throwable
        z70.d_2.a.b(error);
        // Cancellation is not recorded as an error
        if (!(error instanceof CancellationException)) {
            ro.e2_2 mutableStateFlow = voteViewModel.mutableState;
            do {
                Object value = mutableStateFlow.getValue();
                AuthenticationUiState authenticationUiState = (AuthenticationUiState) value;
                // Emit new AuthenticationUiState copy with this throwable appended to the errors list
                AuthenticationUiState copy = AuthenticationUiState.copy(authenticationUiState, null, null, null, false, null, false, false, false, 0, null, null, false, n_2.r0((Collection) authenticationUiState.errors, error), 16383);
                // If j rejects the pair, the loop rereads the state and rebuilds the copy so the
                // new error is not lost.
                if (mutableStateFlow.j(value, copy)) {
                    return;
                }
            } while (true);
        }
    }
}
