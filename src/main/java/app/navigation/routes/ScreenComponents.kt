/*
 * User-sheet composables: two small label rows, a modal sheet that hosts UserInfoContent, and a
 * screen that drives the sheet from UserBanViewModel. The screen collects uiState, loads the user
 * once, and sends block and report actions to the view model, while two restriction dialogs live
 * in local saveable flags. Block, report and exit dialogs are shown from uiState and report back
 * through the view model's callbacks. Close events and errors are consumed one at a time and
 * acknowledged to the view model, so each one fires once.
 */
package app.navigation.routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.UserBlockDialog
import community.UserInfo
import app.util.formatAmount as formatCount
import notice.ExitNoticeDialog
import org.koin.androidx.compose.koinViewModel
import report.ReportDialog
import report.TransferRestrictedDialog
import reporting.ReportDialogHidden
import reporting.ReportDialogShown
import reporting.ReportTargetType
import theme.AppTheme
import uikit.ModalSheet
import userinfo.BlockDialogHidden
import userinfo.BlockDialogShown
import userinfo.ExitDialogHidden
import userinfo.ExitDialogShown
import app.community.userinfo.UserBanViewModel
import app.community.userinfo.UserInfoContent

// The other version's user sheet (the Hilt program's is MemberProfileDialog): its block and
// report, and the rows the sheet's content shows.

@Composable
fun ShowAmountRow(
    modifier: Modifier,
    label: String,
    amount: Long,
) {
    // Centres the label above its amount; formatCount here is app.util.formatAmount, imported
    // under that alias.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val labelStyle = AppTheme.typography.caption1
        Text(
            text = label,
            color = AppTheme.colors.textPrimary,
            style = labelStyle,
        )
        Spacer(Modifier.height(4.dp))
        val amountText = formatCount(amount)
        val amountStyle = AppTheme.typography.body2
        Text(
            text = amountText,
            color = AppTheme.colors.textTertiary,
            style = amountStyle,
        )
    }
}

@Composable
fun ShowTwoLabelRow(
    modifier: Modifier = Modifier,
    first: String,
    second: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val firstStyle = AppTheme.typography.subtitle2
        Text(
            text = first,
            color = AppTheme.colors.textSecondary,
            style = firstStyle,
        )
        // The weighted spacer takes all the free width and pushes the second label to the row's
        // end.
        Spacer(Modifier.weight(1f))
        Text(
            text = second,
            style = AppTheme.typography.body2,
        )
    }
}

@Composable
fun ShowModalContent(
    modifier: Modifier,
    userInfo: UserInfo,
    enabled: Boolean,
    onCloseClick: () -> Unit,
    onBlockClick: () -> Unit,
    onProfileClick: () -> Unit,
    onReportClick: () -> Unit,
    onTransferClick: () -> Unit,
) {
    ModalSheet(modifier = modifier) {
        // All arguments are passed by position, and several share the type () -> Unit, so swapping
        // two of them still compiles but wires the wrong action.
        UserInfoContent(
            userInfo,
            onProfileClick,
            onCloseClick,
            enabled,
            onTransferClick,
            onBlockClick,
            onReportClick,
        )
    }
}

@Composable
fun ShowBlockAndReportScreen(
    modifier: Modifier = Modifier,
    viewModel: UserBanViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToCommunityMember: (UserInfo) -> Unit,
    navigateToTransferSolroro: (Long, String, String?) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // rememberSaveable keeps both flags through configuration changes and saved-state restoration,
    // so an open restriction dialog comes back.
    var showTransferRestrictedDialog by rememberSaveable { mutableStateOf(false) }
    var showActionRestrictedDialog by rememberSaveable { mutableStateOf(false) }
    // When uiState.isEnabled is false, the report and transfer clicks open restriction dialogs
    // instead, while the block click goes to the view model either way.
    ShowModalContent(
        modifier = modifier,
        userInfo = uiState.userInfo,
        enabled = uiState.isEnabled,
        onCloseClick = onCloseClick,
        onBlockClick = viewModel::onUserBlockClick,
        onProfileClick = { navigateToCommunityMember(uiState.userInfo) },
        onReportClick = {
            if (uiState.isEnabled) {
                viewModel.onReportClick()
            } else {
                showActionRestrictedDialog = true
            }
        },
        onTransferClick = {
            if (uiState.isEnabled) {
                // The user id is widened to Long for navigation and passed with the nickname and
                // the thumbnail URL, which may be null.
                navigateToTransferSolroro(
                    uiState.userInfo.id.toLong(),
                    uiState.userInfo.nickname,
                    uiState.userInfo.thumbnailImageUrl,
                )
            } else {
                showTransferRestrictedDialog = true
            }
        },
    )
    // Keyed on Unit, so loading runs once each time the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadUserInfo()
    }
    // Keyed on the event value, so each new closeEvent fires once; the view model is told the
    // event was handled before the sheet closes.
    LaunchedEffect(uiState.closeEvent) {
        if (uiState.closeEvent != null) {
            viewModel.closeEventHandled()
            onCloseClick()
        }
    }
    when (val blockDialog = uiState.blockDialog) {
        is BlockDialogShown -> UserBlockDialog(
            viewModel::userBlockDialogShown,
            { viewModel.blockUser(blockDialog) },
        )
        BlockDialogHidden -> Unit
    }
    when (val reportDialog = uiState.reportDialog) {
        is ReportDialogShown -> ReportDialog(
            reportDialog.targetId,
            reportDialog.targetName,
            ReportTargetType.User,
            viewModel::reportDialogShown,
            { reason, detail -> viewModel.reportUser(reportDialog, reason, detail) },
        )
        ReportDialogHidden -> Unit
    }
    when (uiState.exitDialog) {
        is ExitDialogShown -> ExitNoticeDialog(
            {
                // Dismissing the exit notice clears it in the view model and then closes the
                // sheet.
                viewModel.exitDialogShown()
                onCloseClick()
            },
        )
        ExitDialogHidden -> Unit
    }
    if (showActionRestrictedDialog) {
        androidx.datastore.preferences.protobuf.a({ showActionRestrictedDialog = false })
    }
    if (showTransferRestrictedDialog) {
        TransferRestrictedDialog({ showTransferRestrictedDialog = false })
    }
    if (uiState.errors.isNotEmpty()) {
        // Errors are handled one at a time, oldest first
        val error = uiState.errors.first()
        // Keyed on the error itself: once errorHandled takes it out of the list, the next error
        // becomes first and starts a new effect.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorHandled(error)
        }
    }
}
/** An icon button of the user sheet's card ([tint]: the icon's colour, the theme's icon colour without it). */
@Composable
fun showClickableCard(@DrawableRes iconRes: Int, tint: (() -> Color)? = null, onClick: () -> Unit) {
    // The button is fixed at 24 dp whatever the drawable's own size; tint is read during
    // composition, and the theme's icon colour applies when it is null.
    IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
        Icon(painterResource(iconRes), contentDescription = null, tint = tint?.invoke() ?: AppTheme.colors.icon)
    }
}
