package app.galnenor.open2;

import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment;

/**
 * Suspend lambda that, when invoked with an unused lj.d0_2 value, fetches string resource
 * 2132018219 through the fragment and stores it in titleState. create clones the bound fragment
 * and holder into a fresh instance, and invoke runs it immediately. Nothing suspends, and the
 * caller always receives Unit.
 */
public final class SetTitleCoroutine extends og.h_2 implements ug.n_2 {

    public final QualaNiaApplyFragment fragment;

    public final k0.i1_2 titleState;

    public SetTitleCoroutine(QualaNiaApplyFragment qualaNiaApplyFragment, k0.i1_2 state, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = qualaNiaApplyFragment;
        this.titleState = state;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new SetTitleCoroutine(this.fragment, this.titleState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetTitleCoroutine setTitleCoroutine = (SetTitleCoroutine) create((lj.d0_2) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        setTitleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        String string = this.fragment.getString(2132018219);
        this.titleState.setValue(string);
        return ig.z_2.a;
    }
}
