package kr.landebex.solroro.feature.galnenor.detail.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.cydeto.CydeToBase
import app.galnenor.official.GalnenorJoinContent
import uistrategy.CompositionStrategies

/**
 * Hosts the official galnenor join screen in a [ComposeView].
 */
class OfficialGalnenorJoinFragment : CydeToBase(18) {

    /**
     * The fragment instance is passed to GalnenorJoinContent.
     * CompositionStrategies.lifecycleStrategy decides when the composition is disposed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView( requireContext()).apply {
            setViewCompositionStrategy( CompositionStrategies.lifecycleStrategy )
            setContent {
                GalnenorJoinContent(this@OfficialGalnenorJoinFragment)
            }
        }
    }
}
