/*
 * Starts loading an offerwall item in a coroutine in the view model's scope, so the caller returns
 * at once and the load is cancelled along with the view model.
 */
package offerwall.action

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model2.OfferwallItem
import kr.landebex.solroro.feature.offerwall.OfferwallViewModel
import app.offerwall.OfferwallUserLoader

class StartOfferwallAction(
    private val model: OfferwallViewModel,
) : (OfferwallItem) -> Unit {
    override operator fun invoke(item: OfferwallItem) {
        model.viewModelScope.launch {
            OfferwallUserLoader(
                model,
                item,
            ).load()
        }
    }
}
