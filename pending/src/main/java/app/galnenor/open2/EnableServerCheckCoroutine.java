package app.galnenor.open2;

import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel;

/**
 * Suspend lambda bound to a view model; invoking it with an ig.j_2 value, which is ignored, sets
 * checkServerOnOff to true in the model's viewState and leaves every other field unchanged. invoke
 * runs the body directly and returns Unit whatever invokeSuspend returns.
 */
public final class EnableServerCheckCoroutine extends og.h_2 implements ug.n_2 {

    public final QualaNiaMainViewModel model;

    public EnableServerCheckCoroutine(QualaNiaMainViewModel qualaNiaMainViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.model = qualaNiaMainViewModel;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new EnableServerCheckCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        EnableServerCheckCoroutine enableServerCheckCoroutine = (EnableServerCheckCoroutine) create((ig.j_2) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        enableServerCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        oj.z1_2 mutableStateFlow = this.model.viewState;
        Object value;
        Object copy;
        // The copy is rebuilt from the latest value each time j fails, so an update made by
        // another writer between the read and the write is kept.
        do {
            value = mutableStateFlow.getValue();
            QualaNiaMainViewState qualaNiaMainViewState = (QualaNiaMainViewState) value;
            QualaNiaMainViewState copy2 = QualaNiaMainViewState.copy(qualaNiaMainViewState, null, false, null, null, null, true, null, null, 223);
            copy = copy2;
        } while (!mutableStateFlow.j(value, copy));
        return ig.z_2.a;
    }
}
