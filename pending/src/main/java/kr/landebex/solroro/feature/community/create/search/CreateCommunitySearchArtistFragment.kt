package kr.landebex.solroro.feature.community.create.search

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateCommunitySearchArtistFragment : Fragment() {

    @Inject
    lateinit var eventLogger: EventLogger

    private val viewModel : CreateCommunitySearchArtistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so the Compose
            // tree is dropped with the view while the fragment waits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Back pops this destination off the navigation stack.
                SearchScreenContent(
                    onClickBack = {
                        findNavController().popBackStack()
                    }
                )
            }

        }
    }

}
