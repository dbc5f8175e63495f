/*
 * Resumes OpenNoticesRepository.loadNoticeSummary: it keeps the incoming value, flags label, and
 * calls loadNoticeSummary again with two zero longs and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreEvictResume extends c_2 {
    public long J$0;
    public long J$1;
    public OpenNoticesRepository L$0;
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreEvictResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Applying the OR to an already flagged label changes nothing, so -2147483647 stays
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.loadNoticeSummary(0L, 0L, this);
        // The suspension marker returns as is; other values come back inside a new l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
