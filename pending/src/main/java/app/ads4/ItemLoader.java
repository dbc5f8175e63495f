/*
 * Starts the top-level view model's background loads. Every run launches an AdPassSyncContinuation
 * in the view model scope on the view model's dispatcher. Only the first run for a given view
 * model also launches LoadAdRewardsContinuation, guarded by the initialized field. create ignores
 * its argument, and invoke runs a new copy at once.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import app.coroutines.ContinuationDispatcher;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class ItemLoader extends SuspendLambda implements SuspendFunction2 {
    public final TopLevelViewModel viewModel;

    public ItemLoader(TopLevelViewModel topLevelViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = topLevelViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ItemLoader(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemLoader create = (ItemLoader) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        TopLevelViewModel topLevelViewModel = viewModel;
        // initialized is read into z before the check, so the decision uses the value seen at this
        // moment.
        boolean z = topLevelViewModel.initialized;
        ContinuationDispatcher dispatcher = topLevelViewModel.dispatcher;
        // The first launch happens only once per view model
        if (!z) {
            // The flag is set before the launch, so a later run sees true even while the first
            // load is still in progress.
            topLevelViewModel.initialized = true;
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(topLevelViewModel), dispatcher, null, new LoadAdRewardsContinuation(topLevelViewModel, null), 2);
        }
        // This launch has no guard, so each invocation starts another sync coroutine. Neither
        // launch is awaited, and Unit is returned right after scheduling.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(topLevelViewModel), dispatcher, null, new AdPassSyncContinuation(topLevelViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
