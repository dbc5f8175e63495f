/*
 * Resumes OpenNoticesRepository.loadRepliesPage: it keeps the incoming value, flags label, and
 * re-enters loadRepliesPage with zero longs, int 0, a null and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class StoreWriteResume extends c_2 {
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public String L$0;
    public OpenNoticesRepository L$1;
    public Object result;
    public int label;
    public final OpenNoticesRepository outer;

    public StoreWriteResume(OpenNoticesRepository openNoticesRepository, d_2 continuation) {
        super(continuation);
        this.outer = openNoticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR keeps the low 31 bits, so label 2 becomes -2147483646 and still reads 2 below the
        // sign bit.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.loadRepliesPage(0L, 0L, 0L, 0, null, this);
        // The suspension marker escapes unwrapped; other results are boxed in l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
