/*
 * Shows the inactive-ID screen as Compose content. The fragment itself is passed to
 * InactiveIdScreen, and the view model is scoped to this fragment.
 */
package kr.landebex.solroro.inactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import base.BaseComposeFragment

class InactiveIdFragment : BaseComposeFragment(25) {

    private val viewModel: InactiveIdViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView built in code is returned as the root, so no layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                InactiveIdScreen(fragment = this@InactiveIdFragment)
            }
        }
    }
}
