package app.community.mapping

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map
import app.api2.CommunityApi2
import app.community.fetchAdminIds
import app.community2.CommunityPostItem
import app.community3.CommunityRepositoryImpl
import app.error2.ApiError
import app.paging.KeywordPagingSource
import badge.toAddressModel
import community.CommunityItem
import community.CommunityPhotoPost
import community.CommunityPhotoPostImage
import community.CommunityPostAccess
import community.NotPermitted
import community.NotRegistered
import community.RegionInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant
import mapper.asCommunityItem
import network.community.model.MediaType
import network.community.model.NetworkCommunityItem
import network.community.model.NetworkCommunityPhotoPost
import network.community.model.NetworkCommunityPhotoPostFilterType

/**
 * The other version's community repository (its Koin graph hands it on as app.artist.CommunityRepository, a typealias
 * of this class): the community search's calls and the photo trip's posts (its detail's `navigator`, the trip list's
 * and the post check's `repository`) over the app's community API, the rest through [CommunityRepositoryImpl].
 */
class CommunityRepository(private val api: CommunityApi2, private val community: CommunityRepositoryImpl) :
    repository.CommunityRepository by community, domain.CommunityRepository, post.PostRepository {

    /** The photo posts' load failures; a refresh's failure also reaches the pager's load state. */
    val loadErrors = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)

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

    /** The community's posts whose title or text holds [keyword] (communities/{communityId}/posts), a page after the last post's cursor. */
    fun searchCommunityPosts(communityId: String, keyword: String): Flow<PagingData<CommunityPostItem>> =
        Pager(PagingConfig(pageSize = SEARCH_PAGE)) {
            object : PagingSource<String, CommunityPostItem>() {
                override fun getRefreshKey(state: PagingState<String, CommunityPostItem>): String? = null

                override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityPostItem> =
                    community.fetchSearchedPosts(communityId.toLong(), keyword, params.key).fold(
                        onSuccess = { LoadResult.Page(it, null, it.lastOrNull()?.cursor?.takeIf { _ -> it.size >= SEARCH_PAGE }) },
                        onFailure = { LoadResult.Error(it) },
                    )
            }
        }.flow

    /** The community's popular posts (communities/{communityId}/posts/popularity). */
    suspend fun fetchCommunityPopularPosts(communityId: String): Result<List<CommunityPostItem>> =
        community.fetchCommunityPopularPosts(communityId.toLong(), SEARCH_PAGE)

    /** The ids of the service's own managers. */
    suspend fun fetchAdminIds(): Set<String> = community.fetchAdminIds()

    /** The community's photo posts in the trip's order (newest first or by likes), a page after the cursor of the last. */
    fun getTalraRelPostsPagingFlow(communityId: String, filterType: RegionInfo): Flow<PagingData<NetworkCommunityPhotoPost>> =
        Pager(PagingConfig(PAGE)) {
            object : PagingSource<String, NetworkCommunityPhotoPost>() {
                override fun getRefreshKey(state: PagingState<String, NetworkCommunityPhotoPost>): String? = null

                override suspend fun load(params: LoadParams<String>): LoadResult<String, NetworkCommunityPhotoPost> = try {
                    val posts = api.getPhotos(communityId, when (filterType) {
                        RegionInfo.Latest -> NetworkCommunityPhotoPostFilterType.Latest
                        RegionInfo.Popularity -> NetworkCommunityPhotoPostFilterType.LikeCount
                    }, params.loadSize, params.key.orEmpty())
                    val loaded = loadedPhotoPostIds.getOrPut(communityId) { mutableListOf() }
                    if (params.key == null) loaded.clear()
                    loaded += posts.map { it.postId.toString() }
                    photoPostsLoaded.update { it + communityId }
                    LoadResult.Page(posts, null, posts.lastOrNull()?.cursor?.takeIf { posts.size >= params.loadSize })
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    photoPostsLoaded.update { it + communityId }
                    if (params is LoadParams.Append) loadErrors.tryEmit(e)
                    LoadResult.Error(e)
                }
            }
        }.flow

    /** The photo posts' ids as their pages came in, a community's list anew on each refresh. */
    private val loadedPhotoPostIds = java.util.concurrent.ConcurrentHashMap<String, MutableList<String>>()

    /** The communities whose photo posts have had a load (the community home's tap may come before the trip list's first page). */
    private val photoPostsLoaded = MutableStateFlow(emptySet<String>())

    /** Where the post stands among the community's photo posts loaded so far (the trip detail's first page). */
    suspend fun getPostIndex(communityId: String, postId: String): Result<Int> = runCatching {
        photoPostsLoaded.first { communityId in it }
        loadedPhotoPostIds[communityId]?.indexOf(postId)?.takeIf { it >= 0 } ?: throw NoSuchElementException(postId)
    }

    /** Likes the post, or takes the like back (communities/{communityId}/posts/{postId}/like). */
    suspend fun fetchCommunityOwner(communityId: String, postId: String) =
        community.fetchGroupDetail(communityId.toLong(), postId.toLong())

    /** Whether the post's community and the post can still be opened. */
    suspend fun getCommunityPostAccess(communityId: String, postId: String): Result<CommunityPostAccess> =
        community.extractArtistInfo(postId, communityId).map { CommunityPostAccess(it.isExistedCommunity, it.isExistedPost) }

    /** The home feed's communities: those of the user's artists, read once. */
    override val communities: Flow<List<Any>> = flow { fetchMyArtistCommunities().onSuccess { emit(it) } }

    override suspend fun fetchCommunityPostAccess(communityId: String, postId: String) = community.extractArtistInfo(postId, communityId)

    override val recommendedPosts = MutableStateFlow<List<Any>>(emptyList())
    override val popularPosts = MutableStateFlow<List<Any>>(emptyList())

    /** The recommended posts of the communities of the user's artists (communities/posts/recommended). */
    override suspend fun fetchRecommendedPosts(count: Int): Result<Unit> = runCatching {
        recommendedPosts.value = api.getRecommendedPosts().take(count).map {
            CommunityPostItem(it.id, it.title, false, 0, 0, 0, 0, it.fileCount.toInt(), it.writerId, 0.0, "", Instant.DISTANT_PAST,
                0, "", "", "", it.mainImageUrl, false, false, false, it.communityId, it.communityName, it.mainMediaType, false, it.postType)
        }
    }

    /** The popular posts of all communities (as the Hilt home's popular posts). */
    override suspend fun fetchPopularPosts(): Result<Boolean> = community.fetchTrending(20, null).map {
        popularPosts.value = it
        it.isNotEmpty()
    }

    /** The users not in the community whose nickname holds [keyword] (communities/{communityId}/all-users), a page after the last one's cursor. */
    fun searchMembers(communityId: String, keyword: String): Flow<PagingData<community.CommunityUserToInvite>> =
        Pager(PagingConfig(pageSize = SEARCH_PAGE)) {
            object : PagingSource<String, community.CommunityUserToInvite>() {
                override fun getRefreshKey(state: PagingState<String, community.CommunityUserToInvite>): String? = null

                override suspend fun load(params: LoadParams<String>): LoadResult<String, community.CommunityUserToInvite> = try {
                    val users = api.getAllUsers(communityId, keyword, params.loadSize, params.key)
                    LoadResult.Page(users.map { it.asCommunityUserToInvite() }, null, users.lastOrNull()?.cursor?.takeIf { users.size >= params.loadSize })
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    LoadResult.Error(e)
                }
            }
        }.flow

    /** Invites the users to the community (POST communities/{communityId}/invite). */
    suspend fun inviteUsers(communityId: String, userIds: List<String>): Result<Unit> = runCatching { api.inviteUsers(communityId, userIds) }

    private companion object {
        const val PAGE = 10
        const val SEARCH_PAGE = 20
    }
}

/** A photo post of the server as the photo trip shows it: its pictures in order. */
fun NetworkCommunityPhotoPost.toTalraRelPost() = CommunityPhotoPost(
    postId.toString(), title, content, writerId.toString(), writerImageUrl, writerLevelImageUrl, badge.toAddressModel(),
    nickname, isLiked, postType,
    imageList.mapIndexedTo(ArrayList()) { i, url ->
        CommunityPhotoPostImage("$postId-$i", postId.toString(), i,
            MediaType.entries.firstOrNull { url.endsWith(".${it.value}", true) } ?: MediaType.Jpeg, url, url, url, 0, 0, 1f)
    },
)
