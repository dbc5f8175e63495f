/*
 * Resumes OpenNoticesRepository.insertNotice: the incoming value is saved, label is flagged, and
 * insertNotice is re-entered with zero longs, four nulls, false and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreFlushResume extends c_2 {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreFlushResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.insertNotice(0L, 0L, null, null, null, null, false, this);
        // An identity check separates the marker, returned unwrapped, from a finished value,
        // returned inside a new l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
