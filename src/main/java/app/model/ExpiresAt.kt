/*
 * A TargetMarker that carries exactly one kotlinx Instant as its dateTime.
 */
package app.model

import kotlinx.datetime.Instant

data class ExpiresAt(
    val dateTime: Instant,
) : TargetMarker
