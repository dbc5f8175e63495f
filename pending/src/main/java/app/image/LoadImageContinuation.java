/*
 * Keeps the state of ImageLoader.load across a suspension, with one more saved field, a decoder,
 * than the execute continuation. Unlike the other continuations here, resuming calls a static
 * method and passes the owning loader as its first argument.
 */
package app.image;

import app.image.cache.CacheOptions;

import app.image.cache.FetchResult;

import app.image.decode.ImageDecoder;

import app.image.model.CacheEntry;

import app.image.model.ImageSource;

import suspending.Continuation3;

public final class LoadImageContinuation extends Continuation3 {
    public Object source;
    public CacheOptions options;
    public ImageSource imageSource;
    public ImageDecoder decoder;
    public CacheEntry cacheEntry;
    public FetchResult fetchResult;
    public ImageLoader loader;
    public int savedInt;
    public Object result;
    public int flags;
    public final ImageLoader owner;

    public LoadImageContinuation(ImageLoader loader, Continuation3 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Six null value arguments follow the owner, so the only inputs that reach this call are
        // this object's fields and the stored result.
        return ImageLoader.load(this.owner, null, null, null, null, null, null, this);
    }
}
