/*
 * Coroutine body that runs only when a load trigger is present. It starts the home view model's
 * two background jobs if they have not started yet, then asks the top-level view model to load
 * items. invoke builds a copy through create for the given scope and continuation, runs
 * invokeSuspend on it directly, and returns UnitValue whatever that call yields. The
 * HomeViewModel's pageState and isLoading flags are the shared state that stops repeated runs from
 * relaunching the first two jobs.
 */
package app.ads4;

import androidx.lifecycle.ViewModelKt;
import continuation.Continuation2;
import core.UnitValue;
import functions.SuspendFunction2;
import intrinsics.SuspendState;
import results.ResultUtils;
import app.coroutines.ContinuationDispatcher;
import app.coroutines.CoroutineBuilders;
import scope.TaskScope;
import suspending.SuspendingLambda;
import trigger.LoadTrigger;

public final class ClosePresenterAction extends SuspendingLambda implements SuspendFunction2 {
    /**
     * Only checked for null; when it is null the body does nothing.
     */
    public final LoadTrigger $onAction;
    public final HomeViewModel $onLoad;
    public final TopLevelViewModel $showAction;

    public ClosePresenterAction(LoadTrigger loadTrigger, HomeViewModel homeViewModel, TopLevelViewModel topLevelViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$onAction = loadTrigger;
        this.$onLoad = homeViewModel;
        this.$showAction = topLevelViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClosePresenterAction(this.$onAction, this.$onLoad, this.$showAction, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a new instance with the same captured values, bound to the supplied
        // continuation.
        ClosePresenterAction updateAction = (ClosePresenterAction)this.create((TaskScope)obj, (Continuation2)obj2);
        UnitValue unit = UnitValue.INSTANCE;
        updateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in represents a failure.
        ResultUtils.throwOnFailure(obj);
        if (this.$onAction != null) {
            HomeViewModel pageState = this.$onLoad;
            // Each of the two background jobs is started at most once.
            if (!pageState.pageState) {
                // The flag is set before the launch, so a later run on the same view model skips
                // this job even while the first one is still running.
                pageState.pageState = true;
                ContinuationDispatcher itemResult = pageState.itemResult;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(pageState), itemResult, null, new ReloadFailureHandler(pageState, null), 2);
            }
            if (!pageState.isLoading) {
                pageState.isLoading = true;
                ContinuationDispatcher itemResult2 = pageState.itemResult;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(pageState), itemResult2, null, new LoadingFinisher(pageState, null), 2);
            }
            TopLevelViewModel state = this.$showAction;
            // This launch passes null instead of the view model's dispatcher and has no guard
            // flag, so it runs on every call that has a trigger.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(state), null, null, new ItemLoader(state, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
