/*
 * Hosts LanguageSettingsScreen in a ComposeView instead of an inflated layout and gives it both
 * the fragment and the view. The composition is disposed when the view tree's lifecycle is
 * destroyed, so it is rebuilt with each new fragment view rather than kept for the fragment's
 * whole life.
 */
package kr.landebex.solroro.feature.mypage.languagesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.cydeto.CydeToBase

@AndroidEntryPoint
class LanguageSettingsFragment : CydeToBase(26) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LanguageSettingsScreen(this@LanguageSettingsFragment, this)
            }
        }
    }
}
