/*
 * Hosts a Compose search screen inside a fragment. onCreateView returns a ComposeView whose
 * content is SearchScreenContent, built from this fragment and the value 3 and then invoked. Hilt
 * fills the injected fields when the fragment attaches, which is before the view is created. The
 * view model is scoped to this fragment.
 */
package kr.landebex.solroro.feature.community.create.search

import logging.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.cydeto.CydeToBase
import app.cydeto.SearchScreenContent
import app.stream.SettingsRepository
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateCommunitySearchArtistFragment : CydeToBase(0) {

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    internal lateinit var timeZoneProvider: SettingsRepository

    internal val viewModel : CreateCommunitySearchArtistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view and not to the fragment itself. So a back-stack round trip
            // that recreates the view builds a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Back pops this destination off the navigation stack (SearchScreenContent kind 0).
                SearchScreenContent(this@CreateCommunitySearchArtistFragment, 3)()
            }

        }
    }

}
