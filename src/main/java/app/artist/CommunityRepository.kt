package app.artist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.api2.CommunityApi2
import app.error2.ApiError
import app.paging.KeywordPagingSource
import community.CommunityItem
import community.NotPermitted
import community.NotRegistered
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.asCommunityItem
import network.community.model.NetworkCommunityItem

/** The community search's calls (the other version's community repository) over CommunityApi2. */
class CommunityRepository(private val api: CommunityApi2) {
    /** The communities of the user's artists (communities/favorite). */
    suspend fun fetchMyArtistCommunities(): Result<List<CommunityItem>> = runCatching { api.getFavorites().map { it.asCommunityItem() } }

    /** The popular communities of the given artist themes (communities/popularity). */
    suspend fun fetchPopularCommunities(themeIds: List<String>): Result<List<CommunityItem>> =
        runCatching { api.getPopularityByTheme(ArrayList(themeIds)).map { it.asCommunityItem() } }

    /** The create check (communities/available): refused is NotPermitted, the server's error answer NotRegistered. */
    suspend fun checkStatus(): Result<Unit> = runCatching {
        val allowed = try { api.checkAvailable().result } catch (e: ApiError) { throw NotRegistered }
        if (!allowed) throw NotPermitted
    }

    /** The communities whose name or artist holds [keyword] (communities/search), twenty a page. */
    fun searchCommunities(keyword: String): Flow<PagingData<CommunityItem>> =
        Pager(PagingConfig(pageSize = 20)) { KeywordPagingSource(api, keyword) }.flow
            .map { page -> page.map { (it as NetworkCommunityItem).asCommunityItem() } }
}
