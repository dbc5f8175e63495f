package app.model3

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

/**
 * Rank for one date; serverTimeZone holds a TimeZone value.
 */
data class ArtistRank(
    val date: LocalDate,
    val serverTimeZone: TimeZone,
    val rank: Int
)
