/*
 * On each Boolean, asks billing to query purchases when the value is true. A false value does
 * nothing. create unboxes the argument into flag, and invoke runs a fresh instance at once. The
 * view model's session is cast to SessionRepository and its source to ProductBilling before
 * queryPurchases is called, so a session or source of another type throws ClassCastException.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import app.coroutines2.CoroutineSingletons;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;
import app.ads5.ProductBilling;
import app.session2.SessionRepository;

public final class InvitationStatus extends SuspendLambda implements SuspendFunction2 {
    public boolean flag;
    public final HomeViewModel viewModel;

    public InvitationStatus(HomeViewModel homeViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        InvitationStatus invitationStatus = new InvitationStatus(viewModel, completion);
        invitationStatus.flag = ((Boolean) obj).booleanValue();
        return invitationStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument throws NullPointerException while unboxing, before create runs.
        obj = Boolean.valueOf(((Boolean) obj).booleanValue());
        InvitationStatus create = (InvitationStatus) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        // queryPurchases is called synchronously here, and its result is not awaited or stored.
        if (this.flag) {
            ((ProductBilling) ((SessionRepository) viewModel.session).source).queryPurchases();
        }
        return Unit.INSTANCE;
    }
}
