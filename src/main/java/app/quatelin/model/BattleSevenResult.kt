package app.quatelin.model

/** A battle-seven round's outcome: [Win], [Lose] or [Draw] (the round is played again). */
sealed interface BattleSevenResult

object Draw : BattleSevenResult

/** A round's choice (rock-paper-scissors). */
enum class BattleSelection { ROCK, SCISSORS, PAPER }

typealias BattleSevenPrize = QuateLinBattleSevenPrize
typealias BattleSevenRoundResult = QuateLinBattleSevenRoundResult
typealias BattleSevenEntryResult = QuateLinBattleSevenEntryResult

/** Battle seven on the server: entries left today, each round's prize and the entry. */
data class BattleSevenInfo(val retryCount: Long, val prizes: List<BattleSevenPrize>, val entryType: EntryType)
