package app.model

import kotlinx.datetime.Instant as q_2

/**
 * An ApplicationScope variant that carries its expiration moment as a q_2 value.
 */
data class HasExpirationDate(val expirationDateTime: q_2) : ApplicationScope
