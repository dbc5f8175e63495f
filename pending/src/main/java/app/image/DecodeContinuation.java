/*
 * Keeps the state of ImageLoader.decode across a suspension; resuming stores the incoming result,
 * marks flags and calls decode again with this object as its continuation.
 */
package app.image;

import app.decoding.Decoder;

import suspending.Continuation3;

public final class DecodeContinuation extends Continuation3 {
    public ImageLoader loader;
    public Decoder decoder;
    public Object result;
    public int flags;
    public final ImageLoader owner;

    public DecodeContinuation(ImageLoader loader, Continuation3 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so the other bits of flags are left
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.decode(null, this);
    }
}
