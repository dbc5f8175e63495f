/*
 * Runs the stored $action once per invoke: a new instance is built through create, and
 * invokeSuspend calls the action and returns unit. The receiver must be a d0_2 for the cast but is
 * otherwise ignored. Any exception from the action reaches the caller.
 */
package app.visibility;

import ig.z_2;

import app.payment.ui.d0_2;

public final class RunActionCoroutine extends og.h_2 implements ug.n_2 {

    public final ug.a_2 $action;

    public RunActionCoroutine(ug.a_2 function0, mg.d_2 continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        return new RunActionCoroutine(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RunActionCoroutine coroutine = (RunActionCoroutine) create((d0_2) obj, (mg.d_2) obj2);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        eu.a_2.r1(obj);
        this.$action.invoke();
        return z_2.a;
    }
}
