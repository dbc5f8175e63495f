/*
 * View model that holds a MusicRepository and a MelvoDexLoadingUiState kept in a MutableStateFlow.
 * The same flow is also exposed through the readonlyUiState wrapper. reset swaps in a fresh
 * default state, and ErrorRetryAction calls it before it trims the error list.
 */
package app.viewmodel;

import androidx.lifecycle.j1_2;

import data.MusicRepository;

import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;

public final class ResettableViewModel extends j1_2 {
    public final MusicRepository repository;
    public final MutableFlow readonlyUiState;
    public final MutableStateFlow uiState;

    public ResettableViewModel(MusicRepository musicRepository) {
        this.repository = musicRepository;
        MutableStateFlow createStateFlow = FlowOps.createStateFlow(new MelvoDexLoadingUiState());
        this.uiState = createStateFlow;
        this.readonlyUiState = new MutableFlow(createStateFlow);
    }

    public final void reset() {
        MutableStateFlow mutableStateFlow = this.uiState;
        // Retries until compare-and-set wins, so the fresh state still lands if another writer
        // races with this one.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new MelvoDexLoadingUiState()));
    }
}
