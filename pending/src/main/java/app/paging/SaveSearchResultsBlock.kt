/*
 * Stores one page of community attendance results and a keyword cursor row through the mediator's
 * statementsA and statementsB, clearing both first on refresh.
 */
package app.paging

import androidx.paging.LoadType
import app.community2.CommunityAttendanceRemoteCursor
import app.screen.compose.toCommunityEntity
import network.community.model.NetworkCommunityAttendance

class SaveSearchResultsBlock(
    private val loadType: LoadType,
    private val repository: CommunityPostRemoteMediator,
    private val keyword: String,
    private val items: List<NetworkCommunityAttendance>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val communityId = repository.communityId
        val statementsA = repository.statementsA
        val statementsB = repository.statementsB

        // on refresh, drop the stored cursor and the community's stored items first
        if (loadType == LoadType.REFRESH) {

            // clearCache is called without arguments, unlike clearAll, which gets this community's
            // id.
            statementsB.clearCache()
            statementsA.clearAll(communityId)
        }
        // The cursor row holds only the keyword, not a next cursor, and it is written on every
        // page.
        statementsB.insertOrReplace(
            CommunityAttendanceRemoteCursor(
                keyword = keyword
            )
        )
        // Each network item is mapped with this community's id before it is inserted.
        statementsA.insertAll(items.map { it.toCommunityEntity(communityId) })
    }
}
