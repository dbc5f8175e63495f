package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.PopupType
import java.text.DateFormat
import java.util.Date
import kr.landebex.solroro.R
import popup.AlertPopup

/**
 * The nickname's popup: the nickname and when it was last changed, under the check image, in an AlertPopup;
 * OK or a dismissal closes it.
 */
@Composable
fun NicknameDialog(
    nickname: String,
    lastChangedTime: Long,
    onDismissRequest: () -> Unit
) {
    AlertPopup(
        title = stringResource(R.string.nickname_dialog_title),
        message = stringResource(R.string.nickname_dialog_content, nickname, DateFormat.getDateInstance().format(Date(lastChangedTime))),
        type = PopupType.Normal,
        imageRes = R.drawable.ic_popup_img_check,
        onDismissRequest = onDismissRequest,
    )
}
