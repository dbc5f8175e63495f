/*
 * Shows the hall-of-fame page as a Compose view inside a parent fragment. HallOfFameViewModel is
 * owned by that parent and MainActivityViewModel by the activity, so both outlive this fragment's
 * view. Once the view exists, a collecting block runs in the view lifecycle scope.
 */
package kr.landebex.solroro.galnenor.fame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import base.BaseFragment

import halloffame.HallOfFameCollectBlock

import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivityViewModel

class HallOfFameFragment : BaseFragment(19) {
    /**
     * requireParentFragment throws IllegalStateException when this fragment has no parent.
     * Fragments with the same parent get one shared instance.
     */
    val hallOfFameViewModel: HallOfFameViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    val mainViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Dispose the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The page receives the fragment itself, so it reaches both view models through it.
        setContent { HallOfFamePage(this@HallOfFameFragment) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scope is cancelled when the view is destroyed, and a fresh collection starts each
        // time a view is created.
        viewLifecycleOwner.lifecycleScope.launch(block = HallOfFameCollectBlock(this, null))
    }


    companion object {
        const val initialPosition = 0
    }

}
