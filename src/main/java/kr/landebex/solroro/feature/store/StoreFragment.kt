/*
 * Shows the store as Compose content inside the fragment's view, with StoreAdsViewModel scoped to
 * this fragment.
 */
package kr.landebex.solroro.feature.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.hilt.BaseCydeTo
import app.store.StoreContentComposable

class StoreFragment : BaseCydeTo(7) {

    /**
     * Holds the Lazy itself, so the ViewModel is created on the first viewModel.value read.
     */
    val viewModel = viewModels<StoreAdsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not merely
            // on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StoreContentComposable(this@StoreFragment, this, 2).renderContent()
            }
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
