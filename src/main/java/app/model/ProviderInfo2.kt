package app.model

/**
 * What a badge-like item shows: its name and image, and when it expires (its implementations,
 * ProfileBadge and Unknown, override these three).
 */
interface ProviderInfo2 : ProviderMarker {
    val name: String

    /**
     * expirable may be any TargetMarker implementation, since that interface has no members.
     */
    val expirable: TargetMarker

    val imageUrl: String
}
