/*
 * View model that holds one mutable UI state flow and derives four public flows from it. The state
 * flow starts as PunchProjectsUiState(null, false, nn.v_2.a). A stream built from stateInput is
 * mapped through a LoadStateCollector of kind 0 to 3 for each derived flow. ErrorStateUpdater
 * changes the UI state by writing to stateFlow.
 */
package app.punch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;

import app.dispatch4.ScopedFlow;
import app.repository.ProjectRepository;

import app.flow6.e2_2;
import app.flow6.l1_2;
import app.flow6.m1_2;

public final class ProjectListViewModel extends ViewModel {
    public final l1_2 actionState;
    public final l1_2 contentState;
    public final l1_2 errorState;
    public final l1_2 loadState;
    public final ProjectRepository repository;
    public final e2_2 stateFlow;
    public final m1_2 stateInput;

    public ProjectListViewModel(ProjectRepository projectRepository) {
        l1_2 loadFlow;
        l1_2 errorFlow;
        l1_2 contentFlow;
        l1_2 actionFlow;
        this.repository = projectRepository;
        // stateFlow has to be assigned before stateInput, because m1_2 is built from this field,
        // and it would still be null if the two lines were swapped.
        this.stateFlow = ro.w_2.c(new PunchProjectsUiState(null, false, nn.v_2.a));
        this.stateInput = new m1_2(this.stateFlow);
        // All four derived flows start from this single states value.
        ro.l states = ro.w_2.n(new ScopedFlow(this.stateInput, 4));
        // Each derived flow is cached in the view model's scope.
        loadFlow = e6.y_2.c(ro.w_2.D(states, new LoadStateCollector(null, this, 0)), c1_2.i(this));
        this.loadState = loadFlow;
        errorFlow = e6.y_2.c(ro.w_2.D(states, new LoadStateCollector(null, this, 1)), c1_2.i(this));
        this.errorState = errorFlow;
        contentFlow = e6.y_2.c(ro.w_2.D(states, new LoadStateCollector(null, this, 2)), c1_2.i(this));
        this.contentState = contentFlow;
        actionFlow = e6.y_2.c(ro.w_2.D(states, new LoadStateCollector(null, this, 3)), c1_2.i(this));
        this.actionState = actionFlow;
    }
}
