/*
 * Invoking it suspends and returns whatever getAlbums yields from the mediator's remoteKeyDao.
 */
package app.paging

class CollectPagingFlow(
    private val repository: PostRemoteMediator,
) {
    suspend operator fun invoke() = repository.remoteKeyDao.getAlbums()
}
