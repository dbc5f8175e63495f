package app.community.userinfo

import community.UserInfo
import reporting.ReportDialogHidden
import reporting.ReportDialogState
import userinfo.BlockDialogHidden
import userinfo.ExitDialog
import userinfo.ExitDialogHidden

/**
 * The defaults describe the pre-load state. The event starts at the same value the handler resets
 * to.
 */
data class UserInfoUiState(
    val userInfo: UserInfo = UserInfo(),
    val communityId: String = "",
    // Report and gift are open only to a member who has not left the service.
    val isEnabled: Boolean = false,
    val blockDialog: CurrencyType = BlockDialogHidden,
    val reportDialog: ReportDialogState = ReportDialogHidden,
    // Shown once a report is sent; its OK closes the sheet.
    val exitDialog: ExitDialog = ExitDialogHidden,
    // Set once the user is blocked: the sheet closes.
    val closeEvent: Unit? = null,
    val errors: List<Throwable> = emptyList()
)
