/*
 * Coroutine body that runs in one pass without suspending. It calls launchCollectors on the
 * FeedViewModel, then loadAll on the LoaderViewModel, then either clears the Boolean in
 * visibilityState or starts follow-up work. create copies the three captured references into a new
 * instance for each run, and invoke runs that instance at once.
 */
package app.feed2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.sync4.LoaderViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Starts both view models and launches the follow-up work unless the flag is set. */
public final class ComboSettingCompanion extends SuspendLambda implements Function2 {
    public final FeedViewModel viewModel;
    public final LoaderViewModel repository;
    public final MutableState visibilityState;

    public ComboSettingCompanion(FeedViewModel viewModel, LoaderViewModel loaderViewModel, MutableState visibilityState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.repository = loaderViewModel;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComboSettingCompanion(this.viewModel, this.repository, this.visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ComboSettingCompanion) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FeedViewModel viewModel = this.viewModel;
        // launchCollectors and loadAll both run before the flag is read, whether or not the flag
        // is set.
        viewModel.launchCollectors();
        this.repository.loadAll();
        MutableState mutableState = this.visibilityState;
        // A set flag is only reset; otherwise the work is launched in the view model scope.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
        } else {
            // getViewModelScope returns the view model's own scope, which androidx cancels when
            // that view model is cleared.
            oo.g0_2.H(ViewModelKt.getViewModelScope(viewModel), null, null, new AdBannerState(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
