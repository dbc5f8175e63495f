/*
 * Shows phone verification as Compose content inside a fragment. It reports the current navigation
 * destination to MainActivity, sets the fragment composition strategy, and passes this fragment to
 * PhoneAuthContent, which can reach the fragment-scoped viewModel.
 */
package kr.landebex.solroro.mypage.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import base.BaseFragment

import compose.CompositionStrategies

import kr.landebex.solroro.MainActivity

import navigation.NavigationSupport

import profile.PhoneAuthContent

import runtime.ComposableLambdas

class PhoneAuthFragment : BaseFragment(29) {
    /**
     * viewModels() resolves the view model lazily on first access and scopes it to this fragment,
     * so it outlives configuration changes.
     */
    val viewModel: PhoneAuthViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        NavigationSupport.findNavController(this@PhoneAuthFragment).currentDestination?.let {
            (requireActivity() as MainActivity).setCurrentDestination(it.id)
        }
        setViewCompositionStrategy(CompositionStrategies.FRAGMENT)
        setContent(
            ComposableLambdas.instance(1450490468, PhoneAuthContent(this@PhoneAuthFragment, 1), true)
        )
    }
}
