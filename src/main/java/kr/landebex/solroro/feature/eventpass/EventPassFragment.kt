/*
 * Shows the event pass screen as a ComposeView built in code, with content from
 * EventPassComposeContent given this fragment and the view. The fragment scopes EventPassViewModel
 * through viewModels().
 */
package kr.landebex.solroro.feature.eventpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.galnenor.eventpass.EventPassComposeContent
import app.cydeto.CydeToBase

class EventPassFragment : CydeToBase(12) {

    val viewModel: EventPassViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(EventPassComposeContent(this@EventPassFragment, this, 2))
        }
    }
}
