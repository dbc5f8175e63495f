package app.ad.banner

import app.datetime.DateTime
import app.duration.Duration
import app.quatelin.model.EntryType
import popup.MarkerInterfaceN

/**
 * Immutable screen snapshot, replaced only through copy inside stateFlow.update. Each
 * is...Requesting flag is set before one store call and cleared after it.
 */
data class QuateLinBattleSevenUiState(
  val isInit: Boolean,
  val isBattleSevenInfoRequesting: Boolean,
  val retryCount: Long,
  val prizes: List<MediaInfo>,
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
