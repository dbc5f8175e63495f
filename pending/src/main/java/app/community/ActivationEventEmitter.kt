/*
 * Emits the community-deactivated event on the view model's shared events stream.
 */
package app.community

import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.CommunityActivationViewModel

suspend fun CommunityActivationViewModel.emitActivationEvent() {
    events.emit(Event.COMMUNITY_DEACTIVATED)
}
