/*
 * Resumes OpenNoticesRepository.loadReplyThread: it saves the incoming value, flags label, and
 * calls loadReplyThread again with four zero longs, a null and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreBatchResume extends c_2 {
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public String L$0;
    public OpenNoticesRepository L$1;
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreBatchResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR keeps the low 31 bits, so label 3 becomes -2147483645 and still reads 3 below the
        // sign bit.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.loadReplyThread(0L, 0L, 0L, 0L, null, this);
        // COROUTINE_SUSPENDED escapes unwrapped; other results are boxed in l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
