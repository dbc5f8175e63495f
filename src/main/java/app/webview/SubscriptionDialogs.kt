@file:OptIn(ExperimentalMaterial3Api::class)

package app.webview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data2.ShowDialog
import app.data2.ShowTextDialog
import coil.compose.AsyncImage
import community.JoinPolicyType
import kotlin.enums.EnumEntries
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import theme.AppTheme

/**
 * The sheet choosing how a community admits members (showSubscriptionMethodDialog). Its method is the community's join
 * policy ([JoinPolicyType]: a "subscription" is a join in this app), its sheet [ShowTextDialog]. A pick hides the sheet, then dismisses it and hands the method on.
 */
@Composable
fun showSubscriptionMethodDialog(
    modifier: Modifier = Modifier,
    types: EnumEntries<JoinPolicyType>,
    selectedMethod: JoinPolicyType?,
    onDismissRequest: () -> Unit,
    onClick: (JoinPolicyType) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val title = stringResource(R.string.select_subscription_method)

    ShowTextDialog(modifier, sheetState, onDismissRequest, title, true) {
        SubscriptionMethodList(
            types = types,
            selectedMethod = selectedMethod,
            onClick = { method ->
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    onDismissRequest()
                    onClick(method)
                }
            }
        )
    }
}

/** The methods, the selected one highlighted. */
@Composable
private fun SubscriptionMethodList(types: EnumEntries<JoinPolicyType>, selectedMethod: JoinPolicyType?, onClick: (JoinPolicyType) -> Unit) = Column {
    types.forEach { method ->
        val label = when (method) {
            JoinPolicyType.Instantly -> R.string.community_join_type_public
            JoinPolicyType.FullApproval -> R.string.community_join_type_private
            JoinPolicyType.PartialApproval -> R.string.community_join_type_invitation
        }
        Text(
            text = stringResource(label),
            color = if (method == selectedMethod) AppTheme.colors.highlight else AppTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth().clickable { onClick(method) }.padding(16.dp),
        )
    }
}

/**
 * Asks to join a community (showCommunityJoinDialog): its image and name; Join calls
 * [onJoinClick], Later or a dismissal [onDismissRequest], in a material dialog.
 */
@Composable
fun showCommunityJoinDialog(
    imageUrl: String,
    communityName: String,
    onDismissRequest: () -> Unit,
    onJoinClick: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.community_join_dialog_title)) },
        text = {
            Column {
                AsyncImage(imageUrl, null, Modifier.size(64.dp))
                Text(communityName)
            }
        },
        confirmButton = { TextButton(onClick = onJoinClick) { Text(stringResource(R.string.community_join_button)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.community_join_dialog_later)) } },
    )
}

/** An empty sheet that only the program closes (showEmptySheet, a [ShowDialog]). */
@Composable
fun showEmptySheet() {
    ShowDialog(onDismissRequest = {}, cancellable = false) {
    }
}
