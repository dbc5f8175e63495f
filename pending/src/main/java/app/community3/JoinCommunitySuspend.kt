package app.community3

import android.app.Activity
import app.join.JoinCommunityUseCase
import app.join.JoinSource
import app.join.invoke

/**
 * Joins the community through [joinUseCase], marking the request as a community join.
 */
suspend fun JoinCommunitySuspend(
    joinUseCase: JoinCommunityUseCase,
    activity: Activity,
    communityId: String,
) {
    // Suspends until the join finishes. Any exception from the use case reaches the caller.
    joinUseCase(activity, communityId, source = JoinSource.CommunityJoin)
}
