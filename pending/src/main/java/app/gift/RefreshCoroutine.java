/*
 * Suspend block that runs a given action and then pops the view model's current message,
 * completing in a single pass. Each invoke call gets its own instance through create and always
 * returns Unit.
 */
package app.gift;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import functions.Function0;
import functions.SuspendFunction2;

import lang.Unit;

import app.coroutines3.Continuation2;

import app.coroutines4.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function0 action;
    public final NotificationViewModel viewModel;

    public RefreshCoroutine(Function0 action, NotificationViewModel viewModel2, Continuation2 completion) {
        this.action = action;
        this.viewModel = viewModel2;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 completion) {
        Continuation2 create = new RefreshCoroutine(this.action, this.viewModel, completion);
        return create;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        RefreshCoroutine coroutine = (RefreshCoroutine)create((CoroutineScope)object, (Continuation2)object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any side effect takes place.
        DialogComponents.throwIfFailure(object);
        // The order matters: popMessage runs only after the action returns normally, so a throwing
        // action leaves the queue untouched.
        this.action.invoke();
        this.viewModel.popMessage();
        return Unit.INSTANCE;
    }
}
