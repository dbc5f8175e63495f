/*
 * Builds an image cache on demand, choosing it by mode. Mode 0 builds a new in-memory cache each
 * call: it picks a bitmap pool from CacheConfig, sizes a bitmap cache from the device memory class
 * and the configured ratio, and wraps both in an ImageCache. Any other mode returns one
 * process-wide disk cache. That cache is created on the first call under a lock on GlobalCache,
 * kept in GlobalCache.instance and handed back unchanged by every later call.
 */
package app.image.cache

import android.app.ActivityManager
import animation.LruBitmapPool
import app.datastore2.FileExtensions
import app.delegate.CallbackAdapter
import app.lanratro.util.DeepLinkHolder
import common.ArrayUtils
import compat.ColorCompat
import disk.DiskCacheBuilder
import files.CacheExecutors
import files.DiskCacheFactory
import memory.BitmapPool
import memory.CacheConfig
import memory.ImageCache
import memory.MemoryCache
import memory.SizedBitmapCache
import threads.ThreadPools
import utils.GlobalCache

class CacheFactory(
    val holder: CacheHolder, public val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // 0 builds the memory cache, any other mode the shared disk cache
        return when (this.mode) {
            0 -> {
        val config = CacheConfig(holder.context)
        // The pool chosen here is shared by the memory cache built below and by the ImageCache
        // returned at the end.
        val bitmapPool: BitmapPool = if (config.useLruPool) LruBitmapPool(8) else ArrayUtils(3, false)
        val memoryCache: MemoryCache =
            if (config.useMemoryCache) {
                val ratio = config.memoryRatio
                // The budget is in bytes. For example, a memory class of 256 and a ratio of 0.25
                // give 256 * 0.25 * 1024 * 1024 = 67108864 bytes. A ratio of zero or below skips
                // the lookup and yields 0.
                val maxMemoryBytes = if (ratio > 0) {
                    val context = holder.context
                    // This fallback is used when the service lookup or either memory class read
                    // throws.
                    var memoryClass = 256
                    try {
                        // If the service is missing, the !! throws, and the catch below keeps the
                        // fallback of 256.
                        val activityManager = ColorCompat.getSystemService(context, ActivityManager::class.java)!!
                        // ApplicationInfo.FLAG_LARGE_HEAP
                        val isLargeHeap = (context.applicationInfo.flags and 0x100000) != 0
                        memoryClass = if (isLargeHeap) {
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                    } catch (e: Exception) {
                        // keeps the default memory class
                    }
                    (memoryClass * ratio * 1024 * 1024).toInt()
                } else {
                    0
                }

                // Only a positive budget gets a sized cache. Since Kotlin's toInt clamps to
                // Int.MAX_VALUE, an oversized product cannot wrap to a negative value here.
                if (maxMemoryBytes > 0) {
                    // The pool is set first. The holder itself is then passed to SizedBitmapCache
                    // before that cache is stored back on it.
                    DeepLinkHolder().also {
                        it.bitmapPool = bitmapPool
                        it.cache = SizedBitmapCache(maxMemoryBytes, it)
                    }
                } else {
                    CallbackAdapter(bitmapPool)
                }
            } else {
                CallbackAdapter(bitmapPool)
            }

                ImageCache(memoryCache, bitmapPool)
            }
            

            else -> {
                val context = holder.context
                // Holding the lock across the null check and the build means concurrent callers
                // create the disk cache only once.
                synchronized(GlobalCache) {
                    val cache = GlobalCache.instance
                    if (cache == null) {
                        val configBuilder = DiskCacheBuilder().apply {
                            executor = CacheExecutors.shared
                            diskCacheRatio = 2.0E-2
                            minDiskCacheSize = 10 * 1024 * 1024L
                            maxDiskCacheSize = 250 * 1024 * 1024L
                            ioExecutor = ThreadPools.io
                            // If this throws, the lock is released and the instance stays null, so
                            // a later call tries again.
                            val baseDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                            // The mkdirs result is ignored. The call only ensures the parent
                            // exists before the image_cache subdirectory is resolved.
                            baseDir.mkdirs()
                            val file = FileExtensions.resolve(baseDir, "image_cache")
                            cacheDirectory = DiskCacheFactory.fromFile(file)
                        }
                        val built = configBuilder.build()
                        // The cache is stored before it is returned, so every later nonzero-mode
                        // call gets this same instance.
                        GlobalCache.instance = built
                        built
                    } else {
                        cache
                    }
                }
            }
        }
    }
}
