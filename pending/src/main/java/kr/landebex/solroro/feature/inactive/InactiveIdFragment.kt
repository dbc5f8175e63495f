package kr.landebex.solroro.feature.inactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InactiveIdFragment : Fragment() {
    private val viewModel: InactiveIdViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is built each time the view is created. The screen receives the
        // fragment-scoped view model and this fragment's nav controller.
        val view = ComposeView(requireContext())
        view.setContent {
            InactiveIdScreen(
                viewModel = viewModel,
                navController = findNavController(),
            )
        }
        return view
    }
}
