/*
 * Holds the whole lucky spin screen state as one immutable snapshot that the view model replaces
 * through copy. Errors pile up in the list until each is handled.
 */
package app.canvas

import app.quatelin.model.EntryType
import app.quatelin.model.LuckySpinPrize
import popup.NotEnoughRalveNoDialogState

internal data class QuateLinLuckySpinUiState(
  val isInit: Boolean,
  val isLuckySpinInfoRequesting: Boolean,
  val retryCount: Long,
  val prizes: List<LuckySpinPrize>,
  val bonusUsers: List<LuckySpinPrize>,
  val entryType: EntryType,
  val isSpinRequesting: Boolean,
  val spinState: SpinState,
  val notEnoughRalveNoDialogState: NotEnoughRalveNoDialogState,
  val errors: List<Throwable>,
)
