/*
 * Implements UserApi by sending user requests through the Ktor HttpClient held in requestBuilder.
 * Each method first builds the base route with getUsers, then appends its own suffix. Each
 * response is decoded as a NetworkResponse wrapper and its data is returned. When data is null, a
 * default-constructed model is returned instead.
 */
package app.api2

import community.request.RequestCommunityReport
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.community.model.NetworkCommunityResult
import network.community.model.NetworkSolroroManagers
import network.community.model.NetworkVoteMemberProfile as VoteMemberProfile
import network.model.NetworkResponse
import network.model.ReportType
import url.UrlProvider

class UserApiImpl(
    val client: UrlProvider,
    val requestBuilder: HttpClient
): UserApi {
    /**
     * The base route is rebuilt by calling client.load() on every request and appending
     * "/v1/users". The result is typed Any, so it reaches the URLs only through string templates.
     */
    suspend fun getUsers(): Any {
        val r = client.load()
        return r + "/v1/users"
    }

    override suspend fun rejectUser(userId: String): NetworkCommunityResult {
        val usersRoute = getUsers()
        // For userId "42" the route ends in "/v1/users/42/reject". When data is null, a
        // default-constructed result is returned, and callers cannot tell it from an empty payload.
        return requestBuilder.post("$usersRoute/$userId/reject")
            .body<NetworkResponse<NetworkCommunityResult>>().data ?: NetworkCommunityResult()
    }

    override suspend fun getManagers(): NetworkSolroroManagers {
        val usersRoute = getUsers()
        return requestBuilder.get("$usersRoute/managers")
            .body<NetworkResponse<NetworkSolroroManagers>>().data ?: NetworkSolroroManagers()
    }

    override suspend fun getUser(userId: String): VoteMemberProfile {
        val usersRoute = getUsers()
        return requestBuilder.get("$usersRoute/$userId")
            .body<NetworkResponse<VoteMemberProfile>>().data ?: VoteMemberProfile()
    }

    override suspend fun reportUser(
        userId: String,
        reportReason: String,
        reportType: ReportType
    ): NetworkCommunityResult {
        val usersRoute = getUsers()
        // The reason and type are sent as a RequestCommunityReport body. No content type is set
        // here, so how the body is encoded depends on how the HttpClient is set up.
        return requestBuilder.post("$usersRoute/$userId/report") {
            setBody(RequestCommunityReport(reportReason, reportType))
        }.body<NetworkResponse<NetworkCommunityResult>>().data ?: NetworkCommunityResult()
    }
}
