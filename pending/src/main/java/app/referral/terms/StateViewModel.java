/*
 * Exposes terms-screen state as a state flow that starts empty and is filled by a load launched as
 * soon as the view model is built. The starting TermsUiState uses empty lists, an empty string and
 * false flags. uiState wraps the same MutableStateFlow instance that stateFlow refers to, not a
 * separate copy.
 */
package app.referral.terms;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.repository.TermsRepository;

import app.ui5.EmptyList;

import app.coroutines.CoroutineBuilders;

import app.flow6.FlowOps;

import app.flow6.MutableFlow;

import app.flow6.MutableStateFlow;

public final class StateViewModel extends ViewModel {
    public final TermsRepository repository;
    public final MutableStateFlow stateFlow;
    public final MutableFlow uiState;

    public StateViewModel(TermsRepository termsRepository) {
        this.repository = termsRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow mutableStateFlow = FlowOps.createStateFlow(new TermsUiState(emptyList, false, "", false, false, false, emptyList));
        this.stateFlow = mutableStateFlow;
        this.uiState = new MutableFlow(mutableStateFlow);
        CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LoadTermsContinuation(this, null), 3);
    }
}
