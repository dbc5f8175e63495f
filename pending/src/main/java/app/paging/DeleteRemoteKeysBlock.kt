/*
 * Reads the stored remote key for the mediator's community and post; PostsRemoteMediator runs it
 * in a transaction before each append.
 */
package app.paging

class DeleteRemoteKeysBlock(
    private val mediator: PostsRemoteMediator
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val remoteKeyDao = mediator.remoteKeyDao
        val communityId = mediator.communityId
        val postId = mediator.postId

        return remoteKeyDao.getRemoteKey(communityId = communityId, postId = postId)
    }
}
