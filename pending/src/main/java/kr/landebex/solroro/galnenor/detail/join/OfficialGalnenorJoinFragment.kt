/*
 * Hosts the official join screen by returning a ComposeView that renders
 * GalnenorOfficialJoinScreen inside SolroroTheme, with no layout inflated.
 */
package kr.landebex.solroro.galnenor.detail.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfficialGalnenorJoinFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Disposes the composition when the fragment's view lifecycle is destroyed, so it is
      // released with the view and not kept for the life of the fragment instance.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        SolroroTheme {
          GalnenorOfficialJoinScreen()
        }
      }
    }
  }
}
