/*
 * Two-argument suspend lambda that maps one QualaNia to its updated form. create binds the
 * incoming item into a fresh instance, invoke runs that instance at once, and invokeSuspend
 * returns without ever suspending. When the ids match, it returns a copy that takes state, title
 * and type from the UpdateAction's item, passing false and mask 2033. Otherwise it returns the
 * original item object.
 */
package app.galnenor.open2;

import app.galnenor.model.QualaNia;

public final class ApplyUpdateCoroutine extends og.h_2 implements ug.n_2 {

    public final QualaNiaEvent action;

    public Object qualaNia;

    public ApplyUpdateCoroutine(QualaNiaEvent action, mg.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        ApplyUpdateCoroutine applyUpdateCoroutine = new ApplyUpdateCoroutine(this.action, continuation);
        applyUpdateCoroutine.qualaNia = value;
        return applyUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ApplyUpdateCoroutine) create((QualaNia) value, (mg.d_2) continuation)).invokeSuspend(ig.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        QualaNia qualaNia = (QualaNia) this.qualaNia;
        long id = qualaNia.id;
        // The action must be an UpdateAction; any other QualaNiaEvent subtype throws
        // ClassCastException here.
        QualaNia qualaNia2 = ((UpdateAction) this.action).qualaNia;
        // Only the item with the same id takes over the updated values.
        return id == qualaNia2.id ? QualaNia.copy(qualaNia, qualaNia2.state, qualaNia2.title, qualaNia2.type, false, 2033) : qualaNia;
    }
}
