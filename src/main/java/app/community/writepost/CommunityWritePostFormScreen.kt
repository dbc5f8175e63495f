/*
 * Shows a screen for writing a post in a community and sends it through WritePostViewModel. The
 * view model's streams become Compose state, and the typed text and the notice switch stay in
 * saveable local state. Each edit, category pick, notice toggle and picked picture goes to the
 * view model. Register calls addOrModify, and it is enabled only while the view model reports both
 * the title and the contents as valid. The posted event and the error stream then reach the
 * callbacks.
 */
package app.community.writepost

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import app.community.posting.WritePostViewModel
import app.community2.PostCategory
import app.community2.PostImage
import coil.compose.AsyncImage
import community.Grade
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import network.community.model.PostType
import org.koin.androidx.compose.koinViewModel

/**
 * The other version's write-post form (CommunityWritePostFormNavRoute) over the view model of the program's write screen,
 * whose state takes the route's arguments: the route's category preselected, a manager's notice switch, title, contents,
 * up to three pictures from the image picker, and "Register" once the title and contents are valid; the server's new post
 * goes to [onPostWritten].
 */
@Composable
fun CommunityWritePostFormScreen(
    communityId: String,
    myGrade: Grade,
    postCategory: PostType?,
    viewModel: WritePostViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    onPostWritten: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val category by viewModel.loadState.collectAsState()
    // LiveData sources are turned into flows with a starting value, so the first composition draws
    // an empty picture row and a disabled Register before any value arrives.
    val images by viewModel.items.asFlow().collectAsState(emptyList())
    val titleValid by viewModel.mutableTitleValid.asFlow().collectAsState(false)
    val contentsValid by viewModel.mutableContentsValid.asFlow().collectAsState(false)
    val posted by viewModel.events.asFlow().collectAsState(null)
    val error by viewModel.errorFlow.collectAsState()
    var title by rememberSaveable { mutableStateOf("") }
    var contents by rememberSaveable { mutableStateOf("") }
    var notice by rememberSaveable { mutableStateOf(false) }
    // Runs on first composition and again whenever postCategory changes, selecting the
    // PostCategory with the same code; a PostType whose code is 1 selects Info. With a null
    // postCategory nothing is selected here, and first throws if no entry has a matching code.
    LaunchedEffect(postCategory) { postCategory?.let { type -> viewModel.changeCategory(PostCategory.entries.first { it.code == type.code }) } }
    val context = LocalContext.current
    // Only a RESULT_OK result that carries a data Uri adds a picture; a cancelled pick changes
    // nothing. The Uri's string fills both PostImage fields.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let {
            viewModel.images.value = viewModel.images.value.orEmpty() + PostImage(it.toString(), it.toString())
        }
    }
    Column(Modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.post_write_button)) }, onNavigationClick = onNavigationClick)
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // Only managers and sub-managers see the notice switch.
            if (myGrade == Grade.Manager || myGrade == Grade.SubManager) {
                // The row owns the click (the checkbox's handler is null), so tapping anywhere on
                // the row toggles it and updates both local state and the view model.
                Row(Modifier.toggleable(notice, onValueChange = { notice = it; viewModel.setNotice(it) }), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = notice, onCheckedChange = null)
                    Text(stringResource(R.string.community_notice_write))
                }
            }
            // All is left out because its code is null and it only stands for no filter; the radio
            // that is on is the entry equal to the view model's current category.
            for (entry in PostCategory.entries.filter { it != PostCategory.All }) {
                Row(Modifier.fillMaxWidth().selectable(category == entry, onClick = { viewModel.changeCategory(entry) }), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = category == entry, onClick = null)
                    Text(stringResource(entry.nameResId))
                }
            }
            // Every keystroke stores the text locally and asks the view model to check it again;
            // Register's enabled state follows that check, not this field.
            OutlinedTextField(value = title, onValueChange = { title = it; viewModel.verifyValidTitle(it) }, modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.post_title_hint)) })
            OutlinedTextField(value = contents, onValueChange = { contents = it; viewModel.verifyValidContents(it) }, modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.post_contents_hint)) })
            Row(verticalAlignment = Alignment.CenterVertically) {
                for (image in images.orEmpty()) AsyncImage(model = image.imageUrl, contentDescription = null, modifier = Modifier.size(60.dp))
                // The attach button shows while fewer than three pictures are listed: with two it
                // shows, with three it is hidden.
                if (images.orEmpty().size < 3) TextButton(onClick = {
                    picker.launch(Intent(context, ImagePickerActivity::class.java).putExtra("EXTRA_PICK_IMAGE_REQUEST", "PickImageRequestPhotoPicker"))
                }) { Text(stringResource(R.string.inquiry_attach)) }
            }
        }
        // communityId must parse as a Long; text such as "abc" throws here on click.
        Button(onClick = { viewModel.addOrModify(communityId.toLong()) }, enabled = titleValid == true && contentsValid == true,
            modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.register)) }
    }
    // Keyed on the posted value, so onPostWritten runs once for each new value, and recompositions
    // with the same value do not call it again.
    posted?.let { LaunchedEffect(it) { onPostWritten(it.toString()) } }
    // The latest error is handed on once, then cleared.
    error?.let { LaunchedEffect(it) { handleError(it as Throwable); viewModel.errorFlow.compareAndSet(it, null) } }
}
