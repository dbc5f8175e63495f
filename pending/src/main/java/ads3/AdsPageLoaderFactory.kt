/*
 * Acts as a no-argument factory function: each call builds a fresh KeywordPagingSource over the
 * repository's network data source, fixed to one request time and slot name.
 */
package ads3

import app.loader.KeywordPagingSource
import app.galnenor.model.GalnenorAd

internal class AdsPageLoaderFactory(
    private val repository: GalnenorAdsRepository,
    private val requestTime: Long,
    private val slotName: String
) : () -> KeywordPagingSource<Long, GalnenorAd.Ad> {

    override fun invoke(): KeywordPagingSource<Long, GalnenorAd.Ad> {
        return KeywordPagingSource(
            repository.qualaNiaAdsNetworkDataSource,
            requestTime,
            slotName
        )
    }
}
