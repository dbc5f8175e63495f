/*
 * Drives the lucky spin screen. On creation it loads the spin info, and each spin goes through the
 * spin repository and then reloads that info into the one state flow the screen reads. Free spins
 * without the ad pass run through ObserveAdsCoroutine, which calls back into spin and reportError
 * and writes _uiState itself. Failures become entries in errors, except a refused currency spin,
 * which opens the not-enough dialog.
 */
package app.canvas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.SolroroAds as OfferwallManager
import app.error2.BadRequest as EventState
import timber.log.Timber
import app.model.RalveNo
import app.model.AdFormat
import app.mrec.MrecManager
import app.quatelin.model.DefaultEntryType
import app.quatelin.model.EntryType
import app.quatelin.model.RalveNo as RalveNoEntry
import app.quatelin.model.SpinResult
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.DialogHidden
import popup.ShowCurrency
import kotlin.time.Duration.Companion.seconds

internal class LuckySpinViewModel(
  val adRepository: OfferwallManager,
  private val bonusRepository: FavoriteArtistRepository,
  private val spinRepository: MrecManager,
) : ViewModel() {
  /**
   * Left public so ObserveAdsCoroutine can write refreshed info, while the screen reads the
   * read-only uiState.
   */
  val _uiState = MutableStateFlow(
    QuateLinLuckySpinUiState(
      isInit = false,
      isLuckySpinInfoRequesting = false,
      retryCount = 0,
      prizes = emptyList(),
      bonusUsers = emptyList(),
      spinState = None,
      entryType = DefaultEntryType(false),
      isSpinRequesting = false,
      notEnoughRalveNoDialogState = DialogHidden,
      errors = emptyList(),
    ),
  )
  val uiState = _uiState.asStateFlow()

  init {
    if (!uiState.value.isLuckySpinInfoRequesting) {
      viewModelScope.launch {
        // Set before the request and cleared after it, whatever the outcome. isInit turns true
        // only on a successful load.
        _uiState.update { it.copy(isLuckySpinInfoRequesting = true) }
        fetchLuckySpinInfo().fold(
          onSuccess = { info ->
            _uiState.update {
              it.copy(
                isInit = true,
                retryCount = info.retryCount,
                prizes = info.prizes,
                bonusUsers = info.bonusUsers,
                entryType = info.entryType,
              )
            }
          },
          onFailure = { error -> reportError(error) },
        )
        _uiState.update { it.copy(isLuckySpinInfoRequesting = false) }
      }
    }
  }

  suspend fun fetchLuckySpinInfo(): Result<SpinResult> =
    spinRepository.fetchMrec()

  internal fun reportError(e: Throwable) {
    Timber.e(e)
    // Cancellation is still logged but never reaches errors, so a request cut short by the scope
    // ending shows nothing.
    if (e is CancellationException) return
    _uiState.update {
      it.copy(
        errors = it.errors + e,
      )
    }
  }

  /**
   * Only hides the currency dialog. Entries in errors are removed one at a time through
   * onErrorHandled.
   */
  fun clearErrors() {
    _uiState.update {
      it.copy(
        notEnoughRalveNoDialogState = DialogHidden,
      )
    }
  }

  /** The screen's spin button: a currency entry pays its cost (short of it, the dialog), a free one without the ad pass spins for a watched ad, any other spins free. */
  fun onSpinClick(entryType: EntryType) {
    // Every entry that is not a currency one, including free ones with the pass, reaches spin with
    // ralveNo null, so a refusal there is reported instead of shown as the dialog.
    if (entryType == DefaultEntryType(false)) viewModelScope.launch { ObserveAdsCoroutine(this@LuckySpinViewModel)() }
    else spin(ralveNo = (entryType as? RalveNoEntry)?.let { RalveNo(it.ralveNoAmount) })
  }

  /** The reward seen: the wheel is ready for the next spin. */
  fun onRewardConfirmClick() = _uiState.update { it.copy(spinState = None) }

  /**
   * List minus drops only the first element equal to error.
   */
  fun onErrorHandled(error: Throwable) = _uiState.update { it.copy(errors = it.errors - error) }

  fun spin(payload: AdFormat? = null, ralveNo: RalveNo? = null) {
    viewModelScope.launch {
      _uiState.update { it.copy(isSpinRequesting = true) }
      // The reward is shown only if the follow-up refresh succeeds. A failed refresh reports the
      // error and leaves spinState unchanged.
      spinRepository.spin(payload).fold(
        onSuccess = { maybeReward ->
          launch { bonusRepository.storeArtists() }
          fetchLuckySpinInfo().fold(
            onSuccess = { info ->
              _uiState.update { it.copy(spinState = Rewarded(maybeReward)) }
              // The refreshed spin info is applied one second after the reward is shown.
              launch {
                delay(1.seconds)
                _uiState.update {
                  it.copy(
                    retryCount = info.retryCount,
                    prizes = info.prizes,
                    bonusUsers = info.bonusUsers,
                    entryType = info.entryType,
                  )
                }
              }
              Unit
            },
            onFailure = { error -> reportError(error) },
          )
        },
        onFailure = { error ->
          when {
            // Only a BadRequest on a currency spin opens the dialog, carrying the amount that was
            // tried.
            error is EventState && ralveNo != null -> {
              _uiState.update {
                it.copy(
                  notEnoughRalveNoDialogState = ShowCurrency(ralveNo),
                )
              }
            }

            else -> reportError(error)
          }
        },
      )
      // Reached as soon as the fold returns, before the delayed update lands. For a spin ending at
      // t, isSpinRequesting is false at t and the new prizes arrive at t+1s.
      _uiState.update { it.copy(isSpinRequesting = false) }
    }
  }
}
