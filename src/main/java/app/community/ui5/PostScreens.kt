package app.community.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/**
 * My page's package banner dialog (its compiled restart lambda is app.mypage.SelectionListContent): the offered
 * items and how long the offer lasts; selecting is possible only while enabled.
 */
@Composable
fun PackageBannerDialog(duration: Long, items: List<*>, enabled: Boolean, onSelect: () -> Unit, onDismiss: () -> Unit) =
    OfferDialog(Modifier, duration, items, enabled, onSelect, onDismiss)

/** My page's level-up dialog under its other name (its compiled restart lambda is app.mypage.SelectionListContent2): the one of app.dialogs. */
@Composable
fun LevelUpDialog(modifier: Modifier, currentLevel: Long, rewardItems: List<*>, adPassStoreEnabled: Boolean, onDismiss: () -> Unit, onGoodsFree30: () -> Unit) =
    app.dialogs.LevelUpDialog(modifier, currentLevel, rewardItems, adPassStoreEnabled, onDismiss, onGoodsFree30)

@Composable
private fun OfferDialog(modifier: Modifier, duration: Long, items: List<*>, enabled: Boolean, onSelect: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        text = {
            Column {
                items.forEach { Text(it.toString(), Modifier.padding(vertical = 2.dp)) }
                Text("${duration / 1000}s", Modifier.padding(top = 8.dp))
            }
        },
        confirmButton = { TextButton(onClick = onSelect, enabled = enabled) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}
