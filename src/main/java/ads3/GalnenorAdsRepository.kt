package ads3

import app.galnenor.model.Ad
import app.galnenor.model.AdCategory
import app.galnenor.model.AdDetail
import app.lordedex.AdsRepository as QualaNiaAdsNetworkDataSource
import errors.failureOf

class GalnenorAdsRepository(
    val qualaNiaAdsNetworkDataSource: QualaNiaAdsNetworkDataSource
) : jl.AdsRepository {

    // Failures are replaced by the error that failureOf throws.
    override suspend fun loadAds(): Result<List<AdCategory>> {
        return runCatching {
            qualaNiaAdsNetworkDataSource.getAds().map {
                AdCategory(it.id, it.name)
            }
        }.recoverCatching { failureOf(it) }
    }

    /**
     * Any failure, including one thrown while mapping, ends as the error failureOf throws.
     */
    override suspend fun loadAdDetail(id: Long): Result<AdDetail> {
        return runCatching {
            // Inside with, this.id is the response's id, not the id parameter.
            with(qualaNiaAdsNetworkDataSource.getAdDetail(id)) {
                AdDetail(
                    this.id,
                    imageUrl,
                    name,
                    contentHtmlData
                )
            }
        }.recoverCatching { failureOf(it) }
    }

    override suspend fun loadAdItems(id: Long): Result<List<AdCategory>> {
        return runCatching {
            // return@runCatching leaves only the lambda, so the failure mapping below still
            // applies.
            return@runCatching qualaNiaAdsNetworkDataSource.listAds(id).map {
                AdCategory(it.id, it.name)
            }
        }.recoverCatching { failureOf(it) }
    }

    override suspend fun loadAdBlocks(id: Long, keyword: String, recommended: Boolean): Result<List<Ad>> {
        return runCatching {
            // Always asks for the first page (empty cursor): the four recommended ads, or the search's
            // (its keyword goes as the sort argument, which the data source sends as the keyword).
            return@runCatching qualaNiaAdsNetworkDataSource.searchAds(
                categoryId = id,
                onlyActive = recommended,
                keyword = "",
                page = if (recommended) 4 else 20,
                sort = keyword
            ).map {
                // Each item keeps its own cursor from the response.
                Ad(
                    it.id,
                    it.name,
                    it.imageUrl,
                    it.cursor
                )
            }
        }.recoverCatching { failureOf(it) }
    }

}
