/*
 * Hosts the apply screen as a fragment whose whole view is a ComposeView; the Compose content
 * receives the fragment itself, and the fragment-scoped view model lives exactly as long as this
 * fragment.
 */
package kr.landebex.solroro.galnenor.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import base.BaseFragment

class QualaNiaApplyFragment : BaseFragment(21) {
    val viewModel: QualaNiaApplyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { QualaNiaApplyContent(this@QualaNiaApplyFragment) }
    }
}
