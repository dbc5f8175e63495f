/*
 * Coroutine body that reads the current EvneRenUiState through the w0_2 delegate and, only when
 * navigateToSelectSecondFavorite is true, runs the action and then calls clearNavigation on the
 * view model. create copies the action, view model and delegate into a new instance for the given
 * continuation, and invoke runs it immediately with Unit, as nothing in the body suspends.
 */
package app.artist;

import compose.runtime.internal.w0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunAndResetBCoroutine extends SuspendLambda implements Function2 {

    public final Function0 $action;
    public final ArtistViewModel $viewModel;
    public final w0_2 $state$delegate;

    public RunAndResetBCoroutine(Function0 action, ArtistViewModel artistViewModel, w0_2 state, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
        this.$viewModel = artistViewModel;
        this.$state$delegate = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RunAndResetBCoroutine(this.$action, this.$viewModel, this.$state$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunAndResetBCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The flag is read once, when this coroutine starts; a later change does not rerun the
        // check.
        if (((EvneRenUiState) this.$state$delegate.getValue()).navigateToSelectSecondFavorite) {
            this.$action.invoke();
            // Clearing comes after the action returns; if the action throws, clearNavigation is
            // skipped and uiState keeps its flags.
            this.$viewModel.clearNavigation();
        }
        return Unit.INSTANCE;
    }
}
