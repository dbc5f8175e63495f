/*
 * Builds a new NavDirections on each call for the main graph's action_global_screen, its bundle
 * carrying screen and targetId under those keys.
 */
package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kr.landebex.solroro.R

/** The main graph's global actions. */
object MainNavDirections {
    fun actionGlobalScreen(screen: String, targetId: Long): NavDirections = object : NavDirections {
        override val actionId = R.id.action_global_screen
        override val arguments = bundleOf("screen" to screen, "targetId" to targetId)
    }
}
