package app

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kr.landebex.solroro.R

/** Opens the profile (the channel) of the artist [userId]: its callers pass an artist's celebId. */
data class ActionGlobalProfile(val userId: Long) : NavDirections {
    override val actionId = R.id.actionGlobal_ChannelFragment
    override val arguments = bundleOf("celebId" to userId)
}
