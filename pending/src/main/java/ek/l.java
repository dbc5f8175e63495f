/*
 * Continuation for n_2.c. invokeSuspend saves the resumed value in h, ors 0x80000000 into j, and
 * calls c on the owner i with two null arguments and itself.
 */
package ek;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class l extends ContinuationImpl {
    public Object h;
    public int j;
    public final n_2 i;

    public l(n_2 owner, ContinuationImpl completion) {
        super(completion);
        i = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        j |= 0x80000000;
        return i.c(null, null, this);
    }
}
