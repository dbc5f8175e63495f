package app.community.quit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.community2.Community
import app.ui.screens2.showTextAlertDialog
import app.ui5.formatDateTime
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel

/**
 * The other version's leave-community screen (QuitCommunityNavRoute) over the view model of the program's leave screen:
 * the route's community with its picture and opening date, the agreement that enables "Leave", and the dialog that tells
 * the user has left; its button hands on to [onQuitCommunity].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun QuitCommunityScreen(
    communityId: String,
    viewModel: QuitCommunityViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    onQuitCommunity: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val community by (viewModel.quitEvent as LiveData<Community?>).asFlow().collectAsState(null)
    val quitState by (viewModel.quitState as LiveData<QuitAction>).asFlow().collectAsState(QuitAction.None)
    val error by viewModel.errorFlow.collectAsState()
    var isConsentChecked by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(communityId) { LoadQuitCommunity(viewModel, communityId.toLong()) }
    Column(Modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.quit_community_title)) }, onNavigationClick = onNavigationClick)
        Column(Modifier.fillMaxWidth().weight(1f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            community?.let {
                AsyncImage(model = it.thumbnailUrl, contentDescription = null, modifier = Modifier.size(60.dp))
                Text(it.communityName)
                Text(stringResource(R.string.comu_detail_established_on,
                    formatDateTime(it.createDateTime, stringResource(R.string.YYYY_dot_MM_dot_DD), viewModel.timeZoneProvider.loadSettings())))
            }
            Text(stringResource(R.string.quit_community_guide))
            Row(Modifier.fillMaxWidth().toggleable(value = isConsentChecked, onValueChange = { isConsentChecked = it }),
                verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isConsentChecked, onCheckedChange = null)
                Text(stringResource(R.string.quit_community_agree))
            }
        }
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onNavigationClick, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
            Button(onClick = { launchQuitCommunityLeaveRequest(viewModel, communityId.toLong()) }, enabled = isConsentChecked && community != null,
                modifier = Modifier.weight(1f)) { Text(stringResource(R.string.quit_community_confirm)) }
        }
    }
    if (quitState == QuitAction.Quit) {
        showTextAlertDialog(title = stringResource(R.string.quit_community_complete_content), confirmText = stringResource(R.string.joined_comu),
            onDismissRequest = {
                viewModel.mutableQuitState.value = QuitAction.None
                onQuitCommunity()
            })
    }
    // The latest error is handed on once, then cleared.
    error?.let { LaunchedEffect(it) { handleError(it as Throwable); viewModel.errorFlow.compareAndSet(it, null) } }
}
