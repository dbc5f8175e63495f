package community

import app.community.fetchAdminIds
import app.community3.CommunityRepositoryImpl
import network.api.VoteStore

/** The vote comments' source (app.ui.compose3.VoteCommentsViewModel): the service's own managers and a new comment on a vote. */
class CommunityRepository(private val communities: CommunityRepositoryImpl, private val votes: VoteStore) {

    /** The ids of the service's managers (communities/managers). */
    suspend fun getSolroroAdminIds(): Result<Set<String>> = runCatching { communities.fetchAdminIds() }

    /** Writes [text] under the vote [voteId] (fandings/{id}/replies). */
    suspend fun postComment(voteId: String, text: String): Result<Unit> = runCatching { votes.getReplies(voteId, text, null, null) }

    /** Blocks the user (users/{userId}/reject): the vote replies' block of a writer reported again. */
    suspend fun blockUser(userId: String): Result<Unit> = communities.blockUser(userId)
}
