/*
 * Hosts QualaNiaScreen in a ComposeView and hands it the activity-scoped QualaNiaMainViewModel.
 */
package app.galnenor.open2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.cydeto.CydeToBase
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

class QualaNiaFragment : CydeToBase(23) {
    /**
     * The view model is shared with other fragments using activityViewModels in the same activity,
     * and it is resolved lazily on first read.
     */
    private val qualaNiaMainViewModel: QualaNiaMainViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle owner is destroyed, so it ends
        // with the view and is rebuilt on the next onCreateView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            QualaNiaScreen(
                mainViewModel = qualaNiaMainViewModel,
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
