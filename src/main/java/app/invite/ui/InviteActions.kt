package app.invite.ui

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import invite.InviteUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kr.landebex.solroro.R
import share.TextShareManager

/** The referral code box's tap: the code goes to the clipboard and a toast says so (not in a preview). */
fun copyReferralCode(isInspectionMode: Boolean, scope: CoroutineScope, context: Context, clipboard: Clipboard, uiState: InviteUiState) {
    if (isInspectionMode) return
    scope.launch {
        clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("referralCode", uiState.referralCode)))
        Toast.makeText(context, R.string.invite_code_copied, Toast.LENGTH_SHORT).show()
    }
}

/** "Invite": shares the user's invitation link (as the invite fragment's share does); nothing without an activity or a link. */
fun shareInvite(uiState: InviteUiState, activity: Activity?, scope: CoroutineScope, shareManager: TextShareManager) {
    if (activity == null || uiState.shareLink.isEmpty()) return
    scope.launch { shareManager.share(activity, uiState.shareLink) }
}

/** The invitation's notices, one line each, in the caller's LocalTextStyle. */
@Composable
fun InviteNotices() {
    Column(Modifier.padding(horizontal = 16.dp)) {
        stringArrayResource(R.array.invite_notices).forEach { Text("• $it", Modifier.padding(vertical = 2.dp)) }
    }
}

/** The route of a category list, opened with the category chosen before. */
@Serializable
data class CategoryRoute(val selectedCategoryId: String = "")
