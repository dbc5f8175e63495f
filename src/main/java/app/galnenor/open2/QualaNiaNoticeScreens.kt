/*
 * Draws a funding's notices as four screens: the list, one notice with its comments, and the forms
 * to write and to edit a notice. Each screen turns its view models' StateFlows into Compose state
 * with collectAsState and redraws from them, while taps and typing go straight back as view-model
 * method calls. The edit screen and the detail screen both react to the edit form's event. When it
 * becomes EditCompleteEvent.instance, the edit screen calls onDone, and the detail screen reloads
 * the notice and puts the event back to NoneEvent. A network failure shows as one line of text
 * above the content and does not replace it.
 */
package app.galnenor.open2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel
import app.galnenor.model.SimpleNotice
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel
import galnenor.notice.EditCompleteEvent
import galnenor.notice.GalnenorEditNoticeUiState
import galnenor.notice.NoneEvent

/** A funding notice (detail/{qualaNiaId}/notice/{noticeId}): its title, text and likes, its comments and writing one; the organiser's edit. */
@Composable
fun QualaNiaNoticeDetailScreen(
    viewModel: QualaNiaNoticeDetailViewModel, comments: QualaNiaNoticeCommentsViewModel, edit: QualaNiaEditNoticeViewModel,
    onBack: () -> Unit, onEdit: () -> Unit, onReplies: (Long) -> Unit = {},
) {
    // The edit form is watched here as well as on the edit screen, so that a completed edit seen
    // on return reloads this notice.
    val editState by edit.formState.collectAsState()
    // Back from a saved edit (NoticeRefreshCollector): the notice is loaded again and the edit's event cleared.
    LaunchedEffect(editState.event) {
        // The effect is keyed on the event, so it runs when this screen enters composition and
        // again each time the event changes; only the completion event does anything.
        if (editState.event == EditCompleteEvent.instance) {
            viewModel.load()
            // The state is rebuilt with every other field as it was and only the event swapped for
            // NoneEvent. Without this reset, the completion event would still be set the next time
            // this screen or the edit screen enters composition, so its effect would fire again:
            // another reload here, or onDone at once there.
            edit._formState.value = GalnenorEditNoticeUiState(editState.isLoading, editState.showBackPressWarning, NoneEvent.instance, editState.networkErrorState)
        }
    }
    // detailState may hold null; until it holds a notice, the notice block below is skipped but
    // the comments still show.
    val notice by viewModel.detailState.collectAsState()
    val error by viewModel.networkErrorState.collectAsState()
    val state by comments.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        // The error line appears if either the notice load or the comments report
        // NetworkErrorState.Network; any other error state shows nothing.
        if (error == NetworkErrorState.Network || state.networkErrorState == NetworkErrorState.Network) {
            Text(stringResource(R.string.qualania_send_error), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        }
        // weight(1f) gives the scrolling part whatever height is left after the back button and
        // the comment input, so the input stays at the bottom below the list.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            notice?.let { n ->
                Column(Modifier.padding(16.dp)) {
                    Text(n.galnenorTitle, fontSize = 12.sp, color = Color.Gray)
                    Text(n.title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(n.writerNickName, fontSize = 13.sp, color = Color.Gray)
                    Text(n.content, Modifier.padding(vertical = 12.dp), fontSize = 14.sp)
                    Text(stringResource(R.string.qualania_likes, n.likeCount), fontSize = 12.sp, color = Color.Gray)
                    // The edit button is drawn only when the notice says the viewer is its writer.
                    if (n.isWriter) TextButton(onClick = onEdit) { Text(stringResource(R.string.qualania_edit_notice)) }
                }
            }
            Text(stringResource(R.string.qualania_comments), Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold)
            // Each row's reply tap passes that comment's replyId to onReplies, which by default
            // does nothing.
            state.comments.forEach { comment -> QualaNiaCommentRow(comment, { onReplies(comment.replyId) }, null) }
        }
        // The input is disabled while a comment is being sent; typing goes to updateText and the
        // send action to send.
        QualaNiaCommentInput(state.commentText, !state.isSending, stringResource(R.string.qualania_write_comment), comments::updateText, comments::send)
    }
}

/** The organiser's edit of a notice (detail/{qualaNiaId}/notice/{noticeId}/edit): the loaded title and text; a saved edit goes back with [onDone]. */
@Composable
fun QualaNiaEditNoticeScreen(viewModel: QualaNiaEditNoticeViewModel, onBack: () -> Unit, onDone: () -> Unit) {
    // Two flows feed this form: formState carries loading, the error and the completion event, and
    // uiState carries the title and text being edited.
    val form by viewModel.formState.collectAsState()
    val state by viewModel.uiState.collectAsState()
    // onDone fires when the event becomes the completion event; the detail screen is what clears
    // that event afterwards.
    LaunchedEffect(form.event) { if (form.event == EditCompleteEvent.instance) onDone() }
    Column(Modifier.fillMaxSize().padding(bottom = 16.dp)) {
        Row {
            TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
            Text(stringResource(R.string.qualania_edit_notice), Modifier.padding(12.dp), fontWeight = FontWeight.Bold)
        }
        if (form.networkErrorState == NetworkErrorState.Network) Text(stringResource(R.string.qualania_send_error), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        OutlinedTextField(state.title, viewModel::updateTitle, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text(stringResource(R.string.qualania_notice_title)) })
        OutlinedTextField(state.content, viewModel::updateContent, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text(stringResource(R.string.qualania_notice_body)) })
        // Saving needs both fields non-blank and no save in flight; for example, a title of only
        // spaces keeps the button disabled.
        TextButton(onClick = viewModel::editNotice, enabled = !form.isLoading && state.title.isNotBlank() && state.content.isNotBlank()) {
            Text(stringResource(R.string.qualania_post_notice))
        }
    }
}

/** The organiser's notice form (detail/{qualaNiaId}/writenotice): title and text; a posted notice goes back with [onDone]. */
@Composable
fun QualaNiaWriteNoticeScreen(viewModel: QualaNiaWriteNoticeViewModel, onBack: () -> Unit, onDone: () -> Unit) {
    // On this form a single flow holds the fields, the sending flag, the edit-mode flag, the error
    // text and the completion flag.
    val form by viewModel.formStateFlow.collectAsState()
    // Keyed on isPostComplete, so the effect acts only when the flag turns true, calling
    // clearError before leaving through onDone.
    LaunchedEffect(form.isPostComplete) {
        if (form.isPostComplete) {
            viewModel.clearError()
            onDone()
        }
    }
    Column(Modifier.fillMaxSize().padding(bottom = 16.dp)) {
        Row {
            TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
            // The same form is titled as an edit or as a new notice, depending on editMode.
            Text(stringResource(if (form.editMode) R.string.qualania_edit_notice else R.string.qualania_write_notice), Modifier.padding(12.dp), fontWeight = FontWeight.Bold)
        }
        // Here the error is a plain String shown as it is; an empty string means there is no
        // error.
        if (form.networkErrorState.isNotEmpty()) Text(form.networkErrorState, Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        OutlinedTextField(form.title, viewModel::updateTitle, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text(stringResource(R.string.qualania_notice_title)) })
        OutlinedTextField(form.body, viewModel::updateBody, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text(stringResource(R.string.qualania_notice_body)) })
        // Posting needs both fields non-blank and no send in flight.
        TextButton(onClick = viewModel::submit, enabled = !form.isSending && form.title.isNotBlank() && form.body.isNotBlank()) {
            Text(stringResource(R.string.qualania_post_notice))
        }
    }
}

/** A funding's notices (detail/{id}/notices, QualaNiaNoticesViewModel): a title's tap opens the notice. */
@Composable
fun QualaNiaNoticesScreen(viewModel: QualaNiaNoticesViewModel, onBack: () -> Unit, onNotice: (Long) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        Text(stringResource(R.string.qualania_notices), Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold)
        if (state.networkErrorState == NetworkErrorState.Network) {
            Text(stringResource(R.string.qualania_load_error), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        }
        // Only the SimpleNotice elements of the list are drawn; any other kind is skipped, and
        // each drawn title passes its id to onNotice.
        state.notices.filterIsInstance<SimpleNotice>().forEach { notice ->
            TextButton(onClick = { onNotice(notice.id) }) { Text(notice.title, fontSize = 14.sp) }
        }
    }
}
