package app.model

import kotlin.time.Duration

/**
 * name, imageUrl and expirable come from ProviderInfo2. The code does not check duration against
 * expirable.
 */
data class ProfileBadge(
    val id: String,
    override val name: String,
    override val imageUrl: String,
    override val expirable: TargetMarker,
    val type: BadgeTypeInfo,
    val duration: Duration,
) : ProviderInfo2
