/*
 * Re-enters GalnenorRepository.fetchArtistsByState with this object whenever it resumes, so the
 * collections, iterator and NetworkGalnenor held in its slots travel back to that method.
 */
package app.galnenor;

import app.network.model.NetworkGalnenor;

import java.util.Collection;
import java.util.Iterator;

/**
 * Resume state for fetchArtistsByState; holds two collections, an iterator and a NetworkGalnenor
 * across suspensions.
 */
public final class ContinuationM extends og.c_2 {
    public GalnenorRepository L$0;
    public Collection L$1;
    /**
     * The Iterator is never advanced here; invokeSuspend leaves every L$ slot as it found it.
     */
    public Iterator L$2;
    public NetworkGalnenor L$3;
    public Collection L$4;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationM(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, low bits kept: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object fetchArtistsByState = this.this$0.fetchArtistsByState(null, null, 0, null, this);
        return fetchArtistsByState == ng.a_2.COROUTINE_SUSPENDED ? fetchArtistsByState : new ig.l_2(fetchArtistsByState);
    }
}
