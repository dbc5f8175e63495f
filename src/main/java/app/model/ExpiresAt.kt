package app.model

import kotlinx.datetime.Instant as DateTime

/**
 * Wraps an expiry time as a TargetMarker, the type used for ProfileBadge.expirable and
 * Unknown.expirable.
 */
data class ExpiresAt(
    val dateTime: DateTime,
) : TargetMarker
