package kr.landebex.solroro.feature.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.hilt.BaseCydeTo
import composition.CompositionStrategies
import kr.landebex.solroro.extension.ui.composableLambda
import app.store.StoreContentComposable

class StoreFragment : BaseCydeTo(7) {

    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel: StoreAdsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every onCreateView call.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.DEFAULT)
            // Inside apply, this is the ComposeView, so StoreContentComposable receives both the
            // fragment and the view.
            setContent(
                composableLambda(
                    857646071,
                    StoreContentComposable(this@StoreFragment, this, 2),
                    true
                )
            )
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
