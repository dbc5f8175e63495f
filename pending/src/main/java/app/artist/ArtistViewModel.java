/*
 * Keeps the state of the artist screens in two MutableStateFlows: uiState holds an EvneRenUiState
 * and dataState holds an EvneRen, and each is also exposed through an m1_2 built over it. The
 * constructor seeds both with empty values, derives combinedState from dataStateFlow with
 * Boolean.FALSE as its start value, and launches LoadArtistsSuspendLambda in the view model's
 * scope. The two reset methods rewrite parts of uiState through compare-and-set retry loops;
 * ViewModelUpdateAction calls resetSelectionState, and the RunAndReset coroutines call
 * clearNavigation after running their action.
 */
package app.artist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import data.DataSourceRef;
import app.dispatch.TypedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.model.EvneRen;
import app.flow6.m1_2;
import app.flow6.u1_2;

public final class ArtistViewModel extends ViewModel {
    public final DataSourceRef repository;
    public final MutableStateFlow uiState;
    public final m1_2 uiStateFlow;
    public final MutableStateFlow dataState;
    public final m1_2 dataStateFlow;
    /**
     * pendingData starts as its own empty EvneRen, a separate object from the one seeded into
     * dataState.
     */
    public EvneRen pendingData;
    public final m1_2 combinedState;

    public ArtistViewModel(DataSourceRef repository) {
        this.repository = repository;
        // The first three positions start false and positions 3 to 5 hold the MultiRoleHolder,
        // AdViewModel and RalveNoLayout singletons, the same values resetSelectionState writes
        // back.
        this.uiState = ro.w_2.c(new EvneRenUiState(false, false, false, MultiRoleHolder.INSTANCE, AdViewModel.INSTANCE, RalveNoLayout.INSTANCE, false, false, nn.v_2.a));
        this.uiStateFlow = new m1_2(this.uiState);
        this.dataState = ro.w_2.c(new EvneRen(null, null, null));
        this.dataStateFlow = new m1_2(this.dataState);
        this.pendingData = new EvneRen(null, null, null);
        this.combinedState = ro.w_2.C(new TypedFlow(this.dataStateFlow, this, 7), ViewModelKt.getViewModelScope(this), u1_2.a(3), Boolean.FALSE);
        // Loading is launched while the constructor runs, so collectors can see the empty seeds
        // above before any loaded values arrive.
        oo.g0_2.H(ViewModelKt.getViewModelScope(this), null, null, new LoadArtistsSuspendLambda(this, null), 3);
    }

    // puts the three selection values back to their defaults
    public final void resetSelectionState() {
        MutableStateFlow stateFlow;
        Object value;
        // compareAndSet fails if another writer replaced the value after getValue, so the copy is
        // rebuilt from a fresh read until it lands. Mask 455 leaves only bits 3, 4 and 5 clear, so
        // only those positions take the passed singletons; each position whose bit is set keeps
        // its current value.
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, EvneRenUiState.copy$default(
                (EvneRenUiState) value,
                false,
                false,
                false,
                MultiRoleHolder.INSTANCE,
                AdViewModel.INSTANCE,
                RalveNoLayout.INSTANCE,
                false,
                null,
                455
        )));
    }

    // clears the three navigation flags
    public final void clearNavigation() {
        MutableStateFlow stateFlow = this.uiState;
        Object value;
        EvneRenUiState evneRenUiState;
        // Mask 504 has only its low three bits clear, so the first three positions are written
        // with false and every later position keeps its current value.
        do {
            value = stateFlow.getValue();
            evneRenUiState = (EvneRenUiState) value;
        } while (!stateFlow.compareAndSet(value, EvneRenUiState.copy$default(
                evneRenUiState,
                false,
                false,
                false,
                null,
                null,
                null,
                false,
                null,
                504
        )));
    }
}
