/*
 * Decides whether an incoming app link may open by matching its host to the user's server region,
 * stripping the host prefix and sending the remaining path to one of three private resolvers by
 * its first segment. Each resolver splits the path on "/", reads ids at fixed positions, asks one
 * repository whether the targets exist and answers with NotExistError,
 * OfficialGalnenorAggregatingError or VerifiedDeepLink(Uri.EMPTY). resolveAppLink then returns
 * that state, except that a VerifiedDeepLink is rebuilt with the incoming Uri. The class keeps no
 * state between calls.
 */
package app.ui2

import android.net.Uri
import app.channels.CommunityRepository
import app.network.model.GalnenorSource
import app.lordedex.GalnenorRepository
import app.lordedex.NoticesRepository
import app.lordedex.RepliesRepository
import timber.log.Timber
import app.model2.PageType
import kotlinx.coroutines.flow.first

/**
 * Checks an app link against the server before it opens: the link's region, then that what it
 * points at exists. A repository's failure fails the whole check (runCatching below), so each
 * lookup is called for its value.
 */
class AppLinkResolver(
    private val galnenorRepository: GalnenorSource,
    private val communityRepository: CommunityRepository,
    private val replyRepository: RepliesRepository,
    private val qualaNiaRepository: GalnenorRepository,
    private val noticeRepository: NoticesRepository,
    private val appConfig: AppConfig,
) {
    suspend fun resolveAppLink(appLinkUri: Uri): Result<DeepLinkState> {
        return kotlin.runCatching {
            // A null host makes the comparison false, so such links count as non-global; contains
            // is a substring match, not an exact host match.
            val hasGlobalHost = appLinkUri.host?.contains("global.service") == true
            // first() reads the current region from the flow, suspending until it emits one.
            val serverRegion = appConfig.pageTypeFlow.first()

            Timber.d("hasGlobalHost: $hasGlobalHost, serverRegion: $serverRegion")

            // Together with the next check this requires a global host exactly when the region is
            // Global; error throws, and runCatching turns that into a failed Result.
            if (hasGlobalHost && serverRegion != PageType.Global) {
                error("AppLink host and user server region are not matched.")
            }

            if (!hasGlobalHost && serverRegion == PageType.Global) {
                error("AppLink host and user server region are not matched.")
            }

            val appLinkHost = if (hasGlobalHost) {
                "https://global.service.example/app"
            } else {
                "https://service.example/app"
            }

            Timber.d("appLinkUri host: $appLinkHost")

            val appLinkPath = appLinkUri.toString().removePrefix("$appLinkHost/")

            Timber.d("appLinkUri path: $appLinkPath")

            // A link that is exactly the host plus "/" leaves an empty path and fails here.
            check(appLinkPath.isNotEmpty()) { "AppLink path is empty" }

            // Matching is by prefix, so "ofandings" never matches the "fandings" branch and the
            // branch order does not change the result.
            val appLinkIntermediateResult = when {
                appLinkPath.startsWith("fandings") -> {
                    resolveGalnenorPath(appLinkPath)
                }

                appLinkPath.startsWith("ofandings") -> {
                    resolveNoticePath(appLinkPath)
                }

                appLinkPath.startsWith("communities") -> {
                    resolvePostPath(appLinkPath)
                }

                else -> {
                    // Paths with any other first segment are accepted without a repository lookup.
                    VerifiedDeepLink(Uri.EMPTY)
                }
            }

            // A resolved action always points at the original app link.
            if (appLinkIntermediateResult is VerifiedDeepLink) {
                VerifiedDeepLink(appLinkUri)
            } else {
                appLinkIntermediateResult
            }
        }
    }

    /**
     * A missing or non-numeric id becomes -1L and is still sent to the repository rather than
     * failing locally.
     */
    private suspend fun resolveGalnenorPath(path: String): DeepLinkState {
        // "fandings/12/replies/34" splits into [fandings, 12, replies, 34], so the galnenor id is
        // at index 1 and the reply id at index 3.
        val segments = path.split("/")

        // contains compares whole segments, so only a segment equal to "replies" picks the
        // reply-window lookup.
        return if (segments.contains("replies")) {
            val galnenorId = segments.getOrNull(1)
                ?.toLongOrNull()
                ?: -1L
            val realtimeId = segments.getOrNull(3)
                ?.toLongOrNull()
                ?: -1L

            // getOrThrow rethrows a failed repository Result, which the runCatching in
            // resolveAppLink catches.
            val result = galnenorRepository.loadGalnenorWindow(galnenorId, realtimeId).getOrThrow()

            when {
                // The galnenor is checked before the comment, though both cases give the same
                // NotExistError.
                !result.isExistGalnenor -> {
                    NotExistError.INSTANCE
                }
                !result.isExistComment -> {
                    NotExistError.INSTANCE
                }
                else -> {
                    VerifiedDeepLink(Uri.EMPTY)
                }
            }
        } else {
            val galnenorId = segments.getOrNull(1)
                ?.toLongOrNull()
                ?: -1L

            // Without a "replies" segment only the galnenor id at index 1 is read.
            val result = galnenorRepository.loadGalnenorSummary(galnenorId).getOrThrow()

            when {
                !result.isExistGalnenor -> {
                    NotExistError.INSTANCE
                }
                // A galnenor that exists but is not yet aggregated gets its own error instead of an
                // action.
                !result.isAggregationComplete -> {
                    OfficialGalnenorAggregatingError.INSTANCE
                }
                else -> {
                    VerifiedDeepLink(Uri.EMPTY)
                }
            }
        }
    }

    /**
     * Ids default to "" and are converted with toLong(), so a missing or non-numeric id throws
     * NumberFormatException instead of reaching the repository. For
     * "communities/5/posts/7/replies/9" the community, post and comment ids are 5, 7 and 9.
     */
    private suspend fun resolvePostPath(path: String): DeepLinkState {
        val segments = path.split("/")

        // "replies" is tested before "posts" because a comment link also contains the "posts"
        // segment.
        return if (segments.contains("replies")) {
            /**댓글*/
            val communityId = segments.getOrNull(1) ?: ""
            val postId = segments.getOrNull(3) ?: ""
            val commentId = segments.getOrNull(5) ?: ""

            val result = communityRepository.getVoteCount(
                chatId = communityId.toLong(),
                topicId = postId.toLong(),
                branchId = commentId.toLong(),
            )

            // All three existence flags must be true; any one missing gives NotExistError.
            if (
                result.isExistedCommunity &&
                result.isExistedPost &&
                result.isExistedComment
            ) {
                VerifiedDeepLink(Uri.EMPTY)
            } else {
                NotExistError.INSTANCE
            }
        } else if (segments.contains("posts")) {
            /**포스트*/
            val communityId = segments.getOrNull(1) ?: ""
            val postId = segments.getOrNull(3) ?: ""

            // A post link reads only indices 1 and 3, so any segments after the post id are
            // ignored.
            val result = communityRepository.getThreadDetail(
                chatId = communityId.toLong(),
                branchId = postId.toLong(),
            )

            if (
                result.isExistedCommunity &&
                result.isExistedPost
            ) {
                VerifiedDeepLink(Uri.EMPTY)
            } else {
                NotExistError.INSTANCE
            }
        } else {
            /**커뮤니티*/
            VerifiedDeepLink(Uri.EMPTY)
        }
    }

    /**
     * Unlike resolvePostPath, bad ids here become -1L and are still sent to the repository.
     */
    private suspend fun resolveNoticePath(path: String): DeepLinkState {
        val segments = path.split("/")

        // "notices" is tested first, so a notice link that also has a "replies" segment still
        // takes this branch.
        return if (segments.contains("notices")) {
            val galnenorId = segments.getOrNull(1)
                ?.toLongOrNull()
                ?: -1L
            val noticeId = segments.getOrNull(3)
                ?.toLongOrNull()
                ?: -1L
            val commentId = segments.getOrNull(5)
                ?.toLongOrNull()
                ?: -1L

            // This result is used directly rather than unwrapped with getOrThrow, so only a thrown
            // exception fails the check.
            val result = noticeRepository.fetchPageDetails(
                qualaNiaId = galnenorId,
                noticeId = noticeId,
                commentId = commentId,
            )

            when {
                // Checks run from the outer target inwards and stop at the first missing one.
                !result.isExistQualaNia -> {
                    NotExistError.INSTANCE
                }
                !result.isExistNotice -> {
                    NotExistError.INSTANCE
                }
                !result.isExistComment -> {
                    NotExistError.INSTANCE
                }
                else -> {
                    VerifiedDeepLink(Uri.EMPTY)
                }
            }
        } else if (segments.contains("replies")) {
            /**답변*/
            val galnenorId = segments.getOrNull(1)
                ?.toLongOrNull()
                ?: -1L
            // For a reply link the reply id sits at index 3 and is passed to the repository as
            // commentId.
            val replyId = segments.getOrNull(3)
                ?.toLongOrNull()
                ?: -1L

            val result = replyRepository.getRepliesSummary(
                qualaNiaId = galnenorId,
                commentId = replyId,
            )

            when {
                !result.isExistQualaNia -> {
                    NotExistError.INSTANCE
                }
                !result.isExistComment -> {
                    NotExistError.INSTANCE
                }
                else -> {
                    VerifiedDeepLink(Uri.EMPTY)
                }
            }
        } else {
            // A "my" segment is accepted with no lookup at all.
            if (segments.contains("my")) {
                VerifiedDeepLink(Uri.EMPTY)
            } else {
                val galnenorId = segments.getOrNull(1)
                    ?.toLongOrNull()
                    ?: -1L

                // Any remaining path is checked only for the existence of the galnenor at index 1.
                val result = qualaNiaRepository.fetchProfile(
                    supportId = galnenorId,
                )

                if (!result.isExistQualaNia) {
                    NotExistError.INSTANCE
                } else {
                    VerifiedDeepLink(Uri.EMPTY)
                }
            }
        }
    }
}
