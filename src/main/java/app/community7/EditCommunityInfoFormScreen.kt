/*
 * Draws the community edit form from the view model's UI state, sending field changes to
 * updateForm and the save to submit. Events run through an effect keyed on the current event, and
 * errors are drained one at a time from the head of the list.
 */
package app.community7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.createcommunity.CreateCommunityScreens
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel

/**
 * The other version's community info edit form (EditCommunityInfoFormNavRoute): the community's artist, the community's form
 * (the create form's), and "Save" while something changed and every field is valid; a save toasts and hands the
 * community on to [onCommunityEdit].
 */
@Composable
fun EditCommunityInfoFormScreen(
    viewModel: UserInfoViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    onCommunityEdit: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // The State holder, not just its snapshot, goes to ModifyCommunityInfoEffect, so the effect
    // reads the value current when it runs.
    val state = viewModel.uiState.collectAsState()
    val uiState = state.value
    val context = LocalContext.current
    // The effect is keyed on the event, so it reruns only when the event value changes, not on
    // every recomposition.
    LaunchedEffect(uiState.event) { ModifyCommunityInfoEffect(context, onCommunityEdit, state) }
    Column(Modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.info_community_edit)) }, onNavigationClick = onNavigationClick)
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = uiState.artistImageUrl, contentDescription = null, modifier = Modifier.size(40.dp))
            Text(uiState.artistName, Modifier.padding(start = 8.dp))
        }
        // Until isInit is true, only the top bar and the artist row show.
        if (uiState.isInit) {
            // weight(1f) gives the form the Column's remaining height, which keeps Save below it.
            CreateCommunityScreens.CreateCommunityForm(uiState.formUiState, Modifier.weight(1f), viewModel::updateForm)
            // The button is disabled while a save runs, so a second tap cannot submit twice.
            Button(onClick = viewModel::submit, enabled = uiState.canSave && !uiState.isSaveRequesting,
                modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.save)) }
        }
    }
    uiState.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            // Dropping the head makes the next error the new key: errors [A, B] hand A on, become
            // [B], then hand B on.
            viewModel._uiState.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}
