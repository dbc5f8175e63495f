/*
 * Hosts a Compose nickname screen inside a fragment. On view creation it reports the current
 * navigation destination to the main activity so the bottom navigation can match it. It then sets
 * content whose back action pops the navigation stack.
 */
package kr.landebex.solroro.feature.mypage.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.cydeto.CydeToBase
import kr.landebex.solroro.MainActivity

class ChangeNicknameFragment : CydeToBase(28) {

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            this@ChangeNicknameFragment.findNavController().currentDestination?.let { destination ->
                (requireActivity() as MainActivity).setBottomNavVisibility(destination.id)
            }
            // The composition is disposed when the view leaves the window or is released from a
            // pool, not by the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                ChangeNicknameScreen(
                    onBackClick = { this@ChangeNicknameFragment.findNavController().popBackStack() }
                )
            }
        }
    }
}
