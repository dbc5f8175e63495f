/*
 * Zero-argument callback whose action is picked by kind. Kind 0 reads the country from the
 * delivery form state and adds it to the project view model. Any other kind appends a
 * CountrySelectedEvent for the selected country to the selection state's form events through a
 * compare-and-set loop. Both branches call next afterwards and return Unit.
 */
package app.punch.delivery;

import androidx.compose.runtime.State;
import app.model.AppCountry;
import app.projects.CountrySelectedEvent;
import app.projects.ProjectViewModel;
import app.projects.SelectCountryInfoUiState;
import app.projects.SelectCountryUiState;
import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final ProjectViewModel state;
    public final Function0 next;
    public final State stateFlow;

    public ActionRunner(ProjectViewModel viewModel, Function0 onDone, State uiState, int kind) {
        this.kind = kind;
        this.state = viewModel;
        this.next = onDone;
        this.stateFlow = uiState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // For kind 0 the state must hold a PunchProjectDefaultDeliveryInfoFormUiState, otherwise a
                // SelectCountryUiState, or the cast throws.
                AppCountry country = ((PunchProjectDefaultDeliveryInfoFormUiState) stateFlow.getValue()).getCountry();
                state.addProject(country);
                // next runs only after addProject returns.
                next.invoke();
                return Unit.INSTANCE;
            default:
                // Every non-zero kind takes this branch, for example 1 or -1.
                AppCountry selectedCountry = ((SelectCountryUiState) stateFlow.getValue()).getSelectedCountry();

                ProjectViewModel viewModel = state;

                // Append the selection event to the current state atomically
                MutableStateFlow flow;
                Object current;
                SelectCountryInfoUiState currentState;
                // The copy keeps events as they are and appends one event to the end of
                // formEvents; plus builds a new list, so the old state's list is left as it was,
                // and a failed compareAndSet retries on the fresher state.
                do {
                    flow = viewModel.uiState;
                    current = flow.getValue();
                    currentState = (SelectCountryInfoUiState) current;
                } while (!flow.compareAndSet(current, currentState.copy(
                        CollectionsKt.plus((Collection) currentState.getFormEvents(), new CountrySelectedEvent(selectedCountry)), currentState.getEvents()
                )));

                // next runs only once the event is stored, so it sees the event in the state.
                next.invoke();
                return Unit.INSTANCE;
        }

    }
}
