/*
 * Shows the promotion screen by returning a ComposeView as this fragment's whole view, with the
 * composition tied to the fragment's view lifecycle.
 */
package kr.landebex.solroro.feature.awards.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import promotion.PromotionScreen
import promotion.PromotionViewModel

import viewmodel.AppViewModel

@AndroidEntryPoint
class PromotionFragment : Fragment() {
    private val viewModel: PromotionViewModel by viewModels()
    private val appViewModel: AppViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The fragment can outlive its view, for example on the back stack, so the composition is
        // disposed with the view rather than the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Inside apply, this is the ComposeView, so the screen gets both the fragment and its
            // host view.
            PromotionScreen(fragment = this@PromotionFragment, composeView = this)
        }
    }
}
