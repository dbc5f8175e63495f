/*
 * Resumes OpenNoticesRepository.submitReply by storing the incoming value, flagging label and
 * calling submitReply again with three zero longs and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreCountResume extends c_2 {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreCountResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes: label 2 becomes -2147483646 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.submitReply(0L, 0L, 0L, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
