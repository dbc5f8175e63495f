/*
 * Serves list items by index. itemProvider gives content types, default keys and the item count,
 * while keyIndexMap maps keys to indexes and back. Its b method builds each item's content from
 * this provider and the index, then passes it with the key and itemsState.itemTracker to
 * m0.e0_2.b, between composer.W and composer.r(false).
 */
package app.sync3

import app.ui.support.ChartHolder

class NewsListItemProvider(
    val itemsState: ListState,
    val itemProvider: ArtistInfoCompanion,
    val keyIndexMap: ChartHolder
) : m0.i0_2 {
    override fun a(
        index: Int
    ): Any? {
        return itemProvider.contentTypeAt(index)
    }

    override fun b(
        index: Int, composer: d1.n_2, key: Any
    ) {
        composer.W(1493551140)
        val itemContent = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n_2(
            this,
            index,
            3
        )
        m0.e0_2.b(
            key,
            index,
            this.itemsState.itemTracker,
            l1.c_2.e(726189336, composer, itemContent),
            composer,
            3072
        )
        composer.r(false)
    }

    override fun c(
        key: Any
    ): Int {
        return keyIndexMap.indexOfKey(key)
    }

    override fun d(
        index: Int
    ): Any {
        val key = keyIndexMap.keyAt(index)
        // A null key from keyIndexMap falls back to itemProvider.defaultKeyAt for the same index.
        return key ?: itemProvider.defaultKeyAt(index)
    }

    /**
     * Equality and hashCode look only at itemProvider, so providers with different itemsState or
     * keyIndexMap still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NewsListItemProvider) {
            return false
        }
        val otherProvider = other.itemProvider
        return this.itemProvider == otherProvider
    }

    override fun getItemCount(): Int {
        return this.itemProvider.items().size
    }

    override fun hashCode(): Int {
        return this.itemProvider.hashCode()
    }
}
