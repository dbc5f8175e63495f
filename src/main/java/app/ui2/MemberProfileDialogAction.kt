package app.ui2

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.landebex.solroro.R
import kr.landebex.solroro.model.ParcelableFriend

/** Opens a community member's profile (MemberProfileDialog): the member and the community. */
data class MemberProfileDialogAction(val friend: ParcelableFriend, val communityId: Long) : NavDirections {
    override val actionId: Int = R.id.action_global_memberProfileDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("friend", friend)
            putLong("communityId", communityId)
        }
}
