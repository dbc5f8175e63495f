/*
 * Suspension frame for GiftRepository.fetchGifts, with slots for a source collection, its
 * iterator, the current NetworkGift and the collected output. On resume it calls fetchGifts again
 * and wraps a finished value in kotlin.Result.
 */
package app.repository;

import java.util.Collection;
import java.util.Iterator;

import network2.NetworkGift;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuationH1 extends ContinuationImpl {

    public Collection collected;

    public NetworkGift item;

    public Iterator iterator;

    public Collection items;

    public GiftRepository owner;

    public Object result;

    public int label;

    public final GiftRepository owner2;

    public MapContinuationH1(GiftRepository giftRepository, Continuation continuation2) {
        super(continuation2);
        this.owner2 = giftRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // fetchGifts takes only the frame, so no placeholder arguments are needed.
        obj = this.owner2.fetchGifts(this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
