package kr.landebex.solroro.feature.inactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.cydeto.CydeToBase
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inactive.screen.InactiveIdHost

@AndroidEntryPoint
class InactiveIdFragment : CydeToBase(25) {
    val inactiveIdViewModel: InactiveIdViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is built each time the view is created. The screen reads the
        // fragment-scoped view model and this fragment's nav controller.
        val view = ComposeView(requireContext())
        view.setContent { InactiveIdHost(this) }
        return view
    }
}
