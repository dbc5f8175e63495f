package app.reward.state

/** The special reward's state on the event pass (EventPassInfoUiState): none left, or one to get (NoReward, CanGet). */
interface RewardState
