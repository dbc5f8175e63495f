package app.galnenor.open2;

import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel;

/**
 * Suspend lambda bound to a view model; when invoked, it ignores its h4.r2_2 argument and rewrites
 * the model's viewState. Mask 191 keeps every field except event, which becomes
 * NoneNetworkErrorState.INSTANCE; checkServerOnOff stays as it was.
 */
public final class DisableServerCheckCoroutine extends og.h_2 implements ug.n_2 {

    public final QualaNiaMainViewModel model;

    public DisableServerCheckCoroutine(QualaNiaMainViewModel qualaNiaMainViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.model = qualaNiaMainViewModel;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new DisableServerCheckCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DisableServerCheckCoroutine) create((h4.r2_2) value, (mg.d_2) continuation)).invokeSuspend(ig.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        Object copy;
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        oj.z1_2 mutableStateFlow = this.model.viewState;
        // Read, copy and compare-and-set loop: if another writer changes viewState between
        // getValue and j, then j fails and the copy is rebuilt from the newer value, so no
        // concurrent update is lost.
        do {
            value = mutableStateFlow.getValue();
            QualaNiaMainViewState qualaNiaMainViewState = (QualaNiaMainViewState) value;
            QualaNiaMainViewState copy2 = QualaNiaMainViewState.copy(qualaNiaMainViewState, null, false, null, null, null, false, NoneNetworkErrorState.INSTANCE, null, 191);
            copy = copy2;
        } while (!mutableStateFlow.j(value, copy));
        return ig.z_2.a;
    }
}
