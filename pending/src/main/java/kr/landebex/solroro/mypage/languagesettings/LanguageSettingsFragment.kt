/*
 * Shows the Compose language settings screen inside a ComposeView; that screen's back action pops
 * the navigation stack.
 */
package kr.landebex.solroro.mypage.languagesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import composition.CompositionStrategies

class LanguageSettingsFragment : BaseFragment(26) {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)
        // The strategy controls when the composition is disposed, relative to the fragment's
        // lifecycle.
        view.setViewCompositionStrategy(CompositionStrategies.fragmentStrategy)
        view.setContent {
            LanguageSettingsScreen(onBackClick = { findNavController().navigateUp() })
        }
        return view
    }
}
