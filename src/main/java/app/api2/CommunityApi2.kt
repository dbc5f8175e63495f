/*
 * Wraps a remote community service as one suspend method per endpoint, each building a request URL
 * under the base address that getCommunitiesUrl resolves, then sending it through the injected
 * HttpClient. Every request method follows the same steps: resolve the base URL, append path
 * segments and query parameters, set the HTTP verb, execute the statement, and decode the response
 * into a NetworkResponse wrapper of the expected payload type. Where the wrapper's data is null,
 * the method returns an empty list or a default-constructed model instead, so callers cannot tell
 * missing data from an empty result. The two Unit-returning methods decode the wrapper and drop
 * it. The opt-in markers cover the experimental-stdlib and internal Ktor members used below, such
 * as KType.javaType and the HttpRequestBuilder body setter.
 */
@file:OptIn(ExperimentalStdlibApi::class, io.ktor.utils.io.InternalAPI::class)

package app.api2

import android.content.Context
import app.ads.request.RequestComment
import kotlinx.coroutines.CoroutineDispatcher as ContinuationDispatcher
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import url.UrlProvider
import community.request.RequestCommunityReport
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.community.model.NetworkCommunityAttendanceMoodType as AttendanceType
import network.community.model.NetworkCommunityAccess as CommunityAccess
import network.community.model.CommunityBooleanResult
import network.community.model.NetworkCommunityCommentItem as CommunityCommentItem
import network.community.model.NetworkCommunityInvitationInfo as CommunityInvitationInfo
import network.community.model.NetworkCommunityInvitedUsers as CommunityInvitedUsers
import network.community.model.NetworkCommunityLike as CommunityLike
import network.community.model.PostType as CommunityPostCategory
import network.community.model.CommunityPostCommentAccess
import network.community.model.CommunityPostFilter
import network.community.model.MemberFilterType
import network.community.model.NetworkCommunityAttendanceInfo
import network.community.model.NetworkCommunityAttendanceRankingInfo
import network.community.model.NetworkCommunityCommentInfo
import network.community.model.NetworkCommunityCreateValidation
import network.community.model.NetworkCommunityInfo
import network.community.model.NetworkCommunityInvitationStatusFilterType
import network.community.model.NetworkCommunityItem
import network.community.model.NetworkCommunityJoinInfo
import network.community.model.NetworkCommunityManagers
import network.community.model.NetworkCommunityMemberState as NetworkCommunityMemberPreset
import network.community.model.NetworkCommunityMemberProfile
import network.community.model.NetworkCommunityMembers
import network.community.model.NetworkCommunityPhotoPost
import network.community.model.NetworkCommunityPhotoPostFilterType
import network.community.model.NetworkCommunityPostAccess
import network.community.model.NetworkCommunityPostComments
import network.community.model.NetworkCommunityPostInfo
import network.community.model.NetworkCommunityPostItem
import network.community.model.NetworkCommunityRecommendedPost
import network.community.model.NetworkCommunityRepliesInfo
import network.community.model.NetworkCommunityReportCount
import network.community.model.NetworkCommunityResult
import network.community.model.NetworkCommunityTag
import network.community.model.NetworkCommunityUserToInvite
import network.community.model.NetworkHasCommunityInvitation
import network.community.model.PostCategoryFilterType
import network.community.model.SetInvitationStatusResult
import network.model.NetworkResponse
import network.model.NetworkWritable
import network.model.ReportType

/**
 * Holds the four constructor values and no other state. networkClient supplies the base address
 * through load(), and requestDefaults is the HttpClient that executes every statement. context and
 * config are only stored as public properties by the code here. Because each method resolves the
 * base URL and builds a new HttpRequestBuilder per call, concurrent calls share nothing but the
 * client and the URL provider.
 */
public class CommunityApi2(
    public val context: Context,
    public val config: ContinuationDispatcher,
    public val networkClient: UrlProvider,
    public val requestDefaults: HttpClient
) {

    /**
     * Fetches community items for one celebrity, optionally narrowed by tags and paged by limit
     * and cursor. celebId is always sent; the other three parameters are added only when present,
     * so passing nulls asks for the server's defaults.
     */
    public suspend fun getCelebPostsByTags(celebId: String, tagIds: ArrayList<String>?, limit: Int?, cursor: String?): List<NetworkCommunityItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url(url) }
        val params = req.url.parameters
        params.append("celebId", celebId)
        // A null list and an empty list both leave out the tag parameter entirely, so no empty
        // "tagId[]" key is ever sent.
        if (tagIds != null) {
            if (!tagIds.isEmpty()) {
                // appendAll repeats the key once per value, in list order: tags ["a","b"] yield
                // tagId[]=a&tagId[]=b after celebId, with the brackets percent-encoded by the URL
                // builder.
                params.appendAll("tagId[]", tagIds)
            }
        }
        if (limit != null) {
            params.append("limit", limit.toString())
        }
        if (cursor != null) {
            params.append("cursor", cursor)
        }
        // The verb is set on the builder before it is wrapped, and execute() without a block
        // returns a response whose call can still be read after the statement completes.
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        // typeOf keeps the full generic argument, so the decoder learns that data holds a list of
        // NetworkCommunityItem; TypeInfo pairs that KType with the raw NetworkResponse class, as
        // bodyNullable expects.
        val type = typeOf<NetworkResponse<List<NetworkCommunityItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        // bodyNullable decodes the body with the client's response pipeline into the requested
        // type; the cast only restores the static generic type for the compiler.
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityItem>>
        val data = parsed.data
        // A response whose wrapper has no data field becomes an empty list, the same result as a
        // community with no matching items.
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Fetches one community's details by GETting "<communities>/<id>". The id is spliced into the
     * URL string before the builder parses it, so a '/' or '?' inside id changes the path or
     * query.
     */
    public suspend fun getCommunity(id: String): NetworkCommunityInfo {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${id}") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityInfo>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityInfo>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            // A missing data payload yields a default NetworkCommunityInfo, whatever its
            // no-argument constructor fills in.
            return NetworkCommunityInfo()
        }
    }

    /**
     * Asks, with a plain GET on "<communities>/hasInvite" and no parameters, whether the current
     * session has a pending community invitation. It falls back to a default-constructed
     * NetworkHasCommunityInvitation when data is absent.
     */
    public suspend fun checkInvite(): NetworkHasCommunityInvitation {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/hasInvite") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkHasCommunityInvitation>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkHasCommunityInvitation>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkHasCommunityInvitation()
        }
    }

    /**
     * Fetches the invitation details for the current session from "<communities>/invites". No
     * paging or filter parameters are sent, and a null data payload becomes a default
     * CommunityInvitationInfo.
     */
    public suspend fun getInvites(): CommunityInvitationInfo {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/invites") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<CommunityInvitationInfo>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<CommunityInvitationInfo>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return CommunityInvitationInfo()
        }
    }

    /**
     * Lists users invited to one community, paged by limit and cursor. The query is built in the
     * order hasCount, optional searchNickName, limit, optional cursor. hasCount is sent as "true"
     * or "false" from Boolean.toString().
     */
    public suspend fun getInvitees(limit: Int, celebId: String, searchNickName: String?, cursor: String?, hasCount: Boolean): CommunityInvitedUsers {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/invitees") }
        val params = req.url.parameters
        params.append("hasCount", hasCount.toString())
        if (searchNickName != null) {
            params.append("searchNickName", searchNickName)
        }
        params.append("limit", limit.toString())
        if (cursor != null) {
            params.append("cursor", cursor)
        }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<CommunityInvitedUsers>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<CommunityInvitedUsers>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return CommunityInvitedUsers()
        }
    }

    /**
     * Fetches the manager list of one community from "<communities>/<celebId>/managers". A null
     * payload becomes a default NetworkCommunityManagers.
     */
    public suspend fun getManagers(celebId: String): NetworkCommunityManagers {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/managers") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityManagers>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityManagers>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityManagers()
        }
    }

    /**
     * GETs a single member profile at "<communities>/<celebId>/members/<userId>". The same path
     * with PUT is used by getMemberPreset, so the verb alone separates reading a profile from
     * changing it.
     */
    public suspend fun getMember(celebId: String, userId: String): NetworkCommunityMemberProfile {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url(url + "/" + celebId + "/members/" + userId) }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityMemberProfile>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityMemberProfile>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityMemberProfile()
        }
    }

    /**
     * Lists members of one community. The filter enum is sent as its numeric code converted to
     * text, hasCount as "true"/"false", and searchName and cursor only when non-null. For a first
     * page, pass cursor = null so no cursor key appears.
     */
    public suspend fun getMembers(celebId: String, filter: MemberFilterType, hasCount: Boolean, searchName: String?, limit: Int, cursor: String?): NetworkCommunityMembers {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/members") }
        val params = req.url.parameters
        params.append("filter", filter.code.toString())
        params.append("hasCount", hasCount.toString())
        if (searchName != null) {
            params.append("searchName", searchName)
        }
        params.append("limit", limit.toString())
        if (cursor != null) {
            params.append("cursor", cursor)
        }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityMembers>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityMembers>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityMembers()
        }
    }

    /**
     * Fetches photo posts of one community. Unlike most list calls here, cursor is not nullable
     * and is always appended, so callers must supply the value that marks the first page.
     */
    public suspend fun getPhotos(celebId: String, filter: NetworkCommunityPhotoPostFilterType, limit: Int, cursor: String): List<NetworkCommunityPhotoPost> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/photos") }
        val params = req.url.parameters
        params.append("filter", filter.code.toString())
        // hasCount is fixed to "false" for this endpoint; no count is requested whatever the
        // caller needs.
        params.append("hasCount", "false")
        params.append("limit", limit.toString())
        params.append("cursor", cursor)
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityPhotoPost>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityPhotoPost>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Fetches the most popular posts inside one community from
     * "<communities>/<celebId>/posts/popularity". Only limit is sent; there is no cursor, so this
     * returns a single page.
     */
    public suspend fun getPopularPosts(limit: Int, celebId: String): List<NetworkCommunityPostItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/posts/popularity") }
        req.url.parameters.append("limit", limit.toString())
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityPostItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityPostItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Fetches the top-level replies of a post, paged by limit and a required cursor. home is
     * passed through as "true"/"false" in the same way as in getPost and getSubReplies.
     */
    public suspend fun getTopLevelReplies(limit: Int, celebId: String, postId: String, cursor: String, home: Boolean): NetworkCommunityPostComments {
        val url = getCommunitiesUrl()
        // Reply paths here join celebId and postId directly, without the "/posts/" segment that
        // the post paths and checkReplyAccessible use, giving
        // "<communities>/<celebId>/<postId>/replies/toplevel".
        val sb = "${url}/${celebId}/${postId}"
        val req = HttpRequestBuilder().also { it.url(sb + "/replies/toplevel") }
        val params = req.url.parameters
        params.append("home", home.toString())
        params.append("limit", limit.toString())
        params.append("cursor", cursor)
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityPostComments>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityPostComments>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityPostComments()
        }
    }

    /**
     * Fetches one post's full information. The forUpdate flag only adds a query key when true,
     * while home is always sent.
     */
    public suspend fun getPost(celebId: String, postId: String, forUpdate: Boolean, home: Boolean): NetworkCommunityPostInfo {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url(url + "/" + celebId + "/posts/" + postId) }
        val params = req.url.parameters
        // With forUpdate = true the query becomes "for=update&home=…"; with false only "home=…" is
        // sent.
        if (forUpdate) {
            params.append("for", "update")
        }
        params.append("home", home.toString())
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityPostInfo>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityPostInfo>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityPostInfo()
        }
    }

    /**
     * Fetches the replies nested under one reply, at
     * "<communities>/<celebId>/<postId>/replies/<replyId>/sublevel". limit and cursor are both
     * required, so the first page needs an explicit cursor value from the caller.
     */
    public suspend fun getSubReplies(celebId: String, postId: String, replyId: String, home: Boolean, limit: Int, cursor: String): NetworkCommunityRepliesInfo {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/${postId}"
        val req = HttpRequestBuilder().also { it.url("${sb}/replies/${replyId}/sublevel") }
        val params = req.url.parameters
        params.append("home", home.toString())
        params.append("limit", limit.toString())
        params.append("cursor", cursor)
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityRepliesInfo>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityRepliesInfo>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityRepliesInfo()
        }
    }

    /**
     * Lists posts of one community with a required filter code, an optional post-type code and
     * optional search text. Null postType, searchText or cursor leave that key out rather than
     * sending an empty value.
     */
    public suspend fun getPosts(celebId: String, filter: CommunityPostFilter, postType: PostCategoryFilterType?, searchText: String?, limit: Int, cursor: String?): List<NetworkCommunityPostItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/posts") }
        val params = req.url.parameters
        params.append("filter", filter.code.toString())
        if (postType != null) {
            params.append("postType", postType.code.toString())
        }
        if (searchText != null) {
            params.append("searchText", searchText)
        }
        params.append("limit", limit.toString())
        if (cursor != null) {
            params.append("cursor", cursor)
        }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityPostItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityPostItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Fetches tags from the shared "<communities>/tags" path. The community is chosen by the
     * celebId query parameter rather than by a path segment, and cursor is required.
     */
    public suspend fun getTags(celebId: String, limit: Int, cursor: String): List<NetworkCommunityTag> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/tags") }
        val params = req.url.parameters
        params.append("celebId", celebId)
        params.append("limit", limit.toString())
        params.append("cursor", cursor)
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityTag>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityTag>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Lists users who can be invited to one community, from "<communities>/<celebId>/all-users".
     * The nickname filter and cursor are optional and limit is required; a null payload gives an
     * empty list.
     */
    public suspend fun getAllUsers(celebId: String, searchNickName: String?, limit: Int, cursor: String?): List<NetworkCommunityUserToInvite> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/all-users") }
        val params = req.url.parameters
        if (searchNickName != null) {
            params.append("searchNickName", searchNickName)
        }
        params.append("limit", limit.toString())
        if (cursor != null) {
            params.append("cursor", cursor)
        }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityUserToInvite>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityUserToInvite>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * GETs "<communities>/favorite" with no parameters and returns the listed community items, or
     * an empty list when data is absent.
     */
    public suspend fun getFavorites(): List<NetworkCommunityItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/favorite") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * GETs "<communities>/my" with no parameters and returns the listed community items, or an
     * empty list when data is absent.
     */
    public suspend fun getMyCommunities(): List<NetworkCommunityItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/my") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Fetches popular communities for the given themes. Each id is appended under the plain key
     * "themeId", without the brackets getCelebPostsByTags uses; an empty list sends no theme key
     * at all.
     */
    public suspend fun getPopularityByTheme(themeIds: ArrayList<String>): List<NetworkCommunityItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/popularity") }
        req.url.parameters.appendAll("themeId", themeIds)
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Fetches popular posts across communities from "<communities>/posts/popularity", which
     * differs from getPopularPosts by having no celebId segment. It pages by a required cursor.
     */
    public suspend fun getPopularPostsByCursor(limit: Int, cursor: String): List<NetworkCommunityPostItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/posts/popularity") }
        val params = req.url.parameters
        params.append("limit", limit.toString())
        params.append("cursor", cursor)
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityPostItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityPostItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * GETs "<communities>/posts/recommended" with no parameters; a null payload yields an empty
     * list.
     */
    public suspend fun getRecommendedPosts(): List<NetworkCommunityRecommendedPost> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/posts/recommended") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityRecommendedPost>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityRecommendedPost>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Searches community items by text at "<communities>/search". searchText and limit are always
     * sent and cursor only when non-null.
     */
    public suspend fun searchPosts(searchText: String, limit: Int, cursor: String?): List<NetworkCommunityItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/search") }
        val params = req.url.parameters
        params.append("searchText", searchText)
        params.append("limit", limit.toString())
        if (cursor != null) {
            params.append("cursor", cursor)
        }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Sends invitations for one community by POSTing to "<communities>/<celebId>/invite". The user
     * ids travel as repeated "userId" query parameters, not in a request body; for example
     * ["7","9"] gives userId=7&userId=9.
     */
    public suspend fun inviteUsers(celebId: String, userIds: List<String>) {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/invite") }
        req.url.parameters.appendAll("userId", userIds)
        val resp = HttpStatement(req.apply { method = HttpMethod.Post }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<Unit>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<Unit>
        // The wrapper is still decoded, so a body that cannot be read as NetworkResponse<Unit>
        // surfaces here as an exception, but nothing from it is returned.
        parsed.data
    }

    /**
     * Sends a PUT to the member path "<communities>/<celebId>/members/<userId>" with the preset
     * enum's numeric code as the "preset" query value, and returns the server's result model.
     */
    public suspend fun getMemberPreset(celebId: String, userId: String, preset: NetworkCommunityMemberPreset): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url(url + "/" + celebId + "/members/" + userId) }
        req.url.parameters.append("preset", preset.code.toString())
        val resp = HttpStatement(req.apply { method = HttpMethod.Put }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * Sends a PUT to "<communities>/<celebId>/members/all" with preset fixed to "0"; the caller
     * cannot choose another preset through this method.
     */
    public suspend fun getAllMembers(celebId: String): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/members/all") }
        req.url.parameters.append("preset", "0")
        val resp = HttpStatement(req.apply { method = HttpMethod.Put }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * Sends a DELETE, not a GET, to "<communities>/<celebId>/members" and returns the decoded
     * result model, or a default NetworkCommunityResult when data is absent.
     */
    public suspend fun getMemberRoster(celebId: String): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/members") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Delete }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * POSTs an attendance entry for one community, sending the attendance type's value as the
     * "type" query parameter. The local for the response type is named unitType because the
     * parameter already uses the name type; renaming either would shadow the other.
     */
    public suspend fun attendCommunity(celebId: String, type: AttendanceType) {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/attend") }
        req.url.parameters.append("type", type.value.toString())
        val resp = HttpStatement(req.apply { method = HttpMethod.Post }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val unitType = typeOf<NetworkResponse<Unit>>()
        val javaType = unitType.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, unitType)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<Unit>
        parsed.data
    }

    /**
     * Sends a PUT to "<communities>/<celebId>/invite/<inviteId>" with the status filter's value as
     * the "filter" parameter. The response is decoded as a SetInvitationStatusResult, with a
     * default instance when data is absent.
     */
    public suspend fun getInvite(celebId: String, inviteId: String, filter: NetworkCommunityInvitationStatusFilterType): SetInvitationStatusResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url(url + "/" + celebId + "/invite/" + inviteId) }
        req.url.parameters.append("filter", filter.value)
        val resp = HttpStatement(req.apply { method = HttpMethod.Put }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<SetInvitationStatusResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<SetInvitationStatusResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return SetInvitationStatusResult()
        }
    }

    /**
     * Builds the root that every request method here starts from, by appending "/v1/communities"
     * to the provider's base address. For a base of "<base>" the result is
     * "<base>/v1/communities", so the base must not end with a slash or the path gains a double
     * slash.
     */
    public suspend fun getCommunitiesUrl(): String {
        // load() is called on every request rather than cached, so a change in the provider's base
        // address applies to the next call.
        val baseUrl = networkClient.load()
        return "${baseUrl}/v1/communities"
    }

    /**
     * Sends a PUT to "<communities>/<celebId>/posts/<postId>/props" with the post category's
     * numeric code as "postType", and returns the server's result model.
     */
    public suspend fun getPostProps(celebId: String, postId: String, postType: CommunityPostCategory): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/posts/${postId}"
        val req = HttpRequestBuilder().also { it.url(sb + "/props") }
        req.url.parameters.append("postType", postType.code.toString())
        val resp = HttpStatement(req.apply { method = HttpMethod.Put }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * Checks whether the current session may open one community by GETting
     * "<communities>/<celebId>/isAccessible"; a null payload becomes a default CommunityAccess.
     */
    public suspend fun checkAccessible(celebId: String): CommunityAccess {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/isAccessible") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<CommunityAccess>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<CommunityAccess>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return CommunityAccess()
        }
    }

    /**
     * GETs "<communities>/members/hasManager", which takes no community id, so the answer concerns
     * the current session across communities rather than one community.
     */
    public suspend fun checkManager(): CommunityBooleanResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/members/hasManager") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<CommunityBooleanResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<CommunityBooleanResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return CommunityBooleanResult()
        }
    }

    /**
     * Asks whether a reply may be written on a post, using the reply-style path without "/posts/":
     * "<communities>/<celebId>/<postId>/replies/writable". The same NetworkWritable model is
     * returned by checkNoticeWritable and checkPostWritable.
     */
    public suspend fun checkReplyWritable(celebId: String, postId: String): NetworkWritable {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/${postId}"
        val req = HttpRequestBuilder().also { it.url(sb + "/replies/writable") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkWritable>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkWritable>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkWritable()
        }
    }

    /**
     * Checks a proposed community name with a GET to "<communities>/valid/name", sending
     * check=exist and the name as "value". The name is a query value, so the URL builder encodes
     * spaces and symbols in it.
     */
    public suspend fun validateName(name: String): CommunityBooleanResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/valid/name") }
        val params = req.url.parameters
        params.append("check", "exist")
        params.append("value", name)
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<CommunityBooleanResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<CommunityBooleanResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return CommunityBooleanResult()
        }
    }

    /**
     * GETs "<communities>/<celebId>/notice-writable" and returns the writable flag model, or a
     * default NetworkWritable when data is absent.
     */
    public suspend fun checkNoticeWritable(celebId: String): NetworkWritable {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/notice-writable") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkWritable>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkWritable>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkWritable()
        }
    }

    /**
     * Checks access to a single post at "<communities>/<celebId>/posts/<postId>/isAccessible",
     * returning a default NetworkCommunityPostAccess when data is absent.
     */
    public suspend fun checkPostAccessible(celebId: String, postId: String): NetworkCommunityPostAccess {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/posts/${postId}"
        val req = HttpRequestBuilder().also { it.url(sb + "/isAccessible") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityPostAccess>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityPostAccess>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityPostAccess()
        }
    }

    /**
     * Checks access to one reply. This path keeps the "/posts/" segment,
     * "<communities>/<celebId>/posts/<postId>/replies/<replyId>/isAccessible", unlike the reply
     * paths used for listing, liking, reporting and deleting replies.
     */
    public suspend fun checkReplyAccessible(celebId: String, postId: String, replyId: String): CommunityPostCommentAccess {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/posts/${postId}"
        val req = HttpRequestBuilder().also { it.url("${sb}/replies/${replyId}/isAccessible") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<CommunityPostCommentAccess>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<CommunityPostCommentAccess>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return CommunityPostCommentAccess()
        }
    }

    /**
     * GETs "<communities>/<celebId>/posts/writable" to learn whether a post may be created in that
     * community; a null payload gives a default NetworkWritable.
     */
    public suspend fun checkPostWritable(celebId: String): NetworkWritable {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/posts/writable") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkWritable>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkWritable>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkWritable()
        }
    }

    /**
     * GETs "<communities>/available" with no parameters and returns the creation-validation model,
     * or a default instance when data is absent.
     */
    public suspend fun checkAvailable(): NetworkCommunityCreateValidation {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/available") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityCreateValidation>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityCreateValidation>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityCreateValidation()
        }
    }

    /**
     * Sends a DELETE to the community root "<communities>/<celebId>" and returns the decoded
     * result model.
     */
    public suspend fun updateCommunity(celebId: String): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Delete }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * POSTs to "<communities>/<celebId>/<postId>/replies/<replyId>/like" with no body and returns
     * the like model from the response, or a default CommunityLike.
     */
    public suspend fun likeReply(celebId: String, postId: String, replyId: String): CommunityLike {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/${postId}"
        val req = HttpRequestBuilder().also { it.url("${sb}/replies/${replyId}/like") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Post }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<CommunityLike>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<CommunityLike>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return CommunityLike()
        }
    }

    /**
     * Reports a reply by POSTing a RequestCommunityReport built from the reason text and report
     * type. The body goes through the client's serializer rather than the query, so the reason
     * text is not URL-encoded.
     */
    public suspend fun reportReply(celebId: String, postId: String, replyId: String, reason: String, reportType: ReportType): NetworkCommunityReportCount {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/${postId}"
        val req = HttpRequestBuilder().also { it.url("${sb}/replies/${replyId}/report") }
        // Setting body alone is not enough for typed serialization; bodyType must describe the
        // same class, or the client cannot choose how to encode the object.
        req.body = RequestCommunityReport(reason, reportType)
        val type = typeOf<RequestCommunityReport>()
        val javaType = type.javaType
        // The response type uses separate locals (paramType, reifiedType) because type already
        // names the request body's KType in this method.
        req.bodyType = TypeInfo(RequestCommunityReport::class, type)
        val resp = HttpStatement(req.apply { method = HttpMethod.Post }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val paramType = typeOf<NetworkResponse<NetworkCommunityReportCount>>()
        val javaReturnType = paramType.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, paramType)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityReportCount>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityReportCount()
        }
    }

    /**
     * Creates a reply on a post by POSTing a RequestComment with the text and the optional mention
     * ids converted to numbers. The response's comment info is returned, or a default instance
     * when data is absent.
     */
    public suspend fun createReply(celebId: String, postId: String, text: String, mentionedId: String?, mentionedReplyId: String?): NetworkCommunityCommentInfo {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/${postId}"
        val req = HttpRequestBuilder().also { it.url(sb + "/replies") }
        // toLongOrNull turns ids that are not numbers into null instead of throwing: "42" becomes
        // 42L, while "x42" or an empty string becomes null, the same as passing no mention.
        val longId1 = if (mentionedId != null) mentionedId.toLongOrNull() else null
        val longId2 = if (mentionedReplyId != null) mentionedReplyId.toLongOrNull() else null
        req.body = RequestComment(text, longId1, longId2)
        val type = typeOf<RequestComment>()
        val javaType = type.javaType
        req.bodyType = TypeInfo(RequestComment::class, type)
        val resp = HttpStatement(req.apply { method = HttpMethod.Post }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val paramType = typeOf<NetworkResponse<NetworkCommunityCommentInfo>>()
        val javaReturnType = paramType.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, paramType)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityCommentInfo>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityCommentInfo()
        }
    }

    /**
     * POSTs with no body to "<communities>/<celebId>/members", the same path that getMemberRoster
     * sends a DELETE to, and returns the join info or a default instance.
     */
    public suspend fun addMembers(celebId: String): NetworkCommunityJoinInfo {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/members") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Post }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityJoinInfo>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityJoinInfo>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityJoinInfo()
        }
    }

    /**
     * POSTs with no body to "<communities>/<celebId>/posts/<postId>/like" and returns the like
     * model; compare likeReply, whose path has no "/posts/" segment.
     */
    public suspend fun likePost(celebId: String, postId: String): CommunityLike {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/posts/${postId}"
        val req = HttpRequestBuilder().also { it.url(sb + "/like") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Post }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<CommunityLike>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<CommunityLike>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return CommunityLike()
        }
    }

    /**
     * Reports a post with the same request body and type handling as reportReply, but POSTs to
     * "<communities>/<celebId>/posts/<postId>/report". The returned model carries the server's
     * report count, or a default instance.
     */
    public suspend fun reportPost(celebId: String, postId: String, reason: String, reportType: ReportType): NetworkCommunityReportCount {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/posts/${postId}"
        val req = HttpRequestBuilder().also { it.url(sb + "/report") }
        req.body = RequestCommunityReport(reason, reportType)
        val type = typeOf<RequestCommunityReport>()
        val javaType = type.javaType
        req.bodyType = TypeInfo(RequestCommunityReport::class, type)
        val resp = HttpStatement(req.apply { method = HttpMethod.Post }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val paramType = typeOf<NetworkResponse<NetworkCommunityReportCount>>()
        val javaReturnType = paramType.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, paramType)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityReportCount>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityReportCount()
        }
    }

    /**
     * Sends a DELETE to "<communities>/<celebId>/<postId>/replies/<replyId>" and returns the
     * result model; no body or query is attached.
     */
    public suspend fun updateReply(celebId: String, postId: String, replyId: String): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/${postId}"
        val req = HttpRequestBuilder().also { it.url("${sb}/replies/${replyId}") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Delete }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * Sends a DELETE to the manager-scoped reply path
     * "<communities>/<celebId>/managers/<postId>/replies/<replyId>", which inserts "managers"
     * where the member path has nothing.
     */
    public suspend fun updateManagerReply(celebId: String, postId: String, replyId: String): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val sb = "${url}/${celebId}/managers/${postId}"
        val req = HttpRequestBuilder().also { it.url("${sb}/replies/${replyId}") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Delete }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * Sends a DELETE to "<communities>/<celebId>/posts/<postId>" and returns the result model, or
     * a default NetworkCommunityResult when data is absent.
     */
    public suspend fun updatePost(celebId: String, postId: String): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url(url + "/" + celebId + "/posts/" + postId) }
        val resp = HttpStatement(req.apply { method = HttpMethod.Delete }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * Sends a DELETE to the manager post path "<communities>/<celebId>/managers/posts/<postId>";
     * compare updatePost, which targets the same post without the "managers" segment.
     */
    public suspend fun getManagerPost(celebId: String, postId: String): NetworkCommunityResult {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url(url + "/" + celebId + "/managers/posts/" + postId) }
        val resp = HttpStatement(req.apply { method = HttpMethod.Delete }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityResult>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityResult>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityResult()
        }
    }

    /**
     * Lists the current session's replies in one community from
     * "<communities>/<celebId>/my/replies". limit is required and cursor is sent only when
     * non-null.
     */
    public suspend fun getMyReplies(celebId: String, limit: Int, cursor: String?): List<CommunityCommentItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/my/replies") }
        val params = req.url.parameters
        params.append("limit", limit.toString())
        if (cursor != null) {
            params.append("cursor", cursor)
        }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<CommunityCommentItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<CommunityCommentItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Lists the current session's posts in one community from "<communities>/<celebId>/my/posts",
     * with the same paging rules as getMyReplies and an empty list when data is absent.
     */
    public suspend fun getMyPostList(celebId: String, limit: Int, cursor: String?): List<NetworkCommunityPostItem> {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/my/posts") }
        val params = req.url.parameters
        params.append("limit", limit.toString())
        if (cursor != null) {
            params.append("cursor", cursor)
        }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<List<NetworkCommunityPostItem>>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<List<NetworkCommunityPostItem>>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return emptyList()
        }
    }

    /**
     * Fetches attendance entries of one community, paged by limit and a required cursor, and
     * returns a default NetworkCommunityAttendanceInfo when data is absent.
     */
    public suspend fun getAttendance(celebId: String, limit: Int, cursor: String): NetworkCommunityAttendanceInfo {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/attendance") }
        val params = req.url.parameters
        params.append("limit", limit.toString())
        params.append("cursor", cursor)
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityAttendanceInfo>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityAttendanceInfo>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityAttendanceInfo()
        }
    }

    /**
     * GETs "<communities>/<celebId>/attendance/top" with no parameters and returns the ranking
     * model, or a default instance when data is absent.
     */
    public suspend fun getTopAttendance(celebId: String): NetworkCommunityAttendanceRankingInfo {
        val url = getCommunitiesUrl()
        val req = HttpRequestBuilder().also { it.url("${url}/${celebId}/attendance/top") }
        val resp = HttpStatement(req.apply { method = HttpMethod.Get }, requestDefaults)
        val responseHandler = resp.execute()
        val responseParser = responseHandler.call
        val type = typeOf<NetworkResponse<NetworkCommunityAttendanceRankingInfo>>()
        val javaType = type.javaType
        val reifiedType = TypeInfo(NetworkResponse::class, type)
        val parsed = responseParser.bodyNullable(reifiedType) as NetworkResponse<NetworkCommunityAttendanceRankingInfo>
        val data = parsed.data
        if (data != null) {
            return data
        } else {
            return NetworkCommunityAttendanceRankingInfo()
        }
    }
}
