/*
 * A ViewModel that keeps the registration form's FormUiState in a MutableStateFlow and also
 * exposes it through m1_2. Consumers remove handled events one at a time with dismissFirstMessage.
 */
package app.register;

import androidx.lifecycle.ViewModel;

import app.model.Country;
import app.punch2.PunchProjectOrdererInfo;

import app.ui5.CollectionsKt;
import app.ui5.EmptyList;

import app.flow6.MutableStateFlow;
import app.flow6.m1_2;
import app.flow6.w_2;

public final class RegisterViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final m1_2 uiState;

    public RegisterViewModel() {
        EmptyList emptyList;

        // The form starts empty: Register mode, Country.Unknown, blank text fields, false flags, a
        // default orderer info, and the same EmptyList instance for both lists.
        MutableStateFlow stateFlow = w_2.c(new FormUiState(
                false,
                ChangeType.Register,
                Country.Unknown,
                "",
                "",
                "",
                false,
                "",
                false,
                new PunchProjectOrdererInfo(31, null, null, null, null),
                emptyList = EmptyList.INSTANCE,
                emptyList
        ));
        this.state = stateFlow;
        // uiState is built from the same flow object as state, so it reflects every write made
        // through state.
        this.uiState = new m1_2(stateFlow);
    }

    public final void dismissFirstMessage() {
        MutableStateFlow stateFlow;
        Object oldValue;
        FormUiState value;
        // Drops the first pending event from the state
        do {
            // Each retry reads fresh state. If another writer changes the state between getValue
            // and compareAndSet, the copy is rebuilt, so each call removes exactly one event.
            stateFlow = this.state;
            oldValue = stateFlow.getValue();
            value = (FormUiState) oldValue;
        } while (!stateFlow.compareAndSet(oldValue, FormUiState.copy(value, null, null, null, null, null, false, null,
                false, null, CollectionsKt.drop((Iterable) value.events, 1), 3071)));
    }
}
