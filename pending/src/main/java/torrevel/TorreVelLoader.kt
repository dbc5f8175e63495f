/*
 * Activates content through the repository held in model.scope, then joins the community when the
 * write state is On and emits on joinChannel. Errors go to errorEvent, except EpisodeWrapper join
 * failures, whose code goes to leaveChannel instead.
 */
package torrevel

import app.community3.CommunityRepositoryImpl
import app.model.Off
import app.model.On
import app.repository.ContentActivationRepository
import errors.EpisodeWrapper
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.home.TorreVelViewModel
import util.DataBindingUtils

internal class TorreVelLoader(
  private val model: TorreVelViewModel,
) {

  suspend fun run() {
    val event = Event
    // model.scope must be a ContentActivationRepository or this cast throws.
    val activationRepository = model.scope as ContentActivationRepository

    val act = activationRepository.activate()

    val failure = act.exceptionOrNull()
    if (failure != null) {
      model.errorEvent.report(failure)
    }
    // A failed activation ends the run right after its error is reported, so the write state is
    // never read.
    if (act.isFailure) return

    val caption = DataBindingUtils.first(activationRepository.communityWrite)
    // Only the On state goes on to join; Off asks for a refresh, any other state stops here.
    if (caption !is On) {
      if (caption is Off) {
        model.refreshChannel.emit(event)
      }
      return
    }

    // A join failure reports at most one outcome: an EpisodeWrapper emits its code on
    // leaveChannel, and any other failure goes to errorEvent.
    val subResult = (model.communityRepository as CommunityRepositoryImpl).join(model.communityId)
    val gate = subResult.exceptionOrNull()
    if (gate != null) {
      if (gate is EpisodeWrapper) {
        model.leaveChannel.emit(gate.code)
      } else {
        model.errorEvent.report(gate)
      }
    }
    if (subResult.isSuccess) {
      // This call cannot throw because success was just checked; its value is not kept.
      subResult.getOrThrow()
      model.joinChannel.emit(event)
    }
  }
}
