/*
 * Resumes OpenNoticesRepository.deleteNotice: the incoming value is saved in result, label is
 * flagged, and deleteNotice is called again with two zero longs and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreSizeResume extends c_2 {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreSizeResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only bit 31 is set, so label 3 becomes -2147483645 with 3 kept in the low bits.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.deleteNotice(0L, 0L, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
