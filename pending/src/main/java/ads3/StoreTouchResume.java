/*
 * Resumes OpenNoticesRepository.removeNotice by storing the incoming value, flagging label and
 * calling removeNotice again with two zero longs and this object.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreTouchResume extends c_2 {
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreTouchResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.removeNotice(0L, 0L, this);
        // COROUTINE_SUSPENDED is returned as is; any other value is wrapped in a new l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
