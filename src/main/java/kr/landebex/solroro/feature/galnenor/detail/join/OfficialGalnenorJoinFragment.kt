package kr.landebex.solroro.feature.galnenor.detail.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.cydeto.CydeToBase
import app.galnenor.official.GalnenorJoinContent

/**
 * Hosts the official galnenor join screen in a [ComposeView].
 */
class OfficialGalnenorJoinFragment : CydeToBase(18) {
    val viewModel: OfficialGalnenorJoinViewModel by viewModels()

    /**
     * The fragment instance is passed to GalnenorJoinContent.
     * The composition is disposed with the view's lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView( requireContext()).apply {
            setViewCompositionStrategy( ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed )
            setContent {
                GalnenorJoinContent(this@OfficialGalnenorJoinFragment, 1).render()
            }
        }
    }
}
