/*
 * Runs collectRewardState for the dialog whenever its view lifecycle is started, passing along the
 * initial reward.
 */
package ad.reward.dialog

import app.model2.AdReward
import app.util.collectWhenStarted

internal suspend fun launchRewardCollector(dialog: AdMissionRewardDialog, reward: AdReward?) {
    dialog.viewLifecycleOwner.collectWhenStarted { collectRewardState(dialog, reward) }
}
