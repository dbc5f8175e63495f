/*
 * Immutable record of one image load: the drawable, a cache flag, the request it came from and its
 * cache key, all fixed at construction.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.image.source.ImageRequest;

public final class ImageResult {
    public final Drawable drawable;
    public final boolean fromCache;
    public final ImageRequest request;
    public final String key;

    public ImageResult(Drawable d, boolean fromMemory, ImageRequest req, String cacheKey) {
        this.drawable = d;
        this.fromCache = fromMemory;
        this.request = req;
        this.key = cacheKey;
    }
}
