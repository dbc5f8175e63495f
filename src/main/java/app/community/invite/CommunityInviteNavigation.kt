package app.community.invite

import androidx.navigation.NavController
import app.data2.CommunityInviteRoute

/** Opens the community's invite form (the management's "Invite members"). */
fun NavController.navigateToCommunityInviteUser(communityId: String) {
    navigate(CommunityInviteRoute(communityId))
}
