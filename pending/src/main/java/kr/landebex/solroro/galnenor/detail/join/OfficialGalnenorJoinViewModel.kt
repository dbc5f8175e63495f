/*
 * Drives the official join flow: it reads galnenorId and celebId from saved state, loads the
 * galnenor info through the use case, and keeps a purchasable limit in the UI state. maxCount
 * turns price and cash balance into an affordable count, and setLimit also clamps against the
 * remaining join slots. combinedState and actions give the screen callbacks to change the limit or
 * reset the step.
 */
package kr.landebex.solroro.galnenor.detail.join

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import domain.FandingRepository

import galnenor.OfficialGalnenorInfo

import impl.FandingJoinUseCaseImpl

import javax.inject.Inject

import join.OfficialFandingJoinActions
import join.OfficialFandingJoinSideEffect
import join.OfficialFandingJoinUiState

import kotlin.math.min

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.FandingContent
import model.FandingSummary

import option.JoinOption

import repository.GalnenorRepositoryImpl

import step.JoinStep

import usecase.FandingJoinUseCase

@HiltViewModel
class OfficialGalnenorJoinViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  galnenorRepository: GalnenorRepositoryImpl,
  joinUseCase: FandingJoinUseCaseImpl,
) : ViewModel() {

  /**
   * The concrete implementations are held under their interface types, but maxCount still reads
   * cashBalance from the concrete galnenorRepository parameter.
   */
  private val repository: FandingRepository = galnenorRepository
  private val useCase: FandingJoinUseCase = joinUseCase

  private val galnenorId: Long
  private val celebId: Long

  private val mutableUiState: MutableStateFlow<OfficialFandingJoinUiState>
  val uiState: StateFlow<OfficialFandingJoinUiState>
  private val maxCount: StateFlow<Long>
  private val sideEffect: OfficialFandingJoinSideEffect
  val actions: OfficialFandingJoinActions

  val combinedState: StateFlow<OfficialFandingJoinSideEffect>

  init {
    // Required navigation arguments
    if (!savedStateHandle.contains("galnenorId")) {
      throw IllegalArgumentException("Required argument \"galnenorId\" is missing and does not have an android:defaultValue")
    }
    val galnenorIdArgument = savedStateHandle.get<Long>("galnenorId")
      ?: throw IllegalArgumentException("Argument \"galnenorId\" of type long does not support null values")
    if (!savedStateHandle.contains("celebId")) {
      throw IllegalArgumentException("Required argument \"celebId\" is missing and does not have an android:defaultValue")
    }
    val celebIdArgument = savedStateHandle.get<Long>("celebId")
      ?: throw IllegalArgumentException("Argument \"celebId\" of type long does not support null values")
    galnenorId = galnenorIdArgument
    celebId = celebIdArgument

    // Placeholder info stays in the state until getOfficialGalnenor returns.
    mutableUiState = MutableStateFlow(
      OfficialFandingJoinUiState(
        OfficialGalnenorInfo(-1L, FandingContent(), "", FandingSummary(), 0L, 0f, false, 0L, false, 0L, false, 0L, 0L),
        0L,
        false,
        false,
        false,
        false,
        JoinOption.DEFAULT,
        JoinStep.INITIAL,
      ),
    )
    uiState = mutableUiState.asStateFlow()

    // Number of participations the current balance can pay for
    maxCount = combine(
      uiState
        .map { it.galnenorInfo.price }
        .distinctUntilChanged(),
      galnenorRepository.cashBalance,
    ) { price, balance ->
      if (price > 0L) balance / price else 0L
    }
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = 0L,
      )

    // Serves as the initial value of combinedState. Its setter neither checks isLoading nor clamps
    // the request beyond what setLimit does.
    sideEffect = OfficialFandingJoinSideEffect(
      { resetState(this) },
      { count: Long -> setLimit(count) },
    )

    // One callback raises the limit to everything the balance can pay for, and the other clears it
    // to 0.
    actions = OfficialFandingJoinActions(
      false,
      { setLimit(maxCount.value) },
      false,
      { setLimit(0L) },
    )

    // Rebuilt on every uiState or maxCount emission so the captured state and count stay current.
    // The setter clamps the request to count and is ignored while loading.
    combinedState = combine(
      uiState,
      maxCount,
    ) { state, count ->
      OfficialFandingJoinSideEffect(
        { resetState(this) },
        { quantity: Long -> if (!state.isLoading) setLimit(min(quantity, count)) },
      )
    }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), sideEffect)

    // Keeps maxCount subscribed for the view model's lifetime, so maxCount.value is live when
    // setLimit reads it. It also reapplies the limit whenever the price or balance changes.
    viewModelScope.launch {
      maxCount.collect { setLimit(it) }
    }

    // Set before the fetch starts, so combinedState's setter ignores input until the info arrives.
    mutableUiState.update { it.copy(isLoading = true) }

    viewModelScope.launch {
      val galnenorInfo = useCase.getOfficialGalnenor(galnenorId, celebId)
      mutableUiState.update { it.copy(galnenorInfo = galnenorInfo, isLoading = false) }
    }
  }

  /**
   * Clamps twice, first to what the balance affords and then to the remaining slots. For example,
   * a limit of 10 with maxCount 4, maxJoinCount 5 and joinedCount 3 gives min(2, 4) = 2.
   */
  fun setLimit(limit: Long) {
    val maxLimit = min(limit, maxCount.value)
    mutableUiState.update { uiState ->
      uiState.copy(
        limit = min(uiState.galnenorInfo.maxJoinCount - uiState.galnenorInfo.joinedCount, maxLimit),
      )
    }
  }

  companion object {

    /**
     * Only step changes; limit, galnenorInfo and the flags keep their values.
     */
    @JvmStatic
    fun resetState(model: OfficialGalnenorJoinViewModel) {
      model.mutableUiState.update { uiState ->
        uiState.copy(
          step = JoinStep.IDLE,
        )
      }
    }
  }
}
