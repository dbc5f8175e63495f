/*
 * Resumes GalnenorRepository.fetchGalnenorSummaries by saving the incoming value and calling that
 * method again with this object.
 */
package app.galnenor;

import app.brasator.NetworkGalnenorHonor;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Resume state for fetchGalnenorSummaries; an iterator, an ArrayList, a NetworkGalnenorHonor and a
 * string are kept across suspensions.
 */
public final class ContinuationN extends og.c_2 {
    public GalnenorRepository L$0;
    /**
     * These five slots are left untouched by invokeSuspend, so the Iterator position and ArrayList
     * contents persist across each resume.
     */
    public Iterator L$1;
    public ArrayList L$2;
    public NetworkGalnenorHonor L$3;
    public String L$4;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationN(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchGalnenorSummaries = this.this$0.fetchGalnenorSummaries(null, 0, 0, null, this);
        // Returns COROUTINE_SUSPENDED as is and wraps anything else in a new ig.l_2.
        return fetchGalnenorSummaries == ng.a_2.COROUTINE_SUSPENDED ? fetchGalnenorSummaries : new ig.l_2(fetchGalnenorSummaries);
    }
}
