/*
 * Shows the edit-artist screen as a Compose view built in code. Hilt injects a SettingsRepository
 * into artistPicker through @AndroidEntryPoint.
 */
package kr.landebex.solroro.feature.lorvifen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import lorvifen.ui.EditArtistContent
import dagger.hilt.android.AndroidEntryPoint
import app.cydeto.CydeToBase
import javax.inject.Inject
import app.stream.SettingsRepository

@AndroidEntryPoint
class EditArtistFragment : CydeToBase(11) {

    /**
     * The property is lateinit, so reading it before Hilt's injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var artistPicker: SettingsRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is a ComposeView built in code. Its composition is disposed
        // with the view's lifecycle.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // EditArtistContent is created inside the content lambda, so each recomposition of
                // that lambda builds a new instance before calling renderContent.
                EditArtistContent(this@EditArtistFragment, 3).renderContent()
            }
        }
    }
}
