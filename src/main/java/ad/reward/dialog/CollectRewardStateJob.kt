package ad.reward.dialog

import app.model2.AdReward

/**
 * Dismisses once a non-null reward arrives, but only when the dialog opened with an initial
 * reward.
 */
internal suspend fun collectRewardState(
    fragment: AdMissionRewardDialog,
    initialReward: AdReward?,
    ) {
    fragment.viewModel.rewardState.collect { reward ->
        if (reward != null && initialReward != null) {
            fragment.dismiss()
        }
    }
}
