package app.galnenor.open2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cydeto.CydeToBase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

@AndroidEntryPoint
class QualaNiaFragment : CydeToBase() {
    /**
     * Activity-scoped, so these view models are shared with the activity and other fragments and
     * outlive this fragment's view.
     */
    private val galnenorViewModel: GalnenorViewModel by activityViewModels()
    private val qualaNiaMainViewModel: QualaNiaMainViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Composition is tied to the fragment's view, not the fragment, so it is disposed and
        // rebuilt whenever the view is recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            QualaNiaScreen(
                mainViewModel = qualaNiaMainViewModel,
                galnenorViewModel = galnenorViewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts over when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                galnenorViewModel.isHostGalnenor
                    .collect(qualaNiaMainViewModel::collectIsHostGalnenor)
                galnenorViewModel.selectedGalnenorId
                    .collect(qualaNiaMainViewModel::collectSelectedGalnenorId)
                galnenorViewModel.sticker
                    .collect(qualaNiaMainViewModel::collectSelectedSticker)
                galnenorViewModel.galnenorInfo
                    .collect(qualaNiaMainViewModel::collectGalnenorInfo)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
