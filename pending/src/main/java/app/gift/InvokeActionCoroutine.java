/*
 * Suspend block that runs a caller-supplied action and then pops the view model's current message,
 * without ever suspending. invoke creates a new instance bound to the given continuation, runs the
 * body once, and returns Unit.
 */
package app.gift;

import app.ui4.DialogComponents;

import functions.Function0;
import functions.SuspendFunction2;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;

import lang.Unit;

import app.coroutines3.Continuation2;

import app.coroutines4.SuspendLambda;

public final class InvokeActionCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function0 action;
    public final NotificationViewModel viewModel;

    public InvokeActionCoroutine(Function0 action, NotificationViewModel viewModel2, Continuation2 completion) {
        this.action = action;
        this.viewModel = viewModel2;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 completion) {
        Continuation2 create = new InvokeActionCoroutine(this.action, this.viewModel, completion);
        return create;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        InvokeActionCoroutine coroutine = (InvokeActionCoroutine)create((CoroutineScope)object, (Continuation2)object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown first, so on failure neither the action nor the pop
        // happens.
        DialogComponents.throwIfFailure(object);
        // The action runs before popMessage. If the action throws, the message stays queued.
        this.action.invoke();
        this.viewModel.popMessage();
        return Unit.INSTANCE;
    }
}
