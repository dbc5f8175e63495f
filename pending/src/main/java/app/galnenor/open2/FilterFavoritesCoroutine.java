package app.galnenor.open2;

import java.util.List;

import app.galnenor.model.QualaNia;

/**
 * Suspend lambda that marks one QualaNia by favorite membership. It returns a copy whose fourth
 * copy argument is true only when favoriteIds contains the item's targetId, using mask 1535.
 * create binds the item, and invoke runs at once without suspending.
 */
public final class FilterFavoritesCoroutine extends og.h_2 implements ug.n_2 {

    public final List favoriteIds;

    public Object value;

    public FilterFavoritesCoroutine(List list, mg.d_2 continuation) {
        super(2, continuation);
        this.favoriteIds = list;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {

        FilterFavoritesCoroutine filterFavoritesCoroutine = new FilterFavoritesCoroutine(this.favoriteIds, continuation);
        filterFavoritesCoroutine.value = value;
        return filterFavoritesCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FilterFavoritesCoroutine) create((QualaNia) value, (mg.d_2) continuation)).invokeSuspend(ig.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        QualaNia qualaNia = (QualaNia) this.value;
        // targetId is boxed as a Long before contains, so the list must hold Long values; an
        // Integer 5 in the list does not equal a Long 5.
        return QualaNia.copy(qualaNia, null, null, null, this.favoriteIds.contains(new Long(qualaNia.targetId)), 1535);
    }
}
