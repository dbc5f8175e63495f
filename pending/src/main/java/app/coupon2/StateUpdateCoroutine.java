/*
 * Coroutine body that, given an ItemList as its argument, rewrites the view model's coupon tab
 * state with a flag saying whether that list is an OnOption. create builds a fresh instance and
 * stores the argument in scope. invoke calls create and then invokeSuspend on the new instance.
 * invokeSuspend reads scope and updates mutableState in a retry loop.
 */
package app.coupon2;

import app.model.ItemList;
import app.model.OnOption;
import app.ui4.DialogComponents;
import co.o_2;
import mn.b0_2;
import app.flow6.e2_2;
import tn.i_2;

public final class StateUpdateCoroutine extends i_2 implements o_2 {
    public Object scope;
    public final CouponViewModel viewModel;

    public StateUpdateCoroutine(final CouponViewModel viewModel, final rn.c_2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final rn.c_2 create(final Object scope, final rn.c_2 continuation2) {
        final StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.viewModel, continuation2);
        // invokeSuspend reads the argument back from this field, so create must set it before the
        // body runs.
        stateUpdateCoroutine.scope = scope;
        return (rn.c_2)stateUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object input, Object create) {
        input = this.create(input, (rn.c_2)create);
        create = b0_2.a;
        ((StateUpdateCoroutine)input).invokeSuspend(create);
        return create;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final sn.a_2 coroutine_SUSPENDED = sn.a_2.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(o);
        final ItemList itemList = (ItemList)this.scope;
        final e2_2 viewModel = this.viewModel.mutableState;
        Object value;
        // Each pass rereads the current value and builds the copy from it, repeating while j
        // returns false, so every attempt starts from the latest state rather than a stale one.
        do {
            value = viewModel.getValue();
        } while (!viewModel.j(value, CouponTabUiState.copy((CouponTabUiState)value, itemList instanceof OnOption, null, 2)));
        return b0_2.a;
    }
}
