/*
 * Hosts a Compose screen backed by a fragment-scoped MyQualaNiaViewModel. Each time a view is
 * created, it checks the activity's pendingIntent for either deep-link extra and, if one is there,
 * forces the history tab. It then removes both extras, so a later view creation does not repeat
 * the switch, and sets the Compose content.
 */
package kr.landebex.solroro.feature.mypage.qualania

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.cydeto.CydeToBase
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs

class MyQualaNiaFragment : CydeToBase(27) {

    val viewModel: MyQualaNiaViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // This cast throws if the fragment is hosted by any activity other than MainActivity.
        val pendingIntent = (requireActivity() as MainActivity).pendingIntent

        if (
            pendingIntent.getStringExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK") != null ||
            pendingIntent.getStringExtra("COMPOSE_NAV_DEEP_LINK") != null
        ) {
            // This overrides any tab from the arguments or saved state. It runs before setContent,
            // so the first frame already shows the history tab.
            viewModel.selectTab(MyQualaNiaTabs.MY_OPEN_GALNENOR_HISTORY)
        }

        (requireActivity() as MainActivity).pendingIntent
            .removeExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
        (requireActivity() as MainActivity).pendingIntent
            .removeExtra("COMPOSE_NAV_DEEP_LINK")

        setContent { MyQualaNiaScreen() }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
