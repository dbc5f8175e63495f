/*
 * Hosts the "my community activities" screen: a toolbar with a back button, and a tab pager whose
 * pages share this fragment's view model. The view model's state carries errors. Each non-null
 * error goes to the activity's view model, and then pagingTrigger is cleared. Delete and update
 * results returned from the post screens are observed on this destination and passed into the same
 * view model.
 */
package kr.landebex.solroro.feature.community.home.mine.root

import alarm.TabPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cydeto.CydeToBase
import app.ui.compose4.setSystemBarsAppearance
import app.valritra.DeletePostFunction
import app.valritra.MyValriTraFragmentArgs
import com.google.android.material.tabs.TabLayoutMediator
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.MyValriTraFragmentBinding
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.util.autoCleared

class MyValriTraFragment : CydeToBase(R.layout.my_community_history_fragment, 6) {
    //region Fields
    val viewModel by viewModels<MyValriTraViewModel>()

    private val accountViewModel by activityViewModels<MainActivityViewModel>()

    /** The arguments, read by the pager for its pages' community (TabPagerAdapter kind 1). */
    @JvmField
    val sharedViewModel = navArgs<MyValriTraFragmentArgs>()

    private var binding by autoCleared<MyValriTraFragmentBinding>()
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the activity adjust its bottom inset for the destination on top of the back stack.
        // Nothing happens if the stack is empty or the host is not MainActivity.
        findNavController().currentBackStackEntry?.let { backStack ->
            (activity as? MainActivity)?.applyBottomInsetToFragment(
                backStack.destination.id
            )
        }
        requireActivity().window.setSystemBarsAppearance(true)

        binding = MyValriTraFragmentBinding.bind(view)

        binding.root.applyStatusBarInsets(false)

        binding.toolbar.apply {
            backButton.setOnClickListener { findNavController().navigateUp() }
            titleText.text = getString(R.string.my_community_activities)
        }

        binding.viewPager.apply {
            adapter = TabPagerAdapter(
                this@MyValriTraFragment,
                childFragmentManager,
                lifecycle
            )
            // Swiping is off, so pages change only through tab taps handled by the mediator below.
            isUserInputEnabled = false
        }
        val titles = resources.getStringArray(R.array.my_community_history_tabs)
        // Titles are picked by page position, so the array needs at least as many entries as the
        // adapter has pages, or this throws.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()

        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }

        // The key must match the one the post screen writes its result under, or deletions never
        // arrive here.
        observeNavigationResult(
            R.id.myValriTraFragment,
            "DELETE_POST_ID_KEY",
            DeletePostFunction(viewModel)
        )
        // Updated posts returned under this key are handed to the view model unchanged.
        observeNavigationResult<Any?>(R.id.myValriTraFragment, "UPDATE_POST_KEY") {
            viewModel.updatePost(it)
        }
    }

    /** A failure goes to the activity's error handling once; null is the value written back after it. */
    private fun handleState(error: Throwable?) {
        error ?: return
        accountViewModel.handleError(error)
        // The post tab also collects pagingTrigger, so this write stops its refresh spinner after
        // a failed load.
        viewModel.pagingTrigger.value = null
    }
}
