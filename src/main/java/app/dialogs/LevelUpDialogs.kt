@file:JvmName("LevelUpDialogs")

package app.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mypage.LevelUpStoreBanner
import kr.landebex.solroro.R

/**
 * My page's level-up dialog (its compiled content lambda is app.mypage.LevelUpRewardAction): the new level and
 * its rewards; with the ad-pass store open, its store banner (LevelUpStoreBanner) takes the free goods offer.
 */
@Composable
fun LevelUpDialog(
    modifier: Modifier?,
    currentLevel: Long,
    rewardItems: List<*>,
    adPassStoreEnabled: Boolean,
    onDismiss: () -> Unit,
    onGoodsFree30: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        title = { Text(stringResource(R.string.common_level_up)) },
        text = {
            Column {
                Text(stringResource(R.string.dialog_level_up_info, currentLevel))
                rewardItems.forEach { Text(it.toString(), Modifier.padding(top = 4.dp)) }
                if (adPassStoreEnabled) Box(Modifier.padding(top = 12.dp)) { LevelUpStoreBanner(onGoodsFree30) }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
    )
}
