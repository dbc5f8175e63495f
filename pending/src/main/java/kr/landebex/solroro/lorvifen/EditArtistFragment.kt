/*
 * Hosts the artist editing screen in a Compose view whose composition is disposed with the view
 * tree's lifecycle, passing only the fragment to EditArtistContent.
 */
package kr.landebex.solroro.lorvifen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ok.BaseFragment
import um.TimeZoneProvider

class EditArtistFragment : BaseFragment(11) {

  /**
   * Being lateinit, it must be assigned before it is read, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var timeZoneProvider: TimeZoneProvider

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = ComposeView(requireContext()).apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { EditArtistContent(this@EditArtistFragment) }
  }
}
