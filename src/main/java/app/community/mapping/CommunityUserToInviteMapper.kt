/*
 * Converts a network user-to-invite record into the CommunityUserToInvite model.
 */
package app.community.mapping

import app.ui.compose4.buildResizedUrl
import badge.toAddressModel
import community.CommunityUserToInvite
import network.community.model.NetworkCommunityUserToInvite

/**
 * userId becomes a string and the profile URL passes through buildResizedUrl with 240 and 240; the
 * constructor arguments are positional.
 */
fun NetworkCommunityUserToInvite.asCommunityUserToInvite(): CommunityUserToInvite {
    return CommunityUserToInvite(
        userId.toString(),
        nickname,
        buildResizedUrl(240, 240, profileImageUrl),
        levelImageUrl,
        badge.toAddressModel(),
    )
}
