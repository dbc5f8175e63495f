/*
 * Routes community-screen clicks by kind: kind 0 selects bottom tab 0 in the main activity, 1
 * opens the rules, 2 opens all important notices, and any other kind opens feed creation.
 */
package app.community

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.CommunityFragment

internal class CommunityNavigationClickListener(
    private val owner: CommunityFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The cast throws unless the activity is MainActivity.
            0 -> {
                (owner.requireActivity() as MainActivity).selectBottomTab(0)
            }
            1 -> {
                val bundle = Bundle()
                owner.findNavController().navigate(R.id.communityRuleFragment, bundle, null)
            }
            2 -> {
                val bundle = Bundle()
                owner.findNavController().navigate(R.id.important_notice_all, bundle, null)
            }
            else -> {
                val navController = owner.findNavController()
                val destination = navController.currentDestination
                // Any other kind navigates only while the community fragment is the current
                // destination, so a repeated tap after leaving it is ignored.
                if (destination != null && destination.id == R.id.communityFragment) {
                    navController.navigate(R.id.feedCreateFragment, Bundle(), null)
                }
            }
        }
    }
}
