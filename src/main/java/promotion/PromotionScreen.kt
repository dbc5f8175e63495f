package promotion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import kr.landebex.solroro.R

/**
 * The promotion fragment's screen: its top bar with the title and a close button, which leaves the
 * fragment (pops it off the navigation of the view that hosts this composition).
 */
@Composable
fun PromotionScreen(fragment: Fragment, composeView: ComposeView) {
    // The fragment's own view model (the same instance the fragment holds).
    viewModel<PromotionViewModel>(viewModelStoreOwner = fragment)
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { runCatching { composeView.findNavController().popBackStack() } }) {
                Text(stringResource(R.string.promotion_close))
            }
            Text(stringResource(R.string.promotion_title))
        }
    }
}
