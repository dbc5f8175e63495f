/*
 * Coroutine body that first passes a captured Throwable to onError. It then replaces the view
 * model's UI state with a copy whose errors are nn.n_2.V applied to the current errors and 1.
 * create rebuilds the instance with the same callback, error and view model for each continuation,
 * and invoke runs that new instance.
 */
package app.punch;

import app.ui4.DialogComponents;

import kotlin.jvm.functions.Function1;

import app.flow6.e2_2;

public final class ErrorStateUpdater extends tn.i_2 implements co.o_2 {
    public final Throwable $error;
    public final Function1 $onError;
    public final ProjectListViewModel viewModel;

    public ErrorStateUpdater(Function1 function1, Throwable error, ProjectListViewModel projectListViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.$onError = function1;
        this.$error = error;
        this.viewModel = projectListViewModel;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        return new ErrorStateUpdater(this.$onError, this.$error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorStateUpdater) create((oo.d0_2) scope, (rn.c_2) continuation)).invokeSuspend(mn.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 coroutineSuspended = sn.a_2.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // The callback runs before the state flow is touched, and it runs only once even if the
        // loop below repeats.
        this.$onError.invoke(this.$error);
        ProjectListViewModel projectListViewModel = this.viewModel;
        e2_2 mutableStateFlow = projectListViewModel.stateFlow;
        // Retries until the state update is applied against the current value.
        while (true) {
            Object value = mutableStateFlow.getValue();
            PunchProjectsUiState punchProjectsUiState = (PunchProjectsUiState) value;
            // The copy is built from the value just read. When j returns false, the loop reads the
            // flow again and rebuilds the copy from that newer value. Only a true result ends the
            // coroutine.
            if (mutableStateFlow.j(value, PunchProjectsUiState.copy$default(punchProjectsUiState, null, false, nn.n_2.V((Iterable) punchProjectsUiState.errors, 1), 3))) {
                return mn.b0_2.a;
            }
        }
    }
}
