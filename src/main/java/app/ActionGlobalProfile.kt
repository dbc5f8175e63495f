package app

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kr.landebex.solroro.R

/** Opens the profile of the user [userId]. */
data class ActionGlobalProfile(val userId: Long) : NavDirections {
    override val actionId = R.id.action_global_profile
    override val arguments = bundleOf("userId" to userId)
}
