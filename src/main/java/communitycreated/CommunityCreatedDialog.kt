package communitycreated

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The community tab's popup: its message and OK, which (as a dismissal) calls [onDismissRequest]. */
@Composable
fun CommunityCreatedDialog(onDismissRequest: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.community_created)) },
)
