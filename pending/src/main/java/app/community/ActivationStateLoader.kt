/*
 * Refreshes content activations and, only if that succeeds, sets activatedState to whether the
 * first emitted user activation option is On.
 */
package app.community

import timber.log.Timber
import app.model.Off
import app.model.On
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.CommunityActivationViewModel

suspend fun CommunityActivationViewModel.loadActivationState() {
    val result = repository.refreshContentActivations()
    result.exceptionOrNull()?.let { error ->
        Timber.d(error.message)
    }
    if (result.isFailure) {
        return
    }
    val userActivationOption = repository.getEtcDataSource().first()
    // An active community that is now switched off sends the deactivation event.
    if (activatedState.value && userActivationOption is Off) {
        events.emit(Event.COMMUNITY_DEACTIVATED)
    }
    // Must follow the check above, which reads the previous state; anything but On stores false.
    activatedState.emit(userActivationOption is On)
}
