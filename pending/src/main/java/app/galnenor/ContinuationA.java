/*
 * Keeps resume state for GalnenorRepository.loadOfficialFandings and, on resume, calls that method
 * again with itself as the continuation.
 */
package app.galnenor;

import java.io.Serializable;

public final class ContinuationA extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationA(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE to set the sign bit while keeping the low bits, so label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Serializable loadOfficialFandings = this.this$0.loadOfficialFandings(0, this);
        return loadOfficialFandings == ng.a_2.COROUTINE_SUSPENDED ? loadOfficialFandings : new ig.l_2(loadOfficialFandings);
    }
}
