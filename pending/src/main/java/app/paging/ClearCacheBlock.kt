/*
 * Returns the remote cursor read from the given mediator's statementsB, typed only as Any?.
 */
package app.paging

class ClearCacheBlock(
    private val repository: CommunityPostRemoteMediator
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val statementsB = repository.statementsB

        return statementsB.getRemoteCursor()
    }
}
