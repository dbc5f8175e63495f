/*
 * Continuation for e_2.d, whose working values live in h and i. invokeSuspend stores the resumed
 * value in j, sets the top bit of l, and re-enters d on the owner k.
 */
package ek;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b_2 extends ContinuationImpl {
    public Object h;
    public xo.a_2 i;
    public Object j;
    public int l;
    public final e_2 k;

    public b_2(e_2 owner, ContinuationImpl completion) {
        super(completion);
        k = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.j = result;
        l |= 0x80000000;
        return k.d(this);
    }
}
