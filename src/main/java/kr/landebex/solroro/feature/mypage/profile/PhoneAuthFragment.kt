/*
 * Hosts the phone verification Compose screen in a fragment. It passes the screen a
 * fragment-scoped view model and a back action that pops the navigation stack. Before setting
 * content, it reports the current destination to the main activity so the bottom navigation
 * matches it.
 */
package kr.landebex.solroro.feature.mypage.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.cydeto.CydeToBase
import kr.landebex.solroro.MainActivity

class PhoneAuthFragment : CydeToBase(29) {

    /**
     * Scoped to this fragment, so the state survives configuration changes and is cleared when the
     * fragment is removed.
     */
    private val viewModel: PhoneAuthViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            this@PhoneAuthFragment.findNavController().currentDestination?.let { destination ->
                (requireActivity() as MainActivity).setBottomNavVisibility(destination.id)
            }
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                PhoneAuthScreen(
                    viewModel = viewModel,
                    onBackClick = { this@PhoneAuthFragment.findNavController().popBackStack() }
                )
            }
        }

    }
}
