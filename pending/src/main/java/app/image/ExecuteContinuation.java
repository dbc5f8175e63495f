/*
 * Keeps the state of ImageLoader.execute across a suspension: the fields hold the values in use at
 * that point, and resuming stores the result, sets bit 31 of flags and calls execute again on the
 * owning loader.
 */
package app.image;

import app.image.cache.CacheOptions;

import app.image.cache.FetchResult;

import app.image.model.CacheEntry;

import app.image.model.ImageSource;

import suspending.Continuation3;

public final class ExecuteContinuation extends Continuation3 {
    public Object source;
    public CacheOptions options;
    public ImageSource imageSource;
    public CacheEntry cacheEntry;
    public FetchResult fetchResult;
    public ImageLoader loader;
    public int savedInt;
    public Object result;
    public int flags;
    public final ImageLoader owner;

    public ExecuteContinuation(ImageLoader loader, Continuation3 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // All five value arguments are null, so the only inputs that reach this call are the
        // fields on this object and its result.
        return this.owner.execute(null, null, null, null, null, this);
    }
}
