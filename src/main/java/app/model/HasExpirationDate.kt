package app.model

import kotlinx.datetime.Instant

/**
 * An ApplicationScope variant that carries its expiration moment as an Instant value.
 */
data class HasExpirationDate(val expirationDateTime: Instant) : ApplicationScope
