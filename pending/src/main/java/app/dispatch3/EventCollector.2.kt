// The cases of EventCollector other than 21 (built in EventCollector.kt), waiting with their screens.
package app.dispatch3

import ads.AdEvent
import ads.AdEventClosed
import ads.AdEventFailed
import ads.AdEventShown
import app.ads3.OfferwallManager
import app.ads3.OnAdRewarded
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import banner.AdViewModel
import bridge.BridgeEvent
import bridge.BridgeStore
import com.moloco.sdk.internal.publisher.c1_2
import com.moloco.sdk.internal.publisher.p0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w1_2
import app.ads4.DeepLinkViewModel
import deeplink.ExceptionDialogState
import app.ads4.LoadRewardInfoContinuation
import app.navigation.route.ComposeDialogs
import app.error2.Forbidden
import melvodex.MelvoDexEnterRequestState
import melvodex.MelvoDexEnterViewModel
import imagepicker.ImagePickerUiState
import imagepicker.OnCameraState
import imagepicker.OnCropState
import imagepicker.OnPhotoPicker
import imagepicker.PickRequest
import imagepicker.RequestCameraState
import imagepicker.RequestCropState
import imagepicker.RequestPhotoPicker
import app.model3.ItemGroup
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import app.paging2.RequestState
import pagingdb.PagingHolder
import app.state2.PagingItems
import polling.FailedState
import polling.PollingSource
import app.user.IncrementCounterAction
import app.pricing.model.CropImageRequest
import app.pricing.model.DiscountedPrice
import app.pricing.model.FixedPrice
import app.pricing.model.PriceSource
import progress.ProgressState
import app.remote.RatesRepository
import relay.CollectorHolder
import reward.RewardAdViewModel
import app.canvas.LuckySpinViewModel
import app.compose.start.MainViewModel
import app.model2.ArtistComposables
import textfield.StylusTarget

/**
 * Flow collector whose handling of each emitted value is selected by [caseId].
 */
@Suppress("UNCHECKED_CAST")
class EventCollector(
    val target: Any?,
    val caseId: Int
) : FlowCollector<Any?> {

    /**
     * Fixes caseId at 9, so a collector built from a channel forwards every emitted value into
     * that channel.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 9)

    /**
     * Each branch casts the value and the target to the types its case expects. A target paired
     * with the wrong caseId therefore throws ClassCastException on the first emission, not at
     * construction.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val event = value as AdEvent
                // Only OnAdRewarded reaches the view model; closed, shown and failed events have
                // no effect.
                if (event is OnAdRewarded) {
                    (target as ImagePickerViewModel).requestAd(event.adType)
                }
            }

            1 -> {
                (target as BridgeStore).pending.set(value as BridgeEvent)
            }

            // Cases 2 and 3 ignore the emitted value; each emission only triggers the call on the
            // target.
            2 -> {
                (target as p0_2).u.a()
            }

            3 -> {
                (target as c1_2).a()
            }

            // Cases 4 and 5 behave alike. StateFlow skips a value equal to its current one, so a
            // repeated true or false does not notify collectors again.
            4 -> {
                (target as MutableStateFlow<Boolean>).value = value as Boolean
            }

            5 -> {
                (target as MutableStateFlow<Boolean>).value = value as Boolean
            }

            // With no listener set, the emission does nothing.
            6 -> {
                (target as w1_2).adShowListener?.a()
            }

            7 -> {
                // Cases 13 and 15 follow this same shape for their own view models: reward acts,
                // failure reports Forbidden, closed and shown are ignored.
                when (val event = value as AdEvent) {
                    is AdEventClosed, is AdEventShown -> Unit
                    is OnAdRewarded -> (target as AdViewModel).showAd(event.adType)
                    is AdEventFailed -> (target as AdViewModel).handleError(Forbidden)
                }
            }

            8 -> {
                collectInto(value as IndexedValue<*>)
            }

            // send suspends while the channel cannot take the value, so a slow receiver holds back
            // the upstream flow. On a closed channel it throws.
            9 -> {
                (target as SendChannel<Any?>).send(value)
            }

            // trySend never suspends: if the channel is full or closed, the Unit is dropped and
            // the failed result is ignored.
            10 -> {
                (target as Channel<Unit>).trySend(value as Unit)
            }

            // loadStates is cast to MutableState so the collector can write each new RequestState
            // into it.
            11 -> {
                ((target as PagingItems<*>).loadStates as MutableState<RequestState>).value = value as RequestState
            }

            12 -> {
                val source = target as PollingSource
                // While the watcher reports a FailedState, emissions cause no refresh.
                if (source.watcher.current() !is FailedState) {
                    source.refresh(true)
                }
            }

            13 -> {
                when (val event = value as AdEvent) {
                    is AdEventClosed, is AdEventShown -> Unit
                    is OnAdRewarded -> (target as MainViewModel).launchOperation(event.adType)
                    is AdEventFailed -> (target as MainViewModel).handleError(Forbidden)
                }
            }

            // The value is an ordinal into ItemGroup.entries: 0 picks the first entry and 2.7
            // truncates to index 2. A negative or too large number throws
            // IndexOutOfBoundsException.
            14 -> {
                (target as (Any?) -> Unit).invoke(ItemGroup.entries[(value as Number).toInt()])
            }

            15 -> {
                when (val event = value as AdEvent) {
                    is AdEventClosed, is AdEventShown -> Unit
                    is OnAdRewarded -> (target as LuckySpinViewModel).spin(event.adType)
                    is AdEventFailed -> (target as LuckySpinViewModel).reportError(Forbidden)
                }
            }

            // Any Number is converted to Float, e.g. Int 50 becomes 50.0f; no range is enforced
            // here.
            16 -> {
                (target as ProgressState).progress.setValue((value as Number).toFloat())
            }

            17 -> {
                val event = value as AdEvent
                val viewModel = target as MelvoDexEnterViewModel
                // A failure marks the reward unavailable and disables the action button in one
                // atomic update. A reward calls enter with null; shown and closed events change
                // nothing.
                when (event) {
                    is AdEventFailed -> viewModel._state.update {
                        it.copy(
                            requestState = MelvoDexEnterRequestState.RewardUnavailable,
                            actionButtonEnable = false
                        )
                    }

                    is AdEventShown, is AdEventClosed -> Unit
                    is OnAdRewarded -> viewModel.enter(null)
                }
            }

            18 -> {
                val event = value as AdEvent
                val viewModel = target as DeepLinkViewModel
                when (event) {
                    is AdEventClosed -> {
                        viewModel.showLoading = false
                        // Both casts require the offerwall to be an OfferwallManager whose reward
                        // source is a RatesRepository; otherwise closing the ad throws
                        // ClassCastException.
                        val offerwallManager = viewModel.offerwall as OfferwallManager
                        val rewardSource = offerwallManager.rewardSource as RatesRepository
                        ComposeDialogs.queryAsync(
                            rewardSource.sink.profileStore,
                            IncrementCounterAction(2, null)
                        )
                    }

                    is AdEventShown -> Unit
                    is OnAdRewarded -> viewModel.viewModelScope.launch(
                        block = LoadRewardInfoContinuation(viewModel, event.adType, null)
                    )

                    is AdEventFailed -> {
                        // A failure hides the exception dialog and sets showLoading to true, the
                        // opposite of the closed branch.
                        viewModel.uiState.update { it.copy(adExceptionDialogState = ExceptionDialogState.Hidden) }
                        viewModel.showLoading = true
                    }
                }
            }

            19 -> {
                val pager = (target as PagingHolder).pager
                // An already invalid pager throws CancellationException out of emit, which ends
                // collection. Otherwise each emission invalidates the pager.
                if (pager.state.isInvalid) {
                    throw CancellationException("PagingSource is invalid")
                }
                pager.invalidate()
            }

            20 -> {
                val stylusTarget = target as StylusTarget
                // Below SDK 34 the emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    stylusTarget.inputMethodManager().startStylusHandwriting(stylusTarget.view as View)
                }
            }

            else -> {
                // Any caseId not listed, negatives included, lands here. Only OnAdRewarded acts;
                // unlike cases 7, 13 and 15, failures are ignored.
                when (val event = value as AdEvent) {
                    is AdEventShown, is AdEventFailed, is AdEventClosed -> Unit
                    is OnAdRewarded -> (target as RewardAdViewModel).requestAd(event.adType)
                }
            }
        }
    }

    /**
     * The item reaches the chart holder only after the flow's emit returns, so a suspended emit
     * delays the chart update.
     */
    suspend fun collectInto(item: IndexedValue<*>) {
        (target as CollectorHolder).flow.emit(item)
        (target as CollectorHolder).chartHolder.accept(item)
    }
}
