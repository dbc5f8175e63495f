package kr.landebex.solroro.feature.community.home.mine.root

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.MyValriTraFragmentBinding
import kr.landebex.solroro.util.autoCleared

@AndroidEntryPoint
class MyValriTraFragment : Fragment(R.layout.my_community_history_fragment) {
    //region Fields
    private val viewModel by viewModels<MyValriTraViewModel>()

    private val accountViewModel by activityViewModels<AccountViewModel>()

    private val navArgs by navArgs<MyValriTraFragmentArgs>()

    private var binding by autoCleared<MyValriTraFragmentBinding>()

    private val tabAdapter by lazy { MyValriTraTabAdapter(this) }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tells the activity which destination is showing before this screen sets up its own
        // views.
        findNavController().currentBackStackEntry?.let { backStack ->
            (activity as? MainActivity)?.setCurrentDestination(
                backStack.destination
            )
        }
        updateSystemBars(true)

        binding = MyValriTraFragmentBinding.bind(view)

        binding.root.setRootPadding(false)

        binding.toolbar.apply {
            backButton.setOnClickListener { findNavController().navigateUp() }
            titleText.text = getString(R.string.my_community_activities)
        }

        binding.viewPager.apply {
            // Pages are added to childFragmentManager, so this fragment is their parent. The post
            // tab depends on this to share viewModel through requireParentFragment.
            adapter = MyValriTraPagerAdapter(
                this@MyValriTraFragment,
                childFragmentManager,
                lifecycle
            )
            // Swiping is turned off, so pages change only when a tab is selected.
            isUserInputEnabled = false
        }
        // Links tab selection to the pager. Without attach the tabs and pages would not stay in
        // sync.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> }.attach()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so an
        // old binding is never touched.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }

        // Results come back through this destination's back stack entry under these keys. A
        // deleted post's id is passed to deletePost.
        observeNavigationResult(
            R.id.myValriTraFragment,
            "DELETE_POST_ID_KEY",
            viewModel::deletePost
        )
        observeNavigationResult(R.id.myValriTraFragment, "UPDATE_POST_KEY") {
            viewModel.updatePost(it)
        }
    }

}
