/*
 * A two-argument coroutine body that starts the post-detail view model's observers. invoke builds
 * a fresh instance through create and runs invokeSuspend on it directly with Unit.
 */
package app.community;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import continuation.Continuation2;
import continuation.impl.SuspendLambda;
import functions.SuspendFunction2;
import lang.Unit;

public final class SuspendScopeAction extends SuspendLambda implements SuspendFunction2 {

    public final PostDetailViewModel viewModel;

    public SuspendScopeAction(PostDetailViewModel postDetailViewModel, Continuation2 continuation) {
        this.viewModel = postDetailViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SuspendScopeAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwIfFailure runs on the incoming result before startObservers, so the observers start
        // only after that check returns.
        DialogComponents.throwIfFailure(obj);
        this.viewModel.startObservers();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendScopeAction action = (SuspendScopeAction) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped; invoke returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }
}
