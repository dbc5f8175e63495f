/*
 * Wraps the store fragment as a no-argument function. Calling it moves the fragment's navigation
 * controller along the global offerwall action, which StoreContentComposable passes to StoreScreen
 * as openOfferwall.
 */
package app.store

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.feature.store.StoreFragment
import kr.landebex.solroro.R

class OfferwallNavigationRef(private val receiver: StoreFragment) : () -> Unit {
    override fun invoke() {
        // navigation action leading to the offerwall
        val offerwallId = R.id.action_global_offerwallFragment
        // ActionOnlyNavDirections carries only the action id and no arguments.
        receiver.findNavController().navigate(ActionOnlyNavDirections(offerwallId))
    }
}
