/*
 * One Function0 class serving three actions chosen by classId; every branch first calls
 * resetSelectionState and then makes one more compare-and-set update. Case 0 sets the first
 * uiState position to true, case 1 writes null into the second EvneRen field of dataState, and any
 * other classId writes null into the third.
 */
package app.artist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.model.EvneRen;

public final class ViewModelUpdateAction implements Function0 {

    public final int classId;
    public final ArtistViewModel $viewModel;

    public ViewModelUpdateAction(ArtistViewModel viewModel, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                ArtistViewModel viewModel = this.$viewModel;
                // resetSelectionState is its own atomic update, so a collector may see the reset
                // state before the second write below lands.
                viewModel.resetSelectionState();
                MutableStateFlow stateFlow;
                Object value;
                // Mask 510 has only bit 0 clear, so only the first position takes the passed true
                // and all others keep their current values.
                do {
                    stateFlow = viewModel.uiState;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, EvneRenUiState.copy$default((EvneRenUiState) value, true, false, false, null, null, null, false, null, 510)));
                break;
            case 1:
                ArtistViewModel viewModel2 = $viewModel;
                viewModel2.resetSelectionState();
                MutableStateFlow stateFlow2;
                Object value2;
                // Mask 5 (binary 101) keeps the first and third EvneRen fields and writes null
                // into the second.
                do {
                    stateFlow2 = viewModel2.dataState;
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, EvneRen.copy$default((EvneRen) value2, null, null, null, 5)));
                break;
            default:
                ArtistViewModel viewModel3 = $viewModel;
                viewModel3.resetSelectionState();
                MutableStateFlow stateFlow3;
                Object value3;
                // Mask 3 (binary 011) keeps the first two EvneRen fields and writes null into the
                // third.
                do {
                    stateFlow3 = viewModel3.dataState;
                    value3 = stateFlow3.getValue();
                } while (!stateFlow3.compareAndSet(value3, EvneRen.copy$default((EvneRen) value3, null, null, null, 3)));
                break;
        }
        return Unit.INSTANCE;
    }
}
