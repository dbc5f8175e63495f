/*
 * Keeps the state of a Decoder's fetch across a suspension; on resume it stores the result, sets
 * bit 31 of flags and calls fetch again on that decoder.
 */
package app.image;

import app.decoding.Decoder;

import suspending.Continuation3;

public final class FetchContinuation extends Continuation3 {
    public Decoder fetcher;
    public ImageLoader loader;
    public Object result;
    public int flags;
    public final Decoder owner;

    public FetchContinuation(Decoder bitmapFetcher, Continuation3 continuation) {
        super(continuation);
        this.owner = bitmapFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
