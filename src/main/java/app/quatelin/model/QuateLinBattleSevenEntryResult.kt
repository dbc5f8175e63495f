/*
 * Pairs an entry id string with a Long current round.
 */
package app.quatelin.model

data class QuateLinBattleSevenEntryResult(
    val entryId : String,
    val currentRound : Long
)
