/*
 * Turns an incoming app-link URI into a route wrapped in a Result. The resolver strips the
 * matching host from the URI. For login-only paths it checks the host against the region stored in
 * userStore. It then sends fandings paths to checkReplyAccess and communities paths to
 * checkPostAccess, which query threadRepository or postRepository and map the returned access
 * flags to a route. Any exception thrown along the way is caught by runCatching and returned as a
 * failed Result, including repository failures rethrown by getOrThrow or getOrElse.
 */
package app.link

import android.net.Uri
import app.community.data.CommunityRepository
import app.deeplink.DeepLinks
import app.error2.AccessBlocked
import timber.log.Timber
import app.model2.PageType as Country
import app.user.DataSourceRef
import app.vote.data.ApiErrorHandler
import kotlinx.coroutines.flow.first

class AppLinkResolver(
    val threadRepository: ApiErrorHandler,
    val postRepository: CommunityRepository,
    val userStore: DataSourceRef,
) {

    /**
     * An empty path, or a host/region mismatch on a login-only path, gives AuthDataFlowCollector;
     * paths with an unrecognised prefix give RalveNoLogType.
     */
    suspend fun resolveAppLink(appLinkUri: Uri): Result<BaseRoute> {
        return runCatching {
            Timber.d("appLinkUri: $appLinkUri")
            // A null host counts as not global.
            val hasGlobalHost = appLinkUri.host?.contains("global.appsite.example") == true
            val host = if (hasGlobalHost) DeepLinks.APP_URLS[1] else DeepLinks.APP_URLS[0]
            Timber.d("appLinkUri host: $host")

            // Example: "<host>/fandings/12" becomes "fandings/12". If the URI does not start with
            // "$host/", the whole string is kept and ends up in the else branch below.
            val path = appLinkUri.toString().removePrefix("$host/")
            Timber.d("appLinkUri path: $path")

            if (path.isEmpty()) {
                return@runCatching AuthDataFlowCollector
            }

            val requiresLogin = RouteMatcher.requiresLoginFor(path)

            if (requiresLogin) {
                // Only the first emitted region is read; the flow is not kept collected.
                val serverRegion = userStore.dataFlow.first()

                Timber.d("hasGlobalHost: $hasGlobalHost, serverRegion: $serverRegion")

                // A mismatch in either direction is rejected: a global link for a non-global user,
                // or a non-global link for a global user.
                if ((hasGlobalHost && serverRegion != Country.Global) || (!hasGlobalHost && serverRegion == Country.Global)) {
                    Timber.d("AppLink host and user server region are not matched.")
                    return@runCatching AuthDataFlowCollector
                }
            }

            when {
                path.startsWith("fandings/") -> checkReplyAccess(path)
                path.startsWith("communities/") -> checkPostAccess(path)
                else -> RalveNoLogType
            }
        }
    }

    suspend fun checkReplyAccess(path: String): BaseRoute {
        val paths = path.split("/")
        if (paths.contains("replies")) {
            // e.g. fandings/{pollId}/replies/{replyId}
            val pollId = paths.getOrNull(1)?.toLongOrNull() ?: -1L
            val replyId = paths.getOrNull(3)?.toLongOrNull() ?: -1L

            return with(threadRepository.fetchRound(pollId, replyId).getOrThrow()) {
                // The vote and the comment must both exist; otherwise the result is
                // AttendanceType.
                if (isExistVote && isExistComment) RalveNoLogType
                else AttendanceType
            }
        }

        val pollId = paths.getOrNull(1)?.toLongOrNull() ?: -1L
        return with(threadRepository.fetchVote(pollId).getOrThrow()) {
            when {
                // Existence is checked before accessibility, so a missing vote never yields
                // RestrictedRoute.
                !isExistVote -> AttendanceType
                !isAccessible -> RestrictedRoute
                else -> RalveNoLogType
            }
        }
    }

    suspend fun checkPostAccess(path: String): BaseRoute {
        // 1. e.g. communities/{communityId}/posts/{postId}
        // 2. e.g. communities/{communityId}/posts/{postId}/replies/{replyId}
        // 3. e.g. communities/{communityId}

        val paths = path.split("/")
        // Order matters here: a reply path also contains "posts", so the replies branch must be
        // checked first.
        val target = when {
            paths.contains("replies") -> { // case2
                // Unlike checkReplyAccess, ids are passed as strings, and a missing segment
                // becomes an empty string.
                val communityId = paths.getOrNull(1).orEmpty()
                val postId = paths.getOrNull(3).orEmpty()
                val replyId = paths.getOrNull(5).orEmpty()

                // An AccessBlocked failure returns BlockedRoute from checkPostAccess itself; any
                // other failure is rethrown to the runCatching in resolveAppLink.
                with(postRepository.getCommentAccess(communityId, postId, replyId).getOrElse { e ->
                    if (e !is AccessBlocked) throw e
                    return BlockedRoute
                }) {
                    isCommunityAccessible && isPostAccessible && isCommentAccessible
                }.let { visible ->
                    if (visible) RalveNoLogType
                    else AttendanceType
                }
            }

            paths.contains("posts") -> { // case1
                val communityId = paths.getOrNull(1).orEmpty()
                val postId = paths.getOrNull(3).orEmpty()

                with(postRepository.getPostAccess(communityId, postId).getOrElse { e ->
                    if (e !is AccessBlocked) throw e
                    // block
                    return BlockedRoute
                }) {
                    isCommunityAccessible && isPostAccessible
                }.let { visible ->
                    if (visible) RalveNoLogType
                    else AttendanceType
                }
            }

            // This branch is reached for paths like communities/5, since the prefix checked in
            // resolveAppLink guarantees the segment exists.
            paths.contains("communities") -> { // case3
                val communityId = paths.getOrNull(1).orEmpty()
                val visible = postRepository.getCommunityAccess(communityId).getOrElse { e ->
                    if (e !is AccessBlocked) throw e
                    return BlockedRoute
                }
                if (visible) RalveNoLogType
                else AttendanceType
            }

            else -> RalveNoLogType // fallback
        }

        return target
    }
}
