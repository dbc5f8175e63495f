/*
 * Shows a Compose screen inside a fragment. The view it returns is a new ComposeView whose content
 * is CardGalnenorScreen, and that screen receives both the view and this fragment.
 */
package app.galnenor.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.comment.task.CardGalnenorScreen
import app.cydeto.CydeToBase
import kr.landebex.solroro.feature.galnenor.card.CardGalnenorViewModel

public class CardGalnenorFragment : CydeToBase(13) {
    /**
     * Fragment-scoped view model obtained lazily on first access, so the same instance is kept
     * across configuration changes.
     */
    val viewModel: CardGalnenorViewModel by viewModels()

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Inside apply, this refers to the ComposeView being built, not to the fragment.
                CardGalnenorScreen(this, this@CardGalnenorFragment)
            }
        }
    }
}
