package app.model3

import app.common.AppConstants
import app.common.Instant2

/**
 * Rank for one date; serverTimeZone holds an AppConstants value.
 */
data class ArtistRank(
    val date: Instant2,
    val serverTimeZone: AppConstants,
    val rank: Int
)
