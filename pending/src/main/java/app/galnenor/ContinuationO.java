/*
 * Resumes GalnenorRepository.fetchArtistFandings: the incoming value is saved in result and the
 * method is called again with null and this object.
 */
package app.galnenor;

import app.network.model.NetworkGalnenor;

import java.util.Collection;
import java.util.Iterator;

/**
 * Resume state for fetchArtistFandings; same slot layout as ContinuationM: two collections, an
 * iterator and a NetworkGalnenor.
 */
public final class ContinuationO extends og.c_2 {
    /**
     * invokeSuspend neither reads nor writes L$0 through L$4, so their values survive each resume
     * unchanged.
     */
    public GalnenorRepository L$0;
    public Collection L$1;
    public Iterator L$2;
    public NetworkGalnenor L$3;
    public Collection L$4;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationO(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object fetchArtistFandings = this.this$0.fetchArtistFandings(null, this);
        return fetchArtistFandings == ng.a_2.COROUTINE_SUSPENDED ? fetchArtistFandings : new ig.l_2(fetchArtistFandings);
    }
}
