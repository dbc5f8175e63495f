package ads.reward

/** The ad pass's reward dialog of the root's ad state (MainAdUiState; stands in no file): closed unless shown. */
interface AdPassRewardState

object AdPassRewardClosed : AdPassRewardState

/** The ad pass's "already taken part" dialog of the root's ad state (MainAdUiState; stands in no file). */
interface AdPassParticipatedState

object AdPassParticipatedClosed : AdPassParticipatedState

/** The first commit's name of the reward dialog's state (AdPassShow implements it). */
typealias AdPassUiState = AdPassRewardState
