/*
 * Wires a set of components together from an Android context when constructed, and on close shuts
 * down the object held in diskCache. The constructor rejects a null context, wraps it in
 * contextHolder, then builds parts in dependency order: store feeds workerFactory, and both feed
 * the three stages that are combined into database. Several results pass through j9.a_2.a, and
 * close later calls get() on one of them.
 */
package app.imaging

import android.content.Context
import java.io.Closeable
import java.io.IOException

class ImageEngine(context: Context?) : Closeable {
    /**
     * Initialized at its declaration, so it already exists when init passes it to the first and
     * third stages.
     */
    var bitmapPool: hg.a_2 = j9.a_2.a(com.bumptech.glide.d_2.b)
    var contextHolder: j9.c_2
    var lazyLoader: hg.a_2
    var contextFactory: i9.e_2
    var diskCache: hg.a_2
    var database: hg.a_2

    init {
        // Checked before any component is built, so nothing is created for a null context.
        if (context == null) {
            throw NullPointerException("instance cannot be null")
        }
        val holder = j9.c_2(context)
        contextHolder = holder
        val primarySource = kb.f_2.e_4
        val secondarySource = kotlin.jvm.internal.k_2.b_4
        val loaderFactory = i9.e_2(holder, primarySource, secondarySource, 0)
        lazyLoader = j9.a_2.a(i9.g_2(holder, loaderFactory))
        val firstInput = pc.f_2.c
        val secondInput = wa.b_2.b
        contextFactory = i9.e_2(contextHolder, firstInput, secondInput, 1)
        val storeConfig = j9.a_2.a(l9.d_2(contextHolder, 1))
        val storeSource = xt.a_2.b
        // This one store instance is shared by diskCache, workerFactory and all three stages.
        val store = j9.a_2.a(h9.s_2(primarySource, secondarySource, storeSource, contextFactory, storeConfig, 2))
        diskCache = store
        val workFactory = l9.d_2(primarySource, 0)
        val workerFactory = l9.e_2(contextHolder, store, workFactory, secondarySource, 0)
        val firstStage = h9.s_2(bitmapPool, lazyLoader, workerFactory, store, store, 1)
        val secondStage = m9.i_2(contextHolder, lazyLoader, store, workerFactory, bitmapPool, store, store)
        val thirdStage = l9.e_2(bitmapPool, store, workerFactory, store, 1)
        database = j9.a_2.a(h9.s_2(primarySource, secondarySource, firstStage, secondStage, thirdStage, 0))
    }

    @Throws(IOException::class)
    override fun close() {
        // Delegates to closeCache, so closing the engine, for example through use, also closes the
        // cache.
        closeCache()
    }

    /**
     * Casts the held value to n9.d_2, so it throws ClassCastException if diskCache holds anything
     * else.
     */
    @Throws(IOException::class)
    fun closeCache() {
        (diskCache.get() as n9.d_2).close()
    }
}
