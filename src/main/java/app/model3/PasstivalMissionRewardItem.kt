package app.model3

import app.model.ProviderMarker

/**
 * A reward within a mission level: product, enabled flag, unlock state, last-one-left flag and
 * reward marker.
 */
data class PasstivalMissionRewardItem(
    val id: String,
    val passtivalProduct: PasstivalProduct,
    val enabled: Boolean,
    val state: UnlockState,
    val isOnlyOneLeftInPasstival: Boolean,
    val reward: ProviderMarker,
)
