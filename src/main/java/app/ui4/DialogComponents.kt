@file:JvmName("DialogComponents")

package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The reward for each account (its compiled restart lambda is checkout.payment.PaymentSectionLambda): the range, or one amount when both ends meet and no range is forced.
 */
@Composable
fun showRewardPerAccount(modifier: Modifier = Modifier, forceRange: Boolean, minReward: Long, maxReward: Long) {
    require(minReward <= maxReward)
    val text = androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.select_reward_per_account, "%,d".format(maxReward), "%,d".format(minReward))
    if (minReward == maxReward && !forceRange) Text(text, modifier) else Text(text, modifier, color = Color.Gray)
}

/** A reward's range (its compiled restart lambda is app.community.RangeComposeLambda, kind 0). */
@Composable
fun showRewardRow(modifier: Modifier, minReward: Long, maxReward: Long) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) { Text("%,d ~ %,d".format(minReward, maxReward), color = Color.Gray) }
}

/** A tag and its label (its compiled restart lambda is app.ixvinia.ActionLambda, kind 0). */
@Composable
fun showLabeledText(modifier: Modifier, tag: String, label: String) {
    Row(modifier.fillMaxWidth()) { Text(tag, Modifier.weight(1f)); Text(label) }
}
