package jl

import app.galnenor.model.Ad
import app.galnenor.model.AdCategory
import app.galnenor.model.AdDetail

/**
 * The funding ads as the apply screens read them: categories, one ad's detail, a category's
 * sub-categories and the first blocks of ads under one.
 */
interface AdsRepository {
    suspend fun loadAds(): Result<List<AdCategory>>
    suspend fun loadAdDetail(id: Long): Result<AdDetail>
    suspend fun loadAdItems(id: Long): Result<List<AdCategory>>
    /** The recommended ads of a sub-category; with [recommended] false, those whose name holds [keyword] (the ad pick's search). */
    suspend fun loadAdBlocks(id: Long, keyword: String = "", recommended: Boolean = true): Result<List<Ad>>
}
