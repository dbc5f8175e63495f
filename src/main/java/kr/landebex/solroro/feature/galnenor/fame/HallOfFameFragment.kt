/*
 * Hosts the hall-of-fame page in a ComposeView. It shows a small centred black progress spinner
 * while the activity's loading flag is true, and the page itself otherwise. The page receives the
 * fragment-scoped HallOfFameViewModel and two callback objects built from this fragment.
 */
package kr.landebex.solroro.feature.galnenor.fame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.GalnenorLambda
import galnenor.fame.DialogCallbackReference
import androidx.lifecycle.lifecycleScope
import app.cydeto.CydeToBase
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.ui.theme.SolroroTheme

class HallOfFameFragment : CydeToBase(19) {

    /**
     * Scoped to this fragment, so its filter state lives and is cleared with the fragment; the
     * loading flag comes from the activity-scoped view model instead.
     */
    val viewModel: HallOfFameViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner, here the fragment's
            // view lifecycle, is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SolroroTheme {
                    // collectAsState recomposes on each change, so the screen swaps between
                    // spinner and page whenever the flag flips.
                    when (mainActivityViewModel.isLoading.collectAsState().value) {

                        true -> {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator(
                                    color = Color.Black,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                        false -> {
                            // Each callback is built from this fragment and a fixed number, and is
                            // passed as onPickYear and onPickTypedFame.
                            HallOfFamePage(viewModel = viewModel, onPickYear = DialogCallbackReference(this@HallOfFameFragment, 0),
                                onPickTypedFame = GalnenorLambda(this@HallOfFameFragment, 14))
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {

        }
    }

}
