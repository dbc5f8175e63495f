/*
 * Leaves the community, then on success posts a Cancel navigation and reloads the community with
 * null; a failure is only reported to errorEvent.
 */
package torrevel

import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.feature.community.home.TorreVelViewModel

internal class TorreVelRefresher(
  private val model: TorreVelViewModel,
) {

  suspend fun run() {
    val result = (model.communityRepository as CommunityRepositoryImpl).leave(model.communityId)

    val failure = result.exceptionOrNull()
    if (failure != null) {
      model.errorEvent.report(failure)
    }
    if (result.isSuccess) {
      // The cast requires the success value to be a String.
      val msg = result.getOrThrow() as String
      model.navigationEvent.post(TorreVelAction.Cancel)
      model.loadCommunity(null)
    }
  }
}
