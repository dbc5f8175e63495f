/*
 * Hosts the offerwall Compose screen in a ComposeView returned straight from onCreateView, with no
 * XML binding. The view model comes from viewModels(), so it is scoped to this fragment and
 * survives configuration changes.
 */
package kr.landebex.solroro.feature.offerwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.hilt.BaseCydeTo
import app.offerwall.ui.OfferwallScreen

class OfferwallFragment : BaseCydeTo(1) {
    val viewModel: OfferwallViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not the
            // fragment itself, and each new view builds a fresh one.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The callback given to the screen pops the back stack.
                OfferwallScreen(viewModel) { findNavController().popBackStack() }
            }
        }
    }
}
