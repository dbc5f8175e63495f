/*
 * Shows a Compose navigation host as the fragment's view, built from two activity-scoped view
 * models and with no deep-link input.
 */
package kr.landebex.solroro.feature.melmetia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels

import farm.BasePodoFarmFragment

import viewmodel.SignInViewModel
import viewmodel.TwoDepthViewModel

import androidx.compose.ui.platform.ViewCompositionStrategy

class MelmeTiaFragment : BasePodoFarmFragment() {
    private val signInViewModel: SignInViewModel by activityViewModels()
    private val twoDepthViewModel: TwoDepthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PodoNavHost(
                    tabViewModel = signInViewModel,
                    twoDepthViewModel = twoDepthViewModel,
                )
            }
        }
    }
}
