/*
 * Looks up the fromId/toId pair through the repository and updates the view model: if both the
 * community and the post exist, the pair becomes selectedState; otherwise checkedState is set and
 * toId is removed. confirmState is true while this runs.
 */
package torrevel

import app.community2.CommunityPostExist
import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.feature.community.home.TorreVelViewModel

class SolroroActionRequestTask(
    private val model: TorreVelViewModel,
    private val fromId: Long,
    private val toId: Long,
) {
    suspend fun run() {
        model.confirmState.value = true
        val post2 = (model.communityRepository as CommunityRepositoryImpl).fetchPostInfo(
            fromId.toString(),
            toId.toString(),
        )
        // A failure is only passed to errorHandler, and both selection and removal are skipped.
        val exceptionOrNull = post2.exceptionOrNull()
        if (exceptionOrNull != null) {
            model.errorHandler.postError(exceptionOrNull)
        }
        if (post2.isSuccess) {
            val communityPostExist = post2.getOrNull() as CommunityPostExist
            if (communityPostExist.isExistedCommunity && communityPostExist.isExistedPost) {
                model.selectedState.value = Pair(fromId, toId)
            } else {
                model.checkedState.value = true
                model.removeItem(toId)
            }
        }
        model.confirmState.value = false
    }
}
