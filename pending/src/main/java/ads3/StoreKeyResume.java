/*
 * Resumes OpenNoticesRepository.loadReplies: it stores the incoming value, flags label, and calls
 * loadReplies again with two zero longs, a null and this object.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreKeyResume extends c_2 {
    public long J$0;
    public long J$1;
    public String L$0;
    public OpenNoticesRepository L$1;
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreKeyResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets bit 31 only, so label 1 becomes -2147483647 and its low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.loadReplies(0L, 0L, null, this);
        // COROUTINE_SUSPENDED passes through unwrapped; other results are boxed in l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
