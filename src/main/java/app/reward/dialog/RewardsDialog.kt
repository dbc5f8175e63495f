/*
 * Renders the rewards in a Material3 alert dialog. Both an outside tap or back press and the
 * confirm button call the same onShown, so the caller cannot tell them apart.
 */
package app.reward.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.CurrencyAmount
import kr.landebex.solroro.R

/** The period's rewards, one line each; confirming or dismissing reports the dialog shown. */
@Composable
fun RewardsDialog(rewards: List<*>, onShown: () -> Unit) = AlertDialog(
    onDismissRequest = onShown,
    confirmButton = { TextButton(onClick = onShown) { Text(stringResource(R.string.confirm)) } },
    title = { Text(stringResource(R.string.rewards_dialog_title)) },
    text = {
        Column {
            // Only CurrencyAmount elements of the untyped list get a line, and any other element
            // is skipped. A list holding none shows an empty body. Each line is the label text,
            // then " +" and the amount: an amount of 30 reads "<label> +30".
            rewards.filterIsInstance<CurrencyAmount>().forEach { Text(stringResource(R.string.lanratro_reward_info) + " +" + it.amount) }
        }
    },
)
