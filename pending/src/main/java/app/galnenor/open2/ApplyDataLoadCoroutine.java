package app.galnenor.open2;

import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel;
import app.model.WebResult;

/**
 * Parses a WebResult from the JSON payload and updates the detail screen state. Success selects
 * DefaultDataHolder and failure selects GalnenorState. The navigator then runs on either outcome.
 */
public final class ApplyDataLoadCoroutine extends og.h_2 implements ug.n_2 {
    public final QualaNiaDetailFragment this$0;
    public final String $dataJson;
    public final e4.l0_2 $navigator;

    public ApplyDataLoadCoroutine(QualaNiaDetailFragment qualaNiaDetailFragment, String str, e4.l0_2 navigator, mg.d_2 continuation) {
        super(2, continuation);
        this.this$0 = qualaNiaDetailFragment;
        this.$dataJson = str;
        this.$navigator = navigator;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        String dataJson = this.$dataJson;
        e4.l0_2 navigator = this.$navigator;
        return new ApplyDataLoadCoroutine(this.this$0, dataJson, navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ApplyDataLoadCoroutine coroutine = (ApplyDataLoadCoroutine) create((lj.d0_2) obj, (mg.d_2) obj1);
        ig.z_2 unit = ig.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        QualaNiaDetailViewModel viewModel = QualaNiaDetailFragment.access$getViewModel(this.this$0);
        String dataJson = this.$dataJson;
        mb.j0_2.W(dataJson, "dataJson");
        bk.b_2 json = viewModel.json;
        json.getClass();
        boolean success = ((WebResult) json.a(WebResult.Companion.serializer(), dataJson)).success;
        oj.z1_2 uiState = viewModel.uiState;
        // Retry until the state update is applied atomically
        if (success) {
            Object value;
            // Both branches pass the same arguments and mask, so the only difference between
            // outcomes is DefaultDataHolder versus GalnenorState. The value is re-read on every
            // retry so that a concurrent change is not overwritten.
            while (!uiState.j(value = uiState.getValue(),
                    QualaNiaDetailUiState.copy$default((QualaNiaDetailUiState) value, false, null, false, null, null, DefaultDataHolder.INSTANCE, null, null, null, null, null, 4031))) {}
        } else {
            Object value;
            while (!uiState.j(value = uiState.getValue(),
                    QualaNiaDetailUiState.copy$default((QualaNiaDetailUiState) value, false, null, false, null, null, GalnenorState.INSTANCE, null, null, null, null, null, 4031))) {}
        }
        // Called only after the state write has succeeded, so the next screen already sees the
        // updated state.
        this.$navigator.x();
        return ig.z_2.a;
    }
}
