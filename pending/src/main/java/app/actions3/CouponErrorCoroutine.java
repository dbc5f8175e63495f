/*
 * Runs once per launch to hand an error to a callback and then have the invite-user view model
 * dismiss its first error. create copies the captured callback, error and view model into a fresh
 * instance bound to the given continuation. invoke builds that instance and calls invokeSuspend
 * with Unit straight away. The body has no suspension points, so it completes within that single
 * call.
 */
package app.actions3;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flows.InviteUserViewModel;
import app.ui4.DialogComponents;
import continuations.Continuation2;
import core.Unit;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import lambdas.SuspendLambda;

public final class CouponErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable error;
    public final InviteUserViewModel viewModel;

    public CouponErrorCoroutine(Function1 function1, Throwable th, InviteUserViewModel inviteUserViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.viewModel = inviteUserViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CouponErrorCoroutine(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CouponErrorCoroutine coroutine = (CouponErrorCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback is invoked before dismissFirstError, so if the callback throws, the view
        // model's errors are left untouched.
        this.onError.invoke(this.error);
        this.viewModel.dismissFirstError();
        return Unit.INSTANCE;
    }
}
