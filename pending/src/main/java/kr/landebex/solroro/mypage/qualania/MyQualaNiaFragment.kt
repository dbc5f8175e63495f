/*
 * Hosts the Compose screen for the MyQualaNia tabs inside a fragment. It passes the screen the
 * view model's state, the fragment's nav controller and the view model's tab setter. Before
 * composing, it checks the activity's current intent for two deep link extras. If either is
 * present it switches to the history tab, and then it removes both extras.
 */
package kr.landebex.solroro.mypage.qualania

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.mypage.qualania.ui.MyQualaNiaTabs

@AndroidEntryPoint
class MyQualaNiaFragment : BaseComposeFragment(27) {

    private val viewModel: MyQualaNiaViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext()).apply {
            val activity = requireActivity() as MainActivity
            val deepLinkClearTask =
                activity.currentIntent
                    .getStringExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
            val deepLink =
                activity.currentIntent.getStringExtra("COMPOSE_NAV_DEEP_LINK")

            // Either extra on its own is enough to select the history tab.
            if (deepLinkClearTask != null || deepLink != null) {
                viewModel.selectTab(MyQualaNiaTabs.MY_OPEN_GALNENOR_HISTORY)
            }
            val filedAsActivity = requireActivity() as MainActivity
            // Once the extras are removed, a later onCreateView that reads the same intent no
            // longer forces the history tab.
            filedAsActivity.currentIntent
                .removeExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")

            filedAsActivity.currentIntent
                .removeExtra("COMPOSE_NAV_DEEP_LINK")

            // Tab taps from the screen go straight to selectTab, which updates the state the
            // screen reads.
            setContent {
                MyQualaNiaScreen(
                    uiState = viewModel.state,
                    appNavController = findNavController(),
                    onSelectTab = viewModel::selectTab,
                )
            }
        }

        return view
    }

}
