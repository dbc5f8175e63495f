/*
 * Wraps a reward list and its callbacks so that invoking the object later draws RewardDialog with
 * the same values in the same order.
 */
package app.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.galnenor.reward.GalnenorReward
import app.ui.lambdas.RewardDialog

class GalnenorListLambda(private val modifier: Modifier, private val items: List<GalnenorReward>, private val delayMillis: Long, private val enabled: Boolean, private val onBack: () -> Unit, private val onSelect: (Long) -> Unit, private val onRetry: (Long) -> Unit, private val onReward: (Long) -> Unit, private val onStateChange: (Long, Boolean, Long) -> Unit, private val onConfirm: () -> Unit) {
    /**
     * Every captured value is passed by position, so the constructor order must match
     * RewardDialog's parameter order.
     */
    @Composable
    operator fun invoke() { RewardDialog(modifier, items, delayMillis, enabled, onBack, onSelect, onRetry, onReward, onStateChange, onConfirm) }
}
