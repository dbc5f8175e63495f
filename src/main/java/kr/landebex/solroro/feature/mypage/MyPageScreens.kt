/*
 * Two composables read the same MyPageViewModel.state, each collecting it separately. One draws
 * the header with the nickname and an edit-profile label, and tapping it navigates through the
 * hosting view's NavController. The other shows the user's level.
 */
package kr.landebex.solroro.feature.mypage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import app.mypage.MyPageViewModel
import kr.landebex.solroro.R

/** The hub's header: the user's nickname; its tap opens the profile (action_global_profile). */
@Composable
fun MyPageRoute(viewModel: MyPageViewModel) {
    val state by viewModel.state.collectAsState()
    val view = LocalView.current
    // The NavController is looked up from the hosting view at tap time, not during composition.
    // clickable comes before padding, so the padded area is tappable too.
    Column(Modifier.clickable { view.findNavController().navigate(R.id.action_global_profile) }.padding(8.dp)) {
        Text(state.nickname)
        Text(stringResource(R.string.my_page_edit_profile))
    }
}

/** The hub's content: the user's level. */
@Composable
fun MyMainContent(viewModel: MyPageViewModel) {
    val state by viewModel.state.collectAsState()
    // The level is passed as the string resource's format argument.
    Text(stringResource(R.string.my_page_level, state.level), Modifier.padding(8.dp))
}
