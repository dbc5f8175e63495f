/*
 * Resumes OpenNoticesRepository.getUnreadNotices: the incoming value goes into result, label is
 * flagged, and getUnreadNotices is called again with 0L and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreLoadResume extends c_2 {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreLoadResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.getUnreadNotices(0L, this);
        // The marker is handed back as is; a completed value, null included, is wrapped in a new
        // l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
