package app.galnenor.open2;

import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment;

/**
 * Suspend lambda that, when invoked with an unused lj.d0_2 value, looks up string resource
 * 2132017406 through the fragment and stores it in subtitleState. create copies the fragment and
 * the holder into a fresh instance. invoke runs that instance at once and returns what
 * invokeSuspend returns, which is Unit.
 */
public final class SetSubtitleCoroutine extends og.h_2 implements ug.n_2 {

    public final QualaNiaApplyFragment fragment;

    public final k0.i1_2 subtitleState;

    public SetSubtitleCoroutine(QualaNiaApplyFragment qualaNiaApplyFragment, k0.i1_2 state, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = qualaNiaApplyFragment;
        this.subtitleState = state;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new SetSubtitleCoroutine(this.fragment, this.subtitleState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetSubtitleCoroutine) create((lj.d0_2) value, (mg.d_2) continuation)).invokeSuspend(ig.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        String string = this.fragment.getString(2132017406);
        this.subtitleState.setValue(string);
        return ig.z_2.a;
    }
}
