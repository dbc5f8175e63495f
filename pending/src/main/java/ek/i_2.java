/*
 * Continuation for j_2.b: it keeps a j_2 in h, and its invokeSuspend stores the resumed value in
 * i, sets the sign bit of k, and calls b on the owner j again.
 */
package ek;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class i_2 extends ContinuationImpl {
    public j_2 h;
    public Object i;
    public int k;
    public final j_2 j;

    public i_2(j_2 owner, ContinuationImpl completion) {
        super(completion);
        j = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i = result;
        k |= 0x80000000;
        return j.b(this);
    }
}
