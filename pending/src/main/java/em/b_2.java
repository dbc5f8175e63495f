/*
 * Continuation for c_2.a that keeps a c_2 in h and an en.a_2 in i. invokeSuspend stores the
 * resumed value in j, sets l's top bit, and calls a(null, this) on owner k.
 */
package em;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b_2 extends ContinuationImpl {
    public c_2 h;
    public en.a_2 i;
    public Object j;
    public int l;
    public final c_2 k;

    public b_2(c_2 owner, ContinuationImpl completion) {
        super(completion);
        k = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.j = result;
        l |= 0x80000000;
        return k.a(null, this);
    }
}
