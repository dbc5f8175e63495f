/*
 * Drives the billing screen by keeping one MutableStateFlow of MelmeTiaUiState and exposing it
 * merged with the user's item amounts. At creation it subscribes to billing status, tab profiles,
 * the offerwall source and the two reward settings, and it starts the ad banner and package loads.
 * The offerwall and reward loads are combined with a refresh trigger, so they first run once
 * refresh() has emitted, then again on each later refresh or source change. Taps either set dialog
 * state or launch purchases and helper coroutines that receive this view model, and failures are
 * recorded through handleError.
 */
package app.billing

import android.app.Activity
import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.navigation.toRoute
import repository.AttendanceRewardRepository
import repository.CatalogSource
import repository.MealRewardRepository
import repository.OfferwallRepository
import repository.RatesSource
import repository.UserRepository
import melmetia.navigation.MelmeTiaNavRoute
import billing.PodoJellyBillingSource as SessionRepository
import usecase.AdBannerFetcher
import usecase.PackageBundleFetcher
import timber.log.Timber
import app.model2.LimitType
import app.model3.AttendanceRewardInfo
import app.model3.InAppStorePackageLimit
import app.model3.MealRewardInfo
import app.network.model.NetworkInAppStorePackage
import popup.HiddenInfoDialog

@OptIn(ExperimentalCoroutinesApi::class)
internal class MelmeTiaViewModel(
    internal val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker,
    internal val userRepository: UserRepository,
    internal val catalogSource: CatalogSource,
    itemsUpdater: RatesSource,
    internal val mealRewardRepository: MealRewardRepository,
    internal val attendanceRewardRepository: AttendanceRewardRepository,
    private val billingClient: SessionRepository,
    private val offerwallRepository: OfferwallRepository,
    private val adBannerFetcher: AdBannerFetcher,
    internal val packageBundleFetcher: PackageBundleFetcher,
) : ViewModel() {
    /**
     * Holds the last launched offerwall state write, so that a newer load can cancel it before it
     * runs.
     */
    private var updateJob: Job? = null
    internal var refreshJob: Job? = null
    /**
     * Navigation arguments decoded from the saved state; their initTab seeds both starting states
     * below.
     */
    private val route = savedStateHandle.toRoute(MelmeTiaNavRoute::class)

    internal val uiState = MutableStateFlow(
        MelmeTiaUiState(initialTab = route.initTab)
    )

    /**
     * Screen state for the UI. Each change in uiState, the item amounts or the rate flow yields
     * uiState with userRalveNoAmounts replaced. The rate value itself is ignored and only triggers
     * a recompute, and upstream runs only while the flow is collected.
     */
    val combinedState: StateFlow<MelmeTiaUiState> = combine(
        uiState,
        userRepository.itemFlow,
        itemsUpdater.refreshRate,
    ) { base, items, _ ->
        base.copy(userRalveNoAmounts = items)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        MelmeTiaUiState(initialTab = route.initTab),
    )

    /**
     * Has no replay, so refresh() reaches only the chains already collecting. The combines below
     * emit nothing until it fires once.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()

    init {
        // Each status emission starts its own product fetch, and earlier fetches keep running.
        billingClient.statusFlow
            .onEach { loadPodoJellyProducts() }
            .launchIn(viewModelScope)

        catalogSource.profileFlow
            .onEach { tabs -> uiState.update { it.copy(tabs = tabs) } }
            .launchIn(viewModelScope)

        // Reloads the offerwall items whenever the source list changes or a refresh is requested.
        combine(userRepository.offerwallSource.filterNotNull(), refreshTrigger) { items, _ -> items }
            .mapLatest { items ->
                if (items.isEmpty()) return@mapLatest
                // An empty source list returns above, before any state change.
                offerwallRepository.loadOfferwallItems(items)
                    .onFailure {
                        handleError(it)
                    }.onSuccess { loaded ->
                        offerwallItems = loaded
                        // Only the newest successful load writes to state. The write reads the
                        // field when it runs, so it carries the latest list.
                        updateJob?.cancel()
                        updateJob = viewModelScope.launch(dispatcher) {
                            uiState.update { it.copy(offerwallItems = offerwallItems) }
                        }
                    }

                uiState.update { it.copy(isAdBannerInit = true) }
            }
            .launchIn(viewModelScope)

        combine(
            userRepository.rewardSettings.map { it.isAttendanceRewardEnabled }.distinctUntilChanged(),
            refreshTrigger,
        ) { isEnabled, _ -> isEnabled }
            .mapLatest { isEnabled ->
                if (!isEnabled) return@mapLatest null
                // mapLatest cancels this fetch if the setting or the trigger emits again first. A
                // disabled setting or a failed fetch yields null.
                attendanceRewardRepository.fetchAttendanceRewardInfo()
                    .onFailure {
                        handleError(it)
                    }.getOrNull()
            }
            .onEach { info ->
                uiState.update {
                    // Init is marked even on null, and null keeps the previous state. For example,
                    // a first fetch that returns info A sets CanGet(A), and a later failed fetch
                    // leaves CanGet(A) in place.
                    it.copy(
                        isAttendanceRewardInfoInit = true,
                        attendanceRewardState = if (info != null) CanGet(info) else it.attendanceRewardState,
                    )
                }
            }
            .launchIn(viewModelScope)

        combine(
            userRepository.rewardSettings.map { it.isMealRewardEnabled }.distinctUntilChanged(),
            refreshTrigger,
        ) { isEnabled, _ -> isEnabled }
            .mapLatest { isEnabled -> FlagObserverCoroutine(this)(isEnabled) }
            .onEach { info ->
                uiState.update {
                    // As with attendance, null marks the section loaded and keeps the previous
                    // meal state.
                    it.copy(
                        isMealRewardInfoInit = true,
                        mealRewardState = if (info != null) CanGetInfoEvent(info) else it.mealRewardState,
                    )
                }
            }
            .launchIn(viewModelScope)

        // Ad banners and package bundles load once here, outside the refresh trigger; both
        // functions are public so they can be run again.
        loadAdBanners()
        loadPackageBundles()
    }

    private var offerwallItems: List<OfferwallItem> = emptyList()
    internal var packageBundles: List<PackageBundle> = emptyList()

    private fun loadPodoJellyProducts() {
        viewModelScope.launch {
            // Success marks the jelly tab loaded. On failure the tab stays uninitialised and the
            // error is recorded.
            billingClient.fetchPodoJellyProducts()
                .onSuccess { products ->
                    uiState.update {
                        it.copy(isPodoJellyTabInit = true, podoJellyProducts = products)
                    }
                }.onFailure {
                    handleError(it)
                }
        }
    }

    /**
     * Cancellation is still passed to Timber.e but never added to errors. Other errors accumulate
     * and are not cleared in this class.
     */
    internal fun handleError(error: Throwable) {
        Timber.e(error)
        if (error is CancellationException) return
        uiState.update { it.copy(errors = it.errors + error) }
    }

    fun refresh() {
        viewModelScope.launch {
            // With no buffer, emit suspends until the current subscribers take the value, so it
            // runs in its own coroutine.
            refreshTrigger.emit(Unit)
        }
    }

    fun loadAdBanners() {
        viewModelScope.launch {
            // Invoked as a function that returns a Result. Success sets the banners and their init
            // flag together.
            adBannerFetcher()
                .onSuccess { adBanners ->
                    uiState.update {
                        it.copy(isAdBannerInit = true, adBanners = adBanners)
                    }
                }.onFailure {
                    handleError(it)
                }
        }
    }

    fun loadPackageBundles() {
        viewModelScope.launch { LoadListJobCoroutine(this@MelmeTiaViewModel)() }
    }

    /** Buys a PodoJelly product through the billing client; a failed purchase shows the billing error. */
    fun purchase(activity: Activity, productId: String) {
        // Set before the launch so the UI reflects the request at once. The launch clears it after
        // launchPurchase returns, whatever the outcome.
        uiState.update { it.copy(isBillingRequested = true) }
        viewModelScope.launch {
            billingClient.launchPurchase(activity, productId).onFailure { error ->
                Timber.e(error)
                // Stays true until dismissBillingError.
                uiState.update { it.copy(hasBillingError = true) }
            }
            uiState.update { it.copy(isBillingRequested = false) }
        }
    }

    /** A package's info button: its info popup, unless one is being asked for already. */
    fun onPackageInfoClick(id: String) {
        // Taps are ignored while isPackageInfoRequesting is true; otherwise ProductDetailsLoader
        // gets this view model and the package id.
        if (!uiState.value.isPackageInfoRequesting) viewModelScope.launch { ProductDetailsLoader(this@MelmeTiaViewModel, id)() }
    }

    /** A package's tap: sold out or past its buy limit, its dialog says so; else it is bought. */
    fun onPackageClick(activity: Activity, item: NetworkInAppStorePackage) {
        // Maps the network limit type to the model enum by name. valueOf throws
        // IllegalArgumentException when the name has no match.
        val limitType = LimitType.valueOf(item.limitType.name)
        // Order matters here. A package that is both sold out and over its limit shows only the
        // sold-out dialog, and only a package that passes both checks is bought.
        when {
            item.isSoldOut -> uiState.update { it.copy(showPackageSoldOutDialog = true) }
            InAppStorePackageLimit(item.limitCount, item.buyCount, limitType).isLimitApplied ->
                uiState.update { it.copy(exceededPackageLimitDialogState = ShowTypeEvent(limitType)) }
            else -> purchase(activity, item.storeProductId)
        }
    }

    /**
     * The attendance reward's tap (StateUpdateRef kind 5): checks in, unless a reward is being
     * taken already; its dialog shows the reward, and the sections load again.
     */
    fun onAttendanceRewardClick(info: AttendanceRewardInfo) {
        val state = uiState.value
        // A tap is dropped while either the attendance or the meal request flag is set.
        if (!state.isAttendanceRewardRequesting && !state.isMealRewardRequesting) viewModelScope.launch { LoadAndStoreCoroutine(this@MelmeTiaViewModel, info)() }
    }

    /** The meal reward's tap (StateUpdateRef kind 6), as the attendance's. */
    fun onMealRewardClick(info: MealRewardInfo) {
        val state = uiState.value
        // Uses the same guard as attendance, checking both flags and not only the meal one.
        if (!state.isAttendanceRewardRequesting && !state.isMealRewardRequesting) viewModelScope.launch { SaveInfoCoroutine(this@MelmeTiaViewModel, info)() }
    }

    /** Closes the attendance and meal reward dialogs. */
    fun dismissRewardDialogs() {
        uiState.update { it.copy(attendanceRewardDialogState = MultiRoleHolder, mealRewardDialogState = HideEvent.instance) }
    }

    fun dismissPackageDialogs() {
        // Resets all three package dialogs at once: the info popup, the sold-out dialog and the
        // limit dialog.
        uiState.update { it.copy(infoDialogState = HiddenInfoDialog, showPackageSoldOutDialog = false, exceededPackageLimitDialogState = ArtistDetailInfo) }
    }

    fun dismissBillingError() {
        uiState.update { it.copy(hasBillingError = false) }
    }

    fun dismissDialogs() {
        uiState.update {
            // Only the meal bonus dialog is reset here; the reward dialogs close through
            // dismissRewardDialogs.
            it.copy(
                mealRewardBonusDialogState = ArtistInfo,
            )
        }
    }
}
