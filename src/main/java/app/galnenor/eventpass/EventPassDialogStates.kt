package app.galnenor.eventpass

import app.model2.EventPassDetailInfo
import app.model2.EventPassItem
import app.model2.Ordered
import app.payment.ui.NetworkErrorState

/** The pass purchase dialog: hidden (HideBillingDialog) or showing an item (ShowItem). */
interface EventPassBillingDialogState

/** The reward-received dialog: hidden (HideCompleteDialog), or shown with a pass name (ShowEventPassName) or without (ShowRewardReceived). */
interface EventPassCompleteDialogState

/** The reward-received dialog of a mission reward, with no pass name. */
object ShowRewardReceived : EventPassCompleteDialogState

/** EventPassUiState's data-class copy for Kotlin callers (its Java copy takes a keep-mask). */
fun EventPassUiState.copy(
    isInit: Boolean = this.isInit,
    isBillingRequesting: Boolean = this.isBillingRequesting,
    isRewardRequesting: Boolean = this.isRewardRequesting,
    receivedCurrencies: List<*> = this.receivedCurrencies,
    eventPassBillingDialogState: EventPassBillingDialogState = this.eventPassBillingDialogState,
    requestingEventPassItem: EventPassItem? = this.requestingEventPassItem,
    showEventPassBillingCompleteDialog: Boolean = this.showEventPassBillingCompleteDialog,
    eventPassCompleteDialogState: EventPassCompleteDialogState = this.eventPassCompleteDialogState,
    hasBillingError: Boolean = this.hasBillingError,
    hasEndError: Boolean = this.hasEndError,
    networkErrorState: NetworkErrorState = this.networkErrorState,
) = EventPassUiState(isInit, isBillingRequesting, isRewardRequesting, receivedCurrencies, eventPassBillingDialogState, requestingEventPassItem,
    showEventPassBillingCompleteDialog, eventPassCompleteDialogState, hasBillingError, hasEndError, networkErrorState)

/** EventPassDetailInfo's data-class copy of its schedule for Kotlin callers. */
fun EventPassDetailInfo.copy(scheduleState: Ordered) =
    EventPassDetailInfo(topBackgroundImageUrl, scheduleState, specialRewards, eventPassItems, missions)
