package app.quatelin.model

/** A game's entry: free ([DefaultEntryType], with or without the ad pass) or for currency ([RalveNo]). */
interface EntryType

data class DefaultEntryType(val hasAdPass: Boolean) : EntryType

typealias LuckySpinPrize = QuateLinLuckySpinPrize

/** The lucky spin's state on the server: spins left today, the wheel's prizes, the latest winners and the entry. */
data class SpinResult(
    val retryCount: Long,
    val prizes: List<LuckySpinPrize>,
    val bonusUsers: List<LuckySpinPrize>,
    val entryType: EntryType,
)
