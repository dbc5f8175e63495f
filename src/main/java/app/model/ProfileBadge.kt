package app.model

import kotlin.time.Duration

/**
 * name comes from ProviderInfo2; code answers imageUrl and target expirable, as in AdPass. The code does not check duration against
 * expirable.
 */
data class ProfileBadge(
    val id: String = "",
    private val name: String = "",
    val imageUrl: String = "",
    val expirable: TargetMarker = ExpiresAt(kotlinx.datetime.Instant.DISTANT_PAST),
    val type: BadgeTypeInfo = BadgeTypeInfo.Badge1x1,
    val duration: Duration = Duration.ZERO,
) : ProviderInfo2 {
    override fun getName() = name
    override fun getCode() = imageUrl
    override fun getTarget() = expirable
}
