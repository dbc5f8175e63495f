package app.projects;

import androidx.lifecycle.ViewModel;

import app.model.AppCountry;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collection;
import java.util.List;

/**
 * An implementation of {@link ViewModel} tailored to manage a state for selecting
 * and interacting with a list of projects.
 */
public final class ProjectViewModel extends ViewModel {
    /**
     * The current UI state, represented as a {@link MutableStateFlow} of {@link SelectCountryInfoUiState}.
     */
    public final MutableStateFlow uiState;

    /**
     * Read-only view of {@link #uiState}.
     */
    public final StateFlow actions;

    /**
     * Constructs a new ProjectViewModel with an empty UI state.
     */
    public ProjectViewModel() {
        super();
        // Initialize the UI state with no form events or project events
        java.util.List emptiness = CollectionsKt.emptyList();
        // Both lists start empty, so dropping or reading the first entry before any add finds
        // nothing.
        uiState = StateFlowKt.MutableStateFlow(new SelectCountryInfoUiState(emptiness, emptiness));
        // Wraps the same uiState object, so every update made below is visible through actions.
        actions = FlowKt.asStateFlow(uiState);
    }

    /**
     * Drops the first form event from the UI state.
     */
    public final void dropFirstProject() {
        MutableStateFlow flow = this.uiState;
        Object currentState;
        SelectCountryInfoUiState updatedState;
        // Each pass recomputes from the latest value and retries until compareAndSet succeeds, so
        // a concurrent update is never overwritten. An empty list stays empty after the drop.
        do {
            currentState = flow.getValue();
            // Copy mask 2 keeps the old events, so only formEvents changes.
            SelectCountryInfoUiState old = (SelectCountryInfoUiState) currentState;
            // Remove one item from the form events
            updatedState = old.copy(
                    CollectionsKt.drop((Iterable) old.getFormEvents(), 1),
                    old.getEvents()
            );
        } while (!flow.compareAndSet(currentState, updatedState));
    }

    /**
     * Adds a selected {@link AppCountry} to the project event list.
     *
     * @param selectedProject The country that has been selected by the user.
     */
    public final void addProject(AppCountry selectedProject) {
        MutableStateFlow flow = this.uiState;
        Object currentState;
        SelectCountryInfoUiState updatedState;
        // The new list is rebuilt on every retry, so it always extends the events that are current
        // at that moment.
        do {
            currentState = flow.getValue();
            SelectCountryInfoUiState old = (SelectCountryInfoUiState) currentState;
            // Append a new CountryUpdatedEvent to event list
            List newEvents = CollectionsKt.plus(
                    (Collection) old.getEvents(),
                    new CountryUpdatedEvent(selectedProject)
            );
            // Mask 1 keeps the old formEvents in place of the null argument.
            updatedState = old.copy(
                    old.getFormEvents(),
                    newEvents
            );
        } while (!flow.compareAndSet(currentState, updatedState));
    }
}
