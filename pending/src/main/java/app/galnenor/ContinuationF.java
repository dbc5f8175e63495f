/*
 * Holds state for GalnenorRepository.getPopupArtists across suspensions and calls that method
 * again, with this object, when resumed.
 */
package app.galnenor;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class ContinuationF extends og.c_2 {
    /**
     * invokeSuspend never reads or clears these slots, so their values carry over from one resume
     * to the next.
     */
    public Object L$0;
    public Object L$1;
    public List L$2;
    public Iterator L$3;
    public long J$0;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationF(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable popupArtists = this.this$0.getPopupArtists(this);
        return popupArtists == ng.a_2.COROUTINE_SUSPENDED ? popupArtists : new ig.l_2(popupArtists);
    }
}
