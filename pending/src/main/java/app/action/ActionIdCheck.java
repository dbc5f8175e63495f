/*
 * A two-argument suspend predicate that, given a GoodsMyERC item, reports whether its id differs
 * from the target id of the RemoveAction it was built with. invoke creates a fresh copy bound to
 * the item through create and runs its body at once with Unit. The body never suspends, so the
 * Boolean comes back directly from invoke.
 */
package app.action;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.coroutines2.Continuation2;

import app.goods.GoodsMyERC;

import app.obritec.ui2.AddressFormKt;

import app.core.Unit;

import app.coroutines.CoroutineSingletons;

import app.suspend.SuspendLambda;

import app.functions.Function2;

public final class ActionIdCheck extends SuspendLambda implements Function2 {

    /**
     * Set only by create on the new copy. invokeSuspend casts it to GoodsMyERC.
     */
    public Object item;
    public final Action action;

    public ActionIdCheck(Action action, Continuation2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuationArg) {
        ActionIdCheck actionIdCheck = (ActionIdCheck) create((GoodsMyERC) obj, (Continuation2) continuationArg);
        Unit unit = Unit.INSTANCE;
        return actionIdCheck.invokeSuspend(unit);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ActionIdCheck actionIdCheck = new ActionIdCheck(this.action, continuation);
        actionIdCheck.item = obj;
        return actionIdCheck;
    }

    // True when the item's id differs from the removed target.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the comparison, so a failed resumed value stops the body here.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The cast requires action to be a RemoveAction. For example, item id "a" against target
        // "b" yields true, and matching ids yield false.
        return Boolean.valueOf(!AddressFormKt.safeEquals(((GoodsMyERC) this.item).id, ((RemoveAction) this.action).targetId));
    }
}
