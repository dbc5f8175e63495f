/*
 * Holds the immutable battle screen state. The loading, timer, entry and submit coroutines replace
 * it through copy. The requesting flags mark calls in flight, the durations drive the countdowns,
 * and battleSevenState holds the current stage.
 */
package app.ad.banner

import app.quatelin.model.BattleSevenPrize
import kotlin.time.Duration
import kotlinx.datetime.Instant as DateTime
import app.quatelin.model.EntryType
import popup.CurrencyPopupState as MarkerInterfaceN

data class QuateLinBattleSevenUiState(
  val isInit: Boolean,
  val isBattleSevenInfoRequesting: Boolean,
  val retryCount: Long,
  val prizes: List<BattleSevenPrize>,
  val entryType: EntryType?,
  val isStarting: Boolean,
  val entryId: String,
  val currentRound: Long,
  val battleSevenState: AdRepository,
  val selectionStartDateTime: DateTime,
  val totalSelectionTime: Duration,
  val remainingSelectionTime: Duration,
  val isSelectionRequesting: Boolean,
  val totalStopOrGoTime: Duration,
  val remainingStopOrGoTime: Duration,
  val isStopRequesting: Boolean,
  val isGoRequesting: Boolean,
  val notEnoughRalveNoDialogState: MarkerInterfaceN,
  val errors: List<Throwable>,
)

/** Where the battle stands (battleSevenState): waiting for a choice, or between rounds. */
sealed interface AdRepository

/**
 * Set by selectionTimer each time a new selection countdown begins.
 */
object IdleAdRepository : AdRepository

/**
 * Set by startEntry, but only after trackImpression succeeds.
 */
object EmptyAdRepository : AdRepository
