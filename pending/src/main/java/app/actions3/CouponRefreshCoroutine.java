/*
 * A single-step coroutine body that starts PromotionRewardCoroutine for the invite-user view model
 * and then returns. invoke creates a copy bound to the given continuation and runs invokeSuspend
 * with Unit immediately. create carries over only the view model.
 */
package app.actions3;

import androidx.lifecycle.c1_2;

import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flows.InviteUserViewModel;
import app.flows.PromotionRewardCoroutine;
import app.ui4.DialogComponents;
import continuations.Continuation2;
import core.Unit;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;

public final class CouponRefreshCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final InviteUserViewModel viewModel;

    public CouponRefreshCoroutine(InviteUserViewModel inviteUserViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = inviteUserViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CouponRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CouponRefreshCoroutine coroutine = (CouponRefreshCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        InviteUserViewModel inviteUserViewModel = this.viewModel;
        // The reward job is launched in the scope that c1_2.i returns for the view model, not in
        // the scope handed to invoke, and this body returns without waiting for it. Mask 3 marks
        // the two null arguments as defaulted.
        CoroutineBuilders.launch$default(c1_2.i(inviteUserViewModel), null, null, new PromotionRewardCoroutine(inviteUserViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
