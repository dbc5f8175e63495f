/*
 * Lazily builds one shared store from a file helper configured with cache layers, then hands that
 * same instance to every later caller. The layers hold five lists. Only the disk cache decorator
 * list gets an entry, and that entry is picked by the running SDK level.
 */
package app.store

import android.content.Context
import android.os.Build
import app.image.cache.AnimationData
import app.image.cache.ArtistInfoCompanion
import app.image.cache.CacheLayers
import app.image.decoder.Badge
import app.image.decoder.ComboSettingCompanion
import app.util.toImmutableList

object DataStoreHolder {
    /**
     * Volatile so that the unlocked fast-path read sees a store published by another thread.
     */
    @Volatile
    var cachedStore: ArtistInfoCompanion? = null

    fun getStore(context: Context): ArtistInfoCompanion {
        cachedStore?.let { return it }

        return synchronized(this) {
            // Rechecked under the lock so that two threads racing past the first check create only
            // one store.
            cachedStore?.let { return it }

            val fileHelper = AnimationData(
                context = context
            )

            val serializers = buildSerializers()
            fileHelper.layers = serializers

            val store = fileHelper.createStore()
            cachedStore = store
            store
        }
    }

    private fun buildSerializers(): CacheLayers {
        val codecs = mutableListOf<Any>()
        val mappers = mutableListOf<Any>()
        val serializers = mutableListOf<Any>()
        val finalTransforms = mutableListOf<Any>()
        val diskCacheDecorators = mutableListOf<Any>()

        // Android 9 (API 28) 及以上使用 ComboSettingCompanion，否则使用 Badge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val modernDecoder = ComboSettingCompanion()
            diskCacheDecorators.add(modernDecoder)
        } else {
            val legacyDecoder = Badge()
            diskCacheDecorators.add(legacyDecoder)
        }

        return CacheLayers(
            codecs.toImmutableList(),
            mappers.toImmutableList(),
            serializers.toImmutableList(),
            finalTransforms.toImmutableList(),
            diskCacheDecorators.toImmutableList()
        )
    }
}
