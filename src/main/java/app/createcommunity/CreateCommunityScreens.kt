/*
 * Holds the community-creation screen and the form it draws. The screen reads one state flow from
 * the view model and draws the route's artist, the form and the create button. It handles the
 * created event and the error queue in effects keyed on their current values. The form keeps no
 * state of its own: each edit is passed up as a transform function, and the result of each image
 * picker goes back through that same callback.
 */
package app.createcommunity

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.community2.CommunityCategory
import app.ui.action.CommunityFormUiState
import app.ui.action.CreateCommunityViewModel
import app.ui.action.CreatedEventHandler
import app.ui.action.createCommunity
import app.ui.action.updateForm
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import org.koin.androidx.compose.koinViewModel

/** The other version's community forms (CreateCommunityFormNavRoute's screen, and the form it shares with the info edit). */
object CreateCommunityScreens {

    /**
     * The create-community form (CreateCommunityFormNavRoute): the route's artist, the form, and "Create", which the form's
     * checks enable; the server's new community goes to [onCreated].
     */
    @Composable
    fun CreateCommunityFormScreen(
        viewModel: CreateCommunityViewModel = koinViewModel(),
        onNavigationClick: () -> Unit,
        onCreated: (String) -> Unit,
        handleError: (Throwable) -> Unit,
    ) {
        // The header, form, button and error effect below all read this one snapshot.
        val uiState by viewModel.uiStateFlow.collectAsState()
        // The handler is keyed on the current event, so it runs again each time the view model
        // sets a different one.
        LaunchedEffect(uiState.event) { CreatedEventHandler(onCreated, viewModel.uiStateFlow)() }
        Column(Modifier.fillMaxSize()) {
            SolroroTopAppBar(title = { Text(stringResource(R.string.make_community)) }, onNavigationClick = onNavigationClick)
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(model = uiState.artistImageUrl, contentDescription = null, modifier = Modifier.size(40.dp))
                Text(uiState.artistName, Modifier.padding(start = 8.dp))
            }
            // The form and the button are composed only after initialization, so nothing can be
            // edited or submitted against a state that has not loaded.
            if (uiState.isInit) {
                // weight(1f) gives the form all the height left under the header, so the create
                // button stays below it while the form scrolls on its own.
                CreateCommunityForm(uiState.formUiState, Modifier.weight(1f), viewModel::updateForm)
                // Turning the button off while a create request is in flight keeps a second tap
                // from sending a duplicate request.
                Button(onClick = viewModel::createCommunity, enabled = uiState.isFormValid && !uiState.isCreateRequesting,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.create_community_confirm)) }
            }
        }
        // Errors are handled one at a time from the front of the list. With [A, B], A is handed to
        // handleError and dropped, which leaves [B]; B's new key then starts a fresh effect for
        // it.
        uiState.errors.firstOrNull()?.let { error ->
            LaunchedEffect(error) {
                handleError(error)
                // This writes through viewModel.uiState, while the screen reads uiStateFlow.
                viewModel.uiState.update { it.copy(errors = it.errors.drop(1)) }
            }
        }
    }

    /**
     * The community's form: name (its length and the server's availability check), introduction, tags (space separated),
     * who can join, and the main picture and thumbnail, each picked in the app's image picker.
     */
    @Composable
    fun CreateCommunityForm(form: CommunityFormUiState, modifier: Modifier, onFormChange: ((CommunityFormUiState) -> CommunityFormUiState) -> Unit) {
        val context = LocalContext.current
        // A result is used only when it is RESULT_OK and carries a data URI; a cancelled pick
        // leaves the form unchanged.
        val mainPicker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            // Passing a transform instead of a finished form lets the caller apply the change to
            // whatever form it holds at that moment, not the one captured here.
            if (result.resultCode == Activity.RESULT_OK && uri != null) onFormChange { it.copy(mainImageUri = uri) }
        }
        val thumbnailPicker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) onFormChange { it.copy(thumbnailImageUri = uri) }
        }
        // Both pickers launch this same intent; whether the result lands in the main image or the
        // thumbnail depends only on which launcher started it.
        val pick = Intent(context, ImagePickerActivity::class.java).putExtra("EXTRA_PICK_IMAGE_REQUEST", "PickImageRequestPhotoPicker")
        Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            OutlinedTextField(value = form.name, onValueChange = { name -> onFormChange { it.copy(name = name) } }, modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.community_name_limit_hint, form.nameLengthRange.last.toString())) })
            OutlinedTextField(value = form.description, onValueChange = { text -> onFormChange { it.copy(description = text) } },
                modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.create_community_intro_hint)) })
            OutlinedTextField(value = form.tags, onValueChange = { text -> onFormChange { it.copy(tags = text) } },
                modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.create_community_tags_hint)) })
            Text(stringResource(R.string.community_join_type_title), Modifier.padding(top = 12.dp))
            // Each join type gets its own row, and the row is marked selected when the form's join
            // type equals that type.
            for ((type, label) in listOf(CommunityCategory.PUBLIC to R.string.community_join_type_public, CommunityCategory.PRIVATE to R.string.community_join_type_private)) {
                // The whole row takes the click, and the RadioButton's onClick is null, so the
                // button only displays the choice.
                Row(Modifier.fillMaxWidth().selectable(form.selectedCommunityJoinType == type, onClick = { onFormChange { it.copy(selectedCommunityJoinType = type) } }),
                    verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = form.selectedCommunityJoinType == type, onClick = null)
                    Text(stringResource(label))
                }
            }
            // The main image and the thumbnail share one row layout, each paired with its own
            // label and launcher.
            for ((uri, label, launcher) in listOf(Triple(form.mainImageUri, R.string.create_community_main_image, mainPicker),
                Triple(form.thumbnailImageUri, R.string.create_community_thumb_image, thumbnailPicker))) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The preview shows only when the URI differs from Uri.EMPTY, which the form
                    // uses to mean that no picture has been picked yet.
                    if (uri != Uri.EMPTY) AsyncImage(model = uri, contentDescription = null, modifier = Modifier.size(60.dp))
                    TextButton(onClick = { launcher.launch(pick) }) { Text(stringResource(label)) }
                }
            }
        }
    }
}
