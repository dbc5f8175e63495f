package app.result

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reward.RewardItem
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.R

/** The reward dialog's side insets and corner (RewardDialogContent's frame). */
internal object RewardDialogDimens {
    val startPadding = 20.dp
    val endPadding = 20.dp
    val cornerRadius = 16.dp
}

/**
 * The reward dialog's text under its picture: the amount received (times count when more than one) and the button
 * that closes it.
 */
@Composable
internal fun RewardDialogBody(onClick: () -> Unit, count: Int, reward: RewardItem, amount: Long) {
    Column(Modifier.fillMaxWidth().padding(start = 20.dp, top = 96.dp, end = 20.dp, bottom = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("+" + amount.formatCount() + if (count > 1) " \u00D7 $count" else "", style = MaterialTheme.typography.titleLarge)
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) { Text(stringResource(R.string.confirm)) }
    }
}
