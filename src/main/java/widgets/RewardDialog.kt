/*
 * Shows an alert dialog that lists weekly quiz rewards, one line per rank range. The confirm
 * button and a dismiss request both run the same callback.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.callelio.WeeklyQuizReward
import kr.landebex.solroro.R

/** The week's rewards by rank: each range of ranks ("1", "2 ~ 5") with its amount. */
@Composable
fun RewardDialog(list: List<WeeklyQuizReward>, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
    title = { Text(stringResource(R.string.lanratro_reward_info)) },
    text = {
        Column {
            // Rows keep the list's order. An empty list leaves the dialog body blank.
            list.forEach { reward ->
                val ranks = if (reward.startRank == reward.endRank) "${reward.startRank}" else "${reward.startRank} ~ ${reward.endRank}"
                // Two spaces separate the ranks from the amount. For example, startRank 2, endRank
                // 5 and amount 300 read "2 ~ 5  +300".
                Text("$ranks  +${reward.amount}")
            }
        }
    },
)
