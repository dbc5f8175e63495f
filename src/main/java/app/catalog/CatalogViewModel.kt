/*
 * Holds the pass screen's state: the pass details and the user's progress are loaded into two
 * flows, and PasstivalInfoLoader merges them into listState, while request flags, dialogs and
 * queued errors live in _uiState. Each fetch is guarded by its own requesting flag, so a call made
 * while one is running is dropped, not queued. Every repository change reloads the user's
 * progress, and purchase results go through onPurchaseResult as well. The screen must call the
 * matching "Shown" or errorHandled method after it shows a dialog or error, or the flag stays set.
 */
package app.catalog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import android.app.Activity
import app.model.ActionCallback
import app.model.FailBillingClientSetup
import app.model.FailOrder
import app.model.FailResult
import app.model.SuccessResult
import app.model.UserCancelError
import app.model2.EventPassMissionRewardItem
import app.model2.EventPassSpecialReward as PasstivalSpecialReward

import app.model2.EventPassDetailInfo as PasstivalDetailInfo
import app.model3.PasstivalProduct
import app.model2.EventPassUserInfo as PasstivalUserInfo
import app.model2.EndedStatus as Unranked

import app.error2.Gone as VoteUnavailableException
import filter.DefaultListFilter
import repository.PasstivalApi
import repository.PasstivalCommentSource
import app.community.ui7.PasstivalNavRoute
import source.PasstivalProductSource
import store.PasstivalDataRepository
import timber.log.Timber

class CatalogViewModel(
  savedStateHandle: SavedStateHandle,
  private val dispatcher: CoroutineDispatcher,
  private val productSource: PasstivalProductSource,
  private val api: PasstivalApi,
  private val dataSourceRef: PasstivalCommentSource,
  internal val dataSource: PasstivalDataRepository,
) : ViewModel() {
  /**
   * The pass id is read once from the navigation route and passed to every detail, progress and
   * vote request.
   */
  private val productId = savedStateHandle.toRoute<PasstivalNavRoute>().passtivalId
  /**
   * The positional arguments follow the PasstivalUiState constructor order: all flags start false,
   * lists start empty, and dialogs start hidden.
   */
  internal val _uiState = MutableStateFlow(PasstivalUiState(false, false, false, false, false, emptyList(), false, BillingDialogHide, null, false, NoVoteResult, ReplayDialogHide, false, false, emptyList()))
  val uiState: StateFlow<PasstivalUiState> = _uiState.asStateFlow()

  /**
   * Holds the one coroutine waiting for the schedule to change; it is replaced after each
   * successful detail load.
   */
  private var loadJob: Job? = null

  val productState: MutableStateFlow<PasstivalDetailInfo>

  val priceState: MutableStateFlow<PasstivalUserInfo>

  val listState: StateFlow<CatalogContentState>

  init {
    productState = MutableStateFlow(PasstivalDetailInfo("", Unranked, emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))

    priceState = MutableStateFlow(PasstivalUserInfo(0L, emptySet(), emptySet(), emptySet(), "", "", false))

    // combine runs the loader whenever either flow changes. Because both flows start with
    // placeholders, the first result is built from placeholders. WhileSubscribed stops this work
    // when nothing collects, and the value then stays at its last result, or at the initial value
    // below.
    listState = combine(productState, priceState) { detail, userInfo ->
      PasstivalInfoLoader(detail, userInfo, this).load()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = CatalogContentState(
          "",
          Unranked,
          false,
          0L,
          0L,
          emptyList(),
          emptySet(),
          DefaultListFilter,
          null,
          emptyList(),
          emptyList(),
        ),
      )

    // Every change event reloads the user's progress, whatever its type, including the
    // ActionCallback events handled just below.
    dataSource.changes
      .onEach { fetchList() }
      .launchIn(viewModelScope)

    // A purchase's result (StateUpdateCoroutine).
    dataSource.changes.filterIsInstance<ActionCallback>()
      .onEach { onPurchaseResult(it) }
      .launchIn(viewModelScope)

    // Details start loading when the view model is created, before the screen calls load.
    fetchDetails()
  }

  fun fetchList() {
    // A call made while a progress request is running returns here, so one request serves them
    // both.
    if (uiState.value.isUserInfoRequesting)
      return

    viewModelScope.launch {
      _uiState.update { it.copy(isUserInfoRequesting = true) }

      // A success replaces priceState, which makes listState rebuild; a failure only queues the
      // error.
      api.getProductPrices2(productId)
        .onFailure { recordError(it) }
        .onSuccess { userInfo ->
          priceState.update {
            userInfo
          }
        }

      // The flag is cleared after success and after failure alike, so later calls can run again.
      _uiState.update { it.copy(isUserInfoRequesting = false) }
    }
  }

  fun fetchDetails() {
    if (uiState.value.isDetailInfoRequesting)
      return

    viewModelScope.launch {
      _uiState.update { it.copy(isDetailInfoRequesting = true) }

      productSource.getPasstivalProductDetail2(productId)
        .onFailure { recordError(it) }
        .onSuccess { detail ->
          productState.update {
            detail
          }

          // The previous watcher is cancelled, so only one coroutine waits on the schedule at a
          // time.
          loadJob?.cancel()
          val ranked = detail.scheduleState
          // Once awaitChange returns, the details are reloaded. That reload arms a new watcher, so
          // the screen keeps following schedule changes for as long as the view model lives.
          loadJob = viewModelScope.launch(dispatcher) {
            ranked.awaitChange()
            fetchDetails()
          }
        }

      _uiState.update { it.copy(isDetailInfoRequesting = false) }
    }
  }

  fun submitSearch(
    id: String,
    summary: String?,
    imageUrl: Boolean,
  ) {
    if (uiState.value.isRewardRequesting)
      return

    // This is a snapshot taken before the vote. If nothing collects listState, it may still hold
    // the initial placeholder.
    val content = listState.value
    // True when this vote completes the set of all listed rewards.
    val alreadyEnteredParticipated = content.specialRewards.map { it.id }.toSet() == content.userReceivedSpecialRewardIds + id

    viewModelScope.launch {
      _uiState.update { it.copy(isRewardRequesting = true) }

      api.vote(productId, id)
        .onFailure { e ->
          when (e) {
            is VoteUnavailableException -> _uiState.update {
              it.copy(hasEndError = true)
            }

            else ->
              recordError(e)
          }
        }
        .onSuccess { votes ->
          _uiState.update {
            // New rewards go in front of any rewards not yet shown. The mission dialog opens only
            // when imageUrl is true, with a missing summary shown as empty text.
            it
              .copy(
                receivedUserRewards = votes + it.receivedUserRewards,
                isAllSpecialRewardReceived = alreadyEnteredParticipated,
                passtivalCompleteDialogState = if (imageUrl) VoteResultMessage(summary.orEmpty()) else NoVoteResult,
              )
          }

          dataSourceRef.refresh()
        }

      _uiState.update { it.copy(isRewardRequesting = false) }

      // alreadyEnteredParticipated was computed before the vote, so this check does not depend on
      // whether the vote succeeded.
      if (!alreadyEnteredParticipated) {
        fetchList()
      }
    }
  }

  fun selectProduct(passtivalProduct: PasstivalProduct) {
    // A product is ignored while another product's dialog is open or a purchase is in progress.
    if (uiState.value.passtivalBillingDialogState !is ProductSelected && !uiState.value.isBillingRequesting) {
      _uiState.update {
        it.copy(passtivalBillingDialogState = ProductSelected(passtivalProduct))
      }
    }
  }

  /** The screen's start: the pass and the user's progress. */
  fun load() {
    // Both requests start together; each checks only its own flag.
    fetchDetails()
    fetchList()
  }

  /** A special reward's receipt; the last one opens the special reward dialog (isAllSpecialRewardReceived). */
  fun onRewardClick(reward: PasstivalSpecialReward) = submitSearch(reward.id, null, false)

  /** A mission reward's receipt; its dialog tells the pass's name. */
  fun onMissionClick(reward: EventPassMissionRewardItem) = submitSearch(reward.id, reward.eventPassItem.name, true)

  fun onPasstivalProductClick(product: PasstivalProduct) = selectProduct(product)

  /** Buys [product] through the app's billing code (BillingPurchaseFlow); the billing stand-in answers unpaid. */
  fun purchase(activity: Activity?, product: PasstivalProduct) {
    // A null activity ends the coroutine at once, so nothing is bought and no flag changes.
    viewModelScope.launch { BillingPurchaseFlow(this@CatalogViewModel, activity ?: return@launch, product).verifyAndLaunch() }
  }

  /**
   * A cancel changes nothing; a setup or order failure is queued as an error, any other failure shows the
   * billing error; a success shows the complete dialog when a product was asked for. The request ends and the
   * user's progress reloads after each.
   */
  private fun onPurchaseResult(result: ActionCallback) {
    // Only FailResult and SuccessResult are checked; any other ActionCallback goes straight to the
    // reset below.
    if (result is FailResult) when (result.error) {
      is UserCancelError -> Unit
      is FailBillingClientSetup, is FailOrder -> recordError(result.error)
      else -> _uiState.update { it.copy(requestingPasstivalProduct = null, hasBillingError = true) }
    } else if (result is SuccessResult) _uiState.update { it.copy(showPasstivalBillingCompleteDialog = it.requestingPasstivalProduct != null) }
    _uiState.update { it.copy(isBillingRequesting = false) }
    fetchList()
  }

  /**
   * Each of these "Shown" methods clears one piece of dialog state, so the same event is not shown
   * again when the state is collected next.
   */
  fun userRewardsDialogShown() = _uiState.update { it.copy(receivedUserRewards = emptyList()) }

  fun passtivalBillingDialogShown() = _uiState.update { it.copy(passtivalBillingDialogState = BillingDialogHide) }

  /**
   * requestingPasstivalProduct is cleared too; onPurchaseResult reads it to decide whether the
   * complete dialog appears.
   */
  fun passtivalBillingCompleteDialogShown() = _uiState.update { it.copy(showPasstivalBillingCompleteDialog = false, requestingPasstivalProduct = null) }

  fun missionFinishDialogShown() = _uiState.update { it.copy(passtivalCompleteDialogState = NoVoteResult) }

  fun specialRewardDialogShown() = _uiState.update { it.copy(isAllSpecialRewardReceived = false) }

  fun billingErrorDialogShown() = _uiState.update { it.copy(hasBillingError = false) }

  fun endErrorDialogShown() = _uiState.update { it.copy(hasEndError = false) }

  /** Drops the first queued error, the one the screen has just handed on (ErrorHandlerCoroutine). */
  fun errorHandled(error: Throwable) = _uiState.update { it.copy(errors = it.errors.drop(1)) }

  /**
   * Every error is logged. On the JVM, coroutine cancellation throws this same
   * CancellationException class, so cancelled requests are logged but never queued for the screen.
   */
  internal fun recordError(e: Throwable) {
    Timber.e(e)

    if (e !is CancellationException) {
      _uiState.update {
        it.copy(
          errors = it.errors + e,
        )
      }
    }
  }
}
