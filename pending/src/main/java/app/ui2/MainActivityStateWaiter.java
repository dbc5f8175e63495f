/*
 * Runs a loop on the view model's isSignedInState inside a coroutine. It reads the current value
 * with getValue, then calls j with that value and Boolean.FALSE, and repeats until j returns true.
 * create ignores its argument and builds a new instance around the same view model. invoke runs
 * the body at once and returns Unit.
 */
package app.ui2;

import kr.landebex.solroro.MainActivityViewModel;

public final class MainActivityStateWaiter extends og.h_2 implements ug.n_2 {
    public final MainActivityViewModel viewModel;

    public MainActivityStateWaiter(MainActivityViewModel mainActivityViewModel, mg.d_2 continuation) {
        this.viewModel = mainActivityViewModel;
        super(2, continuation);
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new MainActivityStateWaiter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        MainActivityStateWaiter mainActivityStateWaiter = (MainActivityStateWaiter) create((lj.d0_2) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        mainActivityStateWaiter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        oj.z1_2 mutableStateFlow = this.viewModel.isSignedInState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
            ((Boolean) value).booleanValue();
        } while (!mutableStateFlow.j(value, Boolean.FALSE));
        return ig.z_2.a;
    }
}
