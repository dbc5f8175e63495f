/*
 * Shows a lesson's result from LessonResultViewModel's state: a title chosen by report.isComplete,
 * one line per currency reward, and an exit button. The temporary error dialog depends only on its
 * flag and is composed before the isInit check. It can therefore appear even when the report never
 * loaded.
 */
package kr.landebex.solroro.feature.lanratro.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyAmount
import app.result.ResultActionRef
import kr.landebex.solroro.R

/** A lesson's result from the server's report: passed with its rewards, or failed; the button leaves. */
@Composable
fun LessonResultScreen(viewModel: LessonResultViewModel, onExitClick: () -> Unit) {
    val state by viewModel.uiStateFlow.collectAsState()
    // Placed before the early return, so a failed load still shows the dialog over an otherwise
    // empty screen.
    if (state.showTemporaryErrorDialog) TemporaryErrorDialog(ResultActionRef(viewModel, 3)::runAction)
    // Nothing reads state.report until isInit is true, so the screen stays blank until then.
    if (!state.isInit) return
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            stringResource(if (state.report.isComplete) R.string.lanratro_period_complete else R.string.lanratro_period_wrong_subtitle),
            style = MaterialTheme.typography.titleLarge,
        )
        // Only CurrencyAmount rewards are listed; rewards of any other type are skipped. An amount
        // of 50 reads as the reward label followed by " +50".
        state.report.rewards.filterIsInstance<CurrencyAmount>().forEach { reward ->
            Text(stringResource(R.string.lanratro_reward_info) + " +" + reward.amount)
        }
        // Exiting goes straight to the caller's callback, not through the view model.
        Button(onClick = onExitClick) { Text(stringResource(R.string.lanratro_period_end)) }
    }
}

/** The result screens' temporary error dialog (a failed report load); closing it clears the flag (ResultActionRef). */
@Composable
internal fun TemporaryErrorDialog(onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.error_internet_failed)) },
)
