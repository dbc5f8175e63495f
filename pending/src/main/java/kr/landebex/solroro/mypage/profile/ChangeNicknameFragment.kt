/*
 * Shows the nickname change screen as Compose content inside a fragment. On view creation it
 * reports the current navigation destination to MainActivity, sets the fragment composition
 * strategy, and supplies NicknameContent built around this fragment.
 */
package kr.landebex.solroro.mypage.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import base.BaseFragment

import compose.CompositionStrategies

import kr.landebex.solroro.MainActivity

import navigation.NavigationSupport

import profile.NicknameContent

import runtime.ComposableLambdas

class ChangeNicknameFragment : BaseFragment(28) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // If the nav controller has no current destination, MainActivity is not told anything. The
        // cast throws if this fragment is hosted by any activity other than MainActivity.
        NavigationSupport.findNavController(this@ChangeNicknameFragment).currentDestination?.let {
            (requireActivity() as MainActivity).setCurrentDestination(it.id)
        }
        setViewCompositionStrategy(CompositionStrategies.FRAGMENT)
        setContent(
            ComposableLambdas.instance(1418800672, NicknameContent(this@ChangeNicknameFragment, 1), true)
        )
    }
}
