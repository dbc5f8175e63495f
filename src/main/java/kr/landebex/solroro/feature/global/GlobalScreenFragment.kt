/*
 * Builds the fragment's UI as a Compose view: it reads the deep-link extras stored by the hosting
 * MainActivity, asks the activity to clear them, and hands the values to ComposeScreen along with
 * the intent and the shared ArtistViewModel.
 */
package kr.landebex.solroro.feature.global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.landebex.solroro.MainActivity
import shared.ArtistViewModel

@AndroidEntryPoint
class GlobalScreenFragment : Fragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance.
     */
    val viewModel: ArtistViewModel by activityViewModels()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The cast throws if the fragment is hosted by any other activity.
        val intent = (requireActivity() as MainActivity).deepLinkIntent
        // Either extra is null when absent. Both are read before clearDeepLink, so the values
        // are captured whatever that call does to the stored intent.
        val clearTaskDeepLink = intent.getStringExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
        val deepLink = intent.getStringExtra("COMPOSE_NAV_DEEP_LINK")
        (requireActivity() as MainActivity).clearDeepLink()

        // Ties disposal to the fragment's view lifecycle rather than the fragment's own lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Passes the fragment itself as the first argument.
        composeView.setContent { ComposeScreen(this, deepLink, clearTaskDeepLink, intent, viewModel) }
        return composeView
    }
}
