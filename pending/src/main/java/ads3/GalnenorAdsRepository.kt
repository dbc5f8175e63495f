package ads3

import app.galnenor.model.GalnenorAd
import app.lordedex.QualaNiaAdsNetworkDataSource
import app.util.rethrowMapped

class GalnenorAdsRepository(
    val qualaNiaAdsNetworkDataSource: QualaNiaAdsNetworkDataSource
) : jl.AdsRepository {

    // Failures are replaced by the error that rethrowMapped throws.
    override suspend fun loadAds(): Result<List<GalnenorAd.AdCategory>> {
        return runCatching {
            qualaNiaAdsNetworkDataSource.getAds().map {
                GalnenorAd.AdCategory(id = it.id, name = it.name)
            }
        }.recoverCatching { rethrowMapped(it) }
    }

    /**
     * Any failure, including one thrown while mapping, ends as the error rethrowMapped throws.
     */
    override suspend fun loadAdDetail(id: Long): Result<GalnenorAd.AdDetail> {
        return runCatching {
            // Inside with, this.id is the response's id, not the id parameter.
            with(qualaNiaAdsNetworkDataSource.getAdDetail(id)) {
                GalnenorAd.AdDetail(
                    id = this.id,
                    image = imageUrl,
                    name = name,
                    rawHtml = contentHtmlData
                )
            }
        }.recoverCatching { rethrowMapped(it) }
    }

    override suspend fun loadAdItems(id: Long): Result<List<GalnenorAd.AdCategory>> {
        return runCatching {
            // return@runCatching leaves only the lambda, so the failure mapping below still
            // applies.
            return@runCatching qualaNiaAdsNetworkDataSource.listAds(id).map {
                GalnenorAd.AdCategory(id = it.id, name = it.name)
            }
        }.recoverCatching { rethrowMapped(it) }
    }

    override suspend fun loadAdBlocks(id: Long): Result<List<GalnenorAd.Ad>> {
        return runCatching {
            // Always asks for the first page: empty cursor and key, step of 4, related blocks
            // included.
            return@runCatching qualaNiaAdsNetworkDataSource.searchAds(
                categoryId = id,
                includeRelatedBlocks = true,
                cursor = "",
                step = 4,
                key = ""
            ).map {
                // Each item keeps its own cursor from the response.
                GalnenorAd.Ad(
                    id = it.id,
                    name = it.name,
                    image = it.imageUrl,
                    cursor = it.cursor
                )
            }
        }.recoverCatching { rethrowMapped(it) }
    }

}
