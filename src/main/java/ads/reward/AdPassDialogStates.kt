package ads.reward

/** The ad pass's reward dialog of the root's ad state (MainAdUiState): closed unless shown. */
interface AdPassRewardState

object AdPassRewardClosed : AdPassRewardState

/** The ad pass's "already taken part" dialog of the root's ad state (MainAdUiState). */
interface AdPassParticipatedState

object AdPassParticipatedClosed : AdPassParticipatedState

/** The reward dialog's state under its other name (AdPassShow implements it). */
typealias AdPassUiState = AdPassRewardState
