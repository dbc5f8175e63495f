package app.ads4

import ads.reward.AdPassParticipatedClosed
import ads.reward.AdPassParticipatedState
import ads.reward.AdPassRewardClosed
import ads.reward.AdPassRewardState
import app.model.AdRewardInfo
import app.ads4.AdDialogState as AdExceptionDialogState

/**
 * Screen state for ads, replaced as a whole. events and errors are lists the holder fills and
 * clears. Until rates load, adRewardInfo holds an empty list and two zeros.
 */
data class MainAdUiState(
    val hasAdPass: Boolean = false,
    val isAdPassLoading: Boolean = false,
    val adPassRewardDialogState: AdPassRewardState = AdPassRewardClosed,
    val adPassAlreadyParticipatedDialogState: AdPassParticipatedState = AdPassParticipatedClosed,
    val isAdLoading: Boolean = false,
    val adRewardInfo: AdRewardInfo = AdRewardInfo(0L, 0L, emptyList()),
    val adRewardPopupImageUrl: String = "",
    val adExceptionDialogState: AdExceptionDialogState = AdExceptionDialogState.Closed,
    val requestAppRating: Boolean = false,
    val isOfferwallLoading: Boolean = false,
    val events: List<MainAdEvent> = emptyList(),
    val errors: List<Throwable> = emptyList(),
    /** Links the root graph opens through its router (an offerwall's link), then reports handled. */
    val pendingLinks: List<String> = emptyList(),
)

/** An ad event the root's ad dialogs act on (MainAdUiState.events). */
interface MainAdEvent
