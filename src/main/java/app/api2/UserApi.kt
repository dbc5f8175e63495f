package app.api2

import network.community.model.NetworkCommunityResult
import network.community.model.NetworkSolroroManagers
import network.community.model.NetworkVoteMemberProfile
import network.model.ReportType

/** The community users (/v1/users on the community server) as UserApiImpl serves them. */
interface UserApi {
    suspend fun rejectUser(userId: String): NetworkCommunityResult
    suspend fun getManagers(): NetworkSolroroManagers
    suspend fun getUser(userId: String): NetworkVoteMemberProfile
    suspend fun reportUser(userId: String, reportReason: String, reportType: ReportType): NetworkCommunityResult
}
