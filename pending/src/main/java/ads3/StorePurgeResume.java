/*
 * Resumes OpenNoticesRepository.updateNotice by keeping the incoming value, flagging label and
 * re-entering updateNotice with three zero longs and this object.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StorePurgeResume extends c_2 {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StorePurgeResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set without touching the rest, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.updateNotice(0L, 0L, 0L, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
