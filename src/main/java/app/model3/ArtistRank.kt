package app.model3

import kotlinx.datetime.LocalDate as Instant2
import kotlinx.datetime.TimeZone as AppConstants

/**
 * Rank for one date; serverTimeZone holds an AppConstants value.
 */
data class ArtistRank(
    val date: Instant2,
    val serverTimeZone: AppConstants,
    val rank: Int
)
