package filter

import app.reward.state.NoReward
import app.reward.state.RewardState

/** The pass content's special reward state before anything is loaded: none to get. */
val DefaultListFilter: RewardState = NoReward.INSTANCE
