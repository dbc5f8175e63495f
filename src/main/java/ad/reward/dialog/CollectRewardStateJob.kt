package ad.reward.dialog

import app.model2.AdReward

/**
 * A dialog opened without a reward closes once the state arrives; one with a reward stays on
 * screen until its confirm.
 */
internal suspend fun collectRewardState(
    fragment: AdMissionRewardDialog,
    initialReward: AdReward?,
    ) {
    fragment.viewModel.rewardState.collect { reward ->
        if (reward != null && initialReward == null) {
            fragment.dismiss()
        }
    }
}
