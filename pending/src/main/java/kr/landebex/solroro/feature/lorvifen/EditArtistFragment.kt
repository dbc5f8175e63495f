package kr.landebex.solroro.feature.lorvifen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import lorvifen.ui.EditArtistContent
import composition.CompositionStrategies
import dagger.hilt.android.AndroidEntryPoint
import cydeto.CydeToBase
import javax.inject.Inject
import kr.landebex.solroro.extension.ui.composableLambda
import app.stream.SettingsRepository

@AndroidEntryPoint
class EditArtistFragment : CydeToBase(11) {

    @Inject
    internal lateinit var artistPicker: SettingsRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is a ComposeView built in code. CompositionStrategies.defaultStrategy decides
        // when its composition is disposed.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
            // The whole screen is composed from EditArtistContent, which is given this fragment.
            setContent(
                composableLambda(423268264, EditArtistContent(this@EditArtistFragment, 3), true)
            )
        }
    }
}
