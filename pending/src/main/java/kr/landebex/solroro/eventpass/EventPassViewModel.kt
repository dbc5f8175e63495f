/*
 * Loads one event pass, chosen by the "id" navigation argument, and its pending purchase into two
 * private flows, which combine into the items state the screen collects. Screen flags live in a
 * separate uiState, and any failed request sets the error placeholder there. Construction starts
 * both loads, and each billing purchase event fetches the pending purchase again. Select and
 * purchase calls are ignored while a pass is already selected or a purchase is in progress.
 */
package kr.landebex.solroro.eventpass

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.Placeholders
import bk.BillingRepository
import bk.BillingRepositoryImpl
import hj.EventRepository
import km.AccountRepository
import km.ArtistRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lm.AccountRepositoryImpl
import lm.ArtistRepositoryImpl
import nj.EventRepositoryImpl
import nj.PassRepositoryImpl
import qn.UiDefaults
import tn.EventPassItemsState
import tn.EventPassState
import tn.SelectedPass
import uq.EventPassDetail
import uq.EventPassItem
import uq.PassStatus
import uq.PendingPurchase
import wn.GalnenorRepository

class EventPassViewModel(
  savedStateHandle: SavedStateHandle,
  eventRepository: EventRepositoryImpl,
  passRepository: PassRepositoryImpl,
  private val galnenorRepository: GalnenorRepository,
  accountRepository: AccountRepositoryImpl,
  artistRepository: ArtistRepositoryImpl,
  private val billingRepository: BillingRepository,
) : ViewModel() {

  var job: Job? = null

  private val eventRepository: EventRepository = eventRepository
  private val passRepository: EventRepository = passRepository
  private val accountRepository: AccountRepository = accountRepository
  private val artistRepository: ArtistRepository = artistRepository

  /**
   * Evaluated during construction, so a missing "id" key or a null value throws
   * IllegalArgumentException before any load starts.
   */
  private val eventPassId: String = run {
    require(savedStateHandle.contains("id")) {
      "Required argument \"id\" is missing and does not have an android:defaultValue"
    }
    requireNotNull(savedStateHandle.get<String>("id")) {
      "Argument \"id\" is marked as non-null but was passed a null value"
    }
  }

  private val uiState = MutableStateFlow(
    EventPassState(
      false,
      false,
      false,
      emptyList(),
      UiDefaults.PASS_SELECTION,
      null,
      false,
      UiDefaults.PURCHASE_STATUS,
      false,
      false,
      Placeholders.NONE,
    ),
  )
  val uiStateFlow = uiState.asStateFlow()

  private val eventPassState = MutableStateFlow(
    EventPassDetail("", PassStatus.NONE, emptyList(), emptyList(), emptyList()),
  )
  private val purchaseState = MutableStateFlow(
    PendingPurchase(0L, emptySet(), emptySet(), emptySet(), "", "", false),
  )

  /**
   * Recomputes the items whenever either source emits. Both sources are StateFlows that start with
   * placeholder values, so a collector gets an item state at once, even before either request
   * returns. WhileSubscribed stops combining when no collector remains.
   */
  val eventPassItemsFlow = combine(
    eventPassState,
    purchaseState,
  ) { eventPass, purchase ->
    eventPass.toItemsState(purchase)
  }.stateIn(
    viewModelScope,
    SharingStarted.WhileSubscribed(),
    EventPassItemsState(
      "",
      PassStatus.NONE,
      false,
      0L,
      0L,
      UiDefaults.PASS_STATUS,
      null,
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * Each purchase event from billing triggers a fresh pending-purchase fetch for the same pass id.
   */
  init {
    (billingRepository as BillingRepositoryImpl).purchaseEventsFlow.onEach {
      observePurchases()
    }.launchIn(viewModelScope)

    // Both requests run in parallel coroutines, so the event pass and the purchase can arrive in
    // either order; combine handles both orders.
    loadEventPasses()
    observePurchases()
  }

  private fun showError() {
    uiState.update {
      it.copy(errorState = Placeholders.ERROR)
    }
  }

  /**
   * Only the first selection sticks: a null selectedPass is not a SelectedPass, so selection
   * passes this check until a pass has been chosen.
   */
  fun selectEventPass(eventPassItem: EventPassItem) {
    if (uiStateFlow.value.selectedPass is SelectedPass) {
      return
    }
    uiState.update {
      it.copy(selectedPass = SelectedPass(eventPassItem))
    }
  }

  /**
   * The repository call's success value is not used here; only a failure changes state, by setting
   * the error placeholder.
   */
  fun purchaseEventPass(id: String, eventPassName: String, confirmed: Boolean) {
    if (uiStateFlow.value.isPurchasing) {
      return
    }
    viewModelScope.launch {
      galnenorRepository.purchaseEventPass(id, eventPassName, confirmed)
        .onFailure { showError() }
    }
  }

  fun loadEventPasses() {
    viewModelScope.launch {
      eventRepository.getEventPass(eventPassId)
        .onSuccess { eventPassState.value = it }
        .onFailure { showError() }
    }
  }

  /**
   * Every call launches a separate coroutine, so overlapping fetches write purchaseState in the
   * order they finish.
   */
  fun observePurchases() {
    viewModelScope.launch {
      passRepository.getPendingPurchase(eventPassId)
        .onSuccess { purchaseState.value = it }
        .onFailure { showError() }
    }
  }
}
