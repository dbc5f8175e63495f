package app.galnenor.open2;

import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment;

/**
 * Suspend lambda that writes a string resource into a UI state holder. When invoked with an
 * lj.d0_2 value, which is not used, it looks up resource 2132018208 through the fragment and sets
 * it as hintState's value. It runs to completion in a single call and returns Unit.
 */
public final class SetHintCoroutine extends og.h_2 implements ug.n_2 {

    public final QualaNiaApplyFragment fragment;

    public final k0.i1_2 hintState;

    public SetHintCoroutine(QualaNiaApplyFragment qualaNiaApplyFragment, k0.i1_2 state, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = qualaNiaApplyFragment;
        this.hintState = state;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new SetHintCoroutine(this.fragment, this.hintState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetHintCoroutine setHintCoroutine = (SetHintCoroutine) create((lj.d0_2) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        setHintCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        // The string is fetched each time the lambda runs, not captured at construction.
        String string = this.fragment.getString(2132018208);
        this.hintState.setValue(string);
        return ig.z_2.a;
    }
}
