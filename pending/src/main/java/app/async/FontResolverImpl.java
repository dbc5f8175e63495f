/*
 * Resolves a font request to a FontResult by adjusting the requested weight, building an AdUiState
 * key and looking it up in a lock-guarded LRU cache. resolve is the entry point and feeds
 * loadFont, which returns a ready cached result or else loads one outside the lock and stores it
 * only if it is ready and no other thread stored one first. The cache is shared across all
 * instances through FontResolverDefaults, while each instance builds its own loading scope.
 */
package app.async;

import app.lanratro.util.OpenHelperFactory;

import collection.LruMap;

import app.animation.CompositeLambda;

import loading.FontLoader;

import platform.PlatformTypefaces;

import ranges.Ranges;

import sync.SyncLock;

public final class FontResolverImpl implements GroupInfo {
    public final FontLoader loader;
    public final AndroidFontResolveInterceptor interceptor;
    public final PlatformTypefaces handler;
    public final FontLoadingScope coroutineHolder;
    public final CaseDispatcher callback;
    public final OpenHelperFactory cache;

    public FontResolverImpl(FontLoader loaderFactory, AndroidFontResolveInterceptor interceptor) {
        OpenHelperFactory cache = FontResolverDefaults.cache;
        FontLoadingScope coroutine = new FontLoadingScope(FontResolverDefaults.loaderFactory);
        PlatformTypefaces handler = new PlatformTypefaces(8);
        this.loader = loaderFactory;
        this.interceptor = interceptor;
        this.cache = cache;
        this.coroutineHolder = coroutine;
        this.handler = handler;
        this.callback = new CaseDispatcher(this, 0);
    }

    public final FontResult loadFont(AdUiState request) {
        OpenHelperFactory cache = this.cache;
        CompositeLambda block2 = new CompositeLambda(24, this, request);

        // A cached result is reused only once it is ready; otherwise it is dropped and loaded again.
        synchronized ((SyncLock) cache.lock) {
            FontResult value = (FontResult) ((LruMap) cache.entries).get(request);
            if (value != null) {
                if (value.isReady()) {
                    return value;
                }
                ((LruMap) cache.entries).remove(request);
            }
        }

        FontResult loaded;
        try {
            // Loading runs without the lock held, so concurrent calls for the same request may
            // each load; any Exception is rethrown as IllegalStateException with the cause kept.
            loaded = (FontResult) block2.invoke(new CompositeLambda(25, cache, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized ((SyncLock) cache.lock) {
            // Results that are not ready are still returned but never cached, and an entry stored
            // meanwhile by another thread is kept rather than replaced.
            if (((LruMap) cache.entries).get(request) == null && loaded.isReady()) {
                ((LruMap) cache.entries).put(request, loaded);
            }
        }
        return loaded;
    }

    public final FontResult resolve(FontFamilies fontFamily, FontWeight weight, int style, int synthesis) {

        AndroidFontResolveInterceptor interceptor = this.interceptor;

        FontWeight normWeight = weight;
        int adjustment = interceptor.fontWeightAdjustment;
        // 0 and Integer.MAX_VALUE leave the weight unchanged.
        switch (adjustment) {
            case 0:
            case 0x7fffffff:
                break;
            default:
                // Example: weight 400 with adjustment 300 gives 700; 900 with 300 is clamped to
                // 1000, and 100 with -200 is clamped to 1.
                int weight2 = Ranges.coerceIn(weight.weight + adjustment, 1, 1000);
                normWeight = new FontWeight(weight2);
        }

        AdUiState request = new AdUiState(fontFamily, normWeight, style, synthesis, null);
        return this.loadFont(request);
    }
}
