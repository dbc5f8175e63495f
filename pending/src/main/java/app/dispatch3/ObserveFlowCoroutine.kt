/*
 * Feeds reward events for two ad payloads through AdEventAction into EventCollector case 0, which
 * makes the image picker view model request an ad on reward.
 */
package app.dispatch3

import app.ads3.OfferwallManager
import kotlinx.coroutines.flow.onEach
import app.model.Payload

class ObserveFlowCoroutine(
    private val viewModel: ImagePickerViewModel
){
    suspend fun observe()  {
        (viewModel.eventBus as OfferwallManager).collectRewards(
            arrayOf(
                Payload.Interstitial,
                Payload.Replaced
            )
        ).onEach(AdEventAction(viewModel, null, 0)).collect(EventCollector(viewModel, 0))
    }
}
