package app.galnenor.open2;

import java.util.List;

import app.model.FilterType;

import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel;

/**
 * Suspend lambda bound to a view model that resets the filter when it receives a non-empty list.
 * Mask 167 keeps all fields except three: selectedFilterType becomes FilterType.All,
 * selectedThemeId becomes "all", and event becomes RefreshNetworkErrorState.INSTANCE. An empty
 * list leaves viewState untouched. invoke ignores the body's return value and yields Unit.
 */
public final class SelectAllFilterCoroutine extends og.h_2 implements ug.n_2 {

    public final QualaNiaMainViewModel model;

    /**
     * Holds the list passed to create; invokeSuspend checks this list for emptiness.
     */
    public Object items;

    public SelectAllFilterCoroutine(QualaNiaMainViewModel qualaNiaMainViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.model = qualaNiaMainViewModel;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        SelectAllFilterCoroutine selectAllFilterCoroutine = new SelectAllFilterCoroutine(this.model, continuation);
        selectAllFilterCoroutine.items = value;
        return selectAllFilterCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SelectAllFilterCoroutine selectAllFilterCoroutine = (SelectAllFilterCoroutine) create((List) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        selectAllFilterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        List list = (List) this.items;
        // true ^ isEmpty() is the negation of isEmpty(), so the branch runs only for a list with
        // at least one element.
        if (true ^ list.isEmpty()) {
            oj.z1_2 mutableStateFlow = this.model.viewState;
            Object value;
            Object copy;
            // Retries until the state update is applied atomically.
            do {
                value = mutableStateFlow.getValue();
                QualaNiaMainViewState qualaNiaMainViewState = (QualaNiaMainViewState) value;
                // The null and false arguments fill fields whose mask bits are set, so they are
                // dropped and the current values survive.
                QualaNiaMainViewState copy2 = QualaNiaMainViewState.copy(qualaNiaMainViewState, null, false, null, FilterType.All, "all", false, RefreshNetworkErrorState.INSTANCE, null, 167);
                copy = copy2;
            } while (!mutableStateFlow.j(value, copy));
            return ig.z_2.a;
        }

        return ig.z_2.a;
    }
}
