/*
 * Hosts the artist search screen as a ComposeView created in onCreateView, with its view model
 * scoped to this fragment so that it outlives view recreation.
 */
package searchartist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.cydeto.CydeToBase
import galnenor.notice.comments.LightBoxScreenCallbacks
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel

class SearchArtistFragment : CydeToBase(24) {

    internal val viewModel: SearchArtistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // Composition is delegated to LightBoxScreenCallbacks with the value 9, the
                // ComposeView and this fragment.
                LightBoxScreenCallbacks(9, this@apply, this@SearchArtistFragment)()
            }
        }
    }

    companion object {
        private val initialFlags = 0
    }
}
