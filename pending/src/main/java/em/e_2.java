/*
 * Continuation with no owner field: its invokeSuspend saves the resumed value in i, sets the sign
 * bit of j, and calls the static y60.b_2.p with null and itself.
 */
package em;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class e_2 extends ContinuationImpl {
    public c_2 h;
    public Object i;
    public int j;

    @Override
    public final Object invokeSuspend(Object result) {
        this.i = result;
        j |= 0x80000000;
        return y60.b_2.p(null, this);
    }

    public e_2(Continuation completion) {
        super(completion);
    }
}
