@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api2

import app.http.request.RequestBuilder
import app.layout.measure.LayoutMeasureHelpers
import app.loader.RecordSource
import app.lanratro.util.SharedUtils
import com.moloco.sdk.a2_2
import community.request.RequestCommunityReport
import http.Dispatchers
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.community.model.NetworkCommunityResult
import network.community.model.NetworkSolroroManagers
import network.community.model.VoteMemberProfile
import network.model.NetworkResponse
import network.model.ReportType

/**
 * Every call rebuilds its route from the base that client.load() returns and unwraps the
 * NetworkResponse envelope, so callers always get an object, never null.
 */
@OptIn(ExperimentalStdlibApi::class)
class UserApiImpl(
    val client: RecordSource,
    val requestBuilder: RequestBuilder
): UserApi {
    /**
     * Joins the loaded base with "/v1/users". Every route below extends this value, so it is
     * loaded again on each call.
     */
    suspend fun getUsers(): Any {
        val r = client.load()
        return LayoutMeasureHelpers.concatObject(r, "/v1/users")
    }

    override suspend fun rejectUser(userId: String): NetworkCommunityResult {
        val usersRoute = getUsers()
        // For userId "42" the route ends in "/v1/users/42/reject".
        val rejectRoute = a2_2.l(MiscHelpers.concatObjects4(usersRoute,"/",userId,"/reject"))
        // The cast's generic argument is unchecked at runtime, so the type info passed to convert
        // must name the same payload type. When data is null, a default-constructed result is
        // returned, and callers cannot tell it from an empty payload.
        return (MiscHelpers.attachAndCreate(rejectRoute, Dispatchers.Post, rejectRoute, requestBuilder)
            .call()
            .converter()
            .convert(
                MiscHelpers.createInvariantType(
                    NetworkCommunityResult::class.java, KTypeProjection.Companion
                ).let { type ->
                    SharedUtils.createTypeInfo(type.javaType, NetworkResponse::class, type)
                }
            )
            as NetworkResponse<NetworkCommunityResult>
        ).data ?: NetworkCommunityResult()
    }

    override suspend fun getManagers(): NetworkSolroroManagers {
        val usersRoute = getUsers()
        // No separator is added because the suffix already starts with a slash, giving
        // ".../v1/users/managers".
        val managersRoute = a2_2.l(LayoutMeasureHelpers.concatObject(usersRoute,"/managers"))
        return (MiscHelpers.attachAndCreate(managersRoute, Dispatchers.Get, managersRoute, requestBuilder)
            .call()
            .converter()
            .convert(
                MiscHelpers.createInvariantType(
                    NetworkSolroroManagers::class.java, KTypeProjection.Companion
                ).let { type ->
                    SharedUtils.createTypeInfo(type.javaType, NetworkResponse::class, type)
                }
            )
            as NetworkResponse<NetworkSolroroManagers>
        ).data ?: NetworkSolroroManagers()
    }

    override suspend fun getUser(userId: String): VoteMemberProfile {
        val usersRoute = getUsers()
        val userRoute = a2_2.l(MiscHelpers.concatObjects3(usersRoute,"/",userId))
        return (MiscHelpers.attachAndCreate(userRoute, Dispatchers.Get, userRoute, requestBuilder)
            .call()
            .converter()
            .convert(
                MiscHelpers.createInvariantType(
                    VoteMemberProfile::class.java, KTypeProjection.Companion
                ).let { type ->
                    SharedUtils.createTypeInfo(type.javaType, NetworkResponse::class, type)
                }
            )
            as NetworkResponse<VoteMemberProfile>
        ).data ?: VoteMemberProfile()
    }

    override suspend fun reportUser(
        userId: String,
        reportReason: String,
        reportType: ReportType
    ): NetworkCommunityResult {
        val usersRoute = getUsers()
        val reportRoute = a2_2.l(MiscHelpers.concatObjects4(usersRoute,"/",userId,"/report"))
        // The body must be on the route before attachAndCreate builds the request from it.
        reportRoute.body = RequestCommunityReport(reportReason, reportType)
        val t = typeOf<RequestCommunityReport>()
        a2_2.s(Reflection.factory, RequestCommunityReport::class.java, t.javaType, t, reportRoute)
        return (MiscHelpers.attachAndCreate(reportRoute, Dispatchers.Post, reportRoute, requestBuilder)
            .call()
            .converter()
            .convert(
                MiscHelpers.createInvariantType(
                    NetworkCommunityResult::class.java, KTypeProjection.Companion
                ).let { type ->
                    SharedUtils.createTypeInfo(type.javaType, NetworkResponse::class, type)
                }
            )
            as NetworkResponse<NetworkCommunityResult>
        ).data ?: NetworkCommunityResult()
    }
}
