package com.eltetec.offerwall.tabs;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * 리퀘스트 캐시 폴더는 getCacheDir 아래 /volley라는 폴더로 하나만 만든다.
 */
public class VolleyFactory {
    private static final String CACHE_DIR_NAME = "volley";

    /**
     * create new request queue and start it
     *
     * @param context set app context here
     * @param stack  http stack - null 이면 default stack
     * @return request queue
     */
    @NonNull
    public static RequestQueue createRequestQueue(final Context context, HttpStack stack) {

        // A null stack gets the default stack built here.
        Network network;
        if (stack == null) {
            network = new HttpNetwork(new AndroidViewHolder());
        } else {
            network = new HttpNetwork(stack);
        }

        return buildRequestQueue(context, network);
    }

    @NonNull
    public static RequestQueue createRequestQueue(final Context context) {
        return createRequestQueue(context, null);
    }

    /**
     * /volley 캐시 폴더를 쓰는 request queue 를 만들고 시작한다.
     *
     * @param context set app context here
     * @return request queue
     */
    @NonNull
    private static RequestQueue buildRequestQueue(final Context context, Network network) {
        // Only the application context is kept, so the cache supplier holds no Activity.
        final Context appContext = context.getApplicationContext();
        DiskCache.FileSupplier cacheSupplier = new DiskCache.FileSupplier() {
            private File cacheDir = null;

            @Override
            public File get() {
                // The directory is resolved on first use and then reused.
                if (cacheDir == null) {
                    cacheDir = new File(appContext.getCacheDir(), CACHE_DIR_NAME);
                }

                return cacheDir;
            }
        };

        RequestQueue queue = new RequestQueue(new DiskCache(cacheSupplier), network);
        // The queue is started before it is returned, so callers can add requests at once.
        queue.start();
        return queue;
    }
}
