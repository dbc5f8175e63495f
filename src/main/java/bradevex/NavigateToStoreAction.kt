/*
 * A no-argument function object that navigates the fragment's NavController along
 * action_solroro_to_store. SolroroLogContent uses it as the store click handler.
 */
package bradevex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.bradevex.SolroroFragment

class NavigateToStoreAction(private val fragment: SolroroFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_solroro_to_store))
    }
}
