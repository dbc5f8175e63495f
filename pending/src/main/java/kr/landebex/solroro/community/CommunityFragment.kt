/*
 * Runs the community list screen. It binds the list view model and the activity-scoped activation
 * view model to the layout and wires the header buttons and swipe refresh. It starts collectors
 * that live as long as the view. It opens a filter bottom sheet for the currently selected type
 * and navigates to a community's detail screen. The activation state is refreshed when the views
 * are set up, on every swipe refresh and on every community click.
 */
package kr.landebex.solroro.community

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.community.filter.CommunityFilterBottomSheetDialog
import kr.landebex.solroro.databinding.FragmentCommunityBinding

/**
 * Hilt injects the view models; the activation view model is shared with the activity and any
 * other fragment that asks for it at activity scope.
 */
@AndroidEntryPoint
class CommunityFragment : BaseFragment<FragmentCommunityBinding, CommunityViewModel>(),
    OnCommunityClickListener, OnFilterClickListener {

    // 액티비티 범위의 공용 뷰모델
    private val communityViewModel: CommunityActivationViewModel by activityViewModels()
    private val appBarViewModel: AppBarViewModel by activityViewModels()
    /**
     * Both adapters are fragment fields created on first access, so after the view is recreated
     * the same instances are attached to the new RecyclerView.
     */
    private val listAdapter by lazy { createListAdapter() }
    private val loadingAdapter by lazy { createLoadingAdapter() }

    override fun observeViewModel() {
        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed
        // and is launched again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { collectCommunities() }
        viewLifecycleOwner.lifecycleScope.launch { collectFilters() }
        viewLifecycleOwner.lifecycleScope.launch { collectActivation() }
        // LiveData redelivers its latest value to a new observer, so a selection already held
        // when the view is created is skipped on its first delivery.
        var held = viewModel.selectedCommunity.value
        // The check uses identity (===), so an equal but distinct object still counts as new. Once
        // cleared, held no longer matches, and picking the same item again later still navigates.
        viewModel.selectedCommunity.observe(viewLifecycleOwner) {
            val redelivered = it === held
            held = null
            if (!redelivered) onCommunityClicked(it)
        }

        viewLifecycleOwner.lifecycleScope.launch { collectPaging() }
        viewLifecycleOwner.lifecycleScope.launch { collectRefresh() }
        viewLifecycleOwner.lifecycleScope.launch { collectErrors() }
        viewLifecycleOwner.lifecycleScope.launch { collectLoadState() }
    }

    override fun initViews() {
        // Activation is fetched again each time the view is built, including after the view is
        // recreated.
        communityViewModel.refreshActivation()

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CommunityFragment.viewModel
            activationViewModel = communityViewModel

            // The listener replaces the root's own inset handling and returns the insets
            // unchanged.
            root.let { ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets -> v.let { insets } } }

            composeView.setContent {
                Content()
            }

            btnFilter.setOnClickListener { showFilterBottomSheet() }
            btnCreate.setOnClickListener { onCreateClicked() }
            btnSearch.setOnClickListener { onSearchClicked() }
            btnRefresh.setOnClickListener { onRefreshClicked() }
            // A swipe only refreshes the activation state; the list itself is not reloaded by this
            // listener.
            swipeRefresh.setOnRefreshListener { communityViewModel.refreshActivation() }

            // RecyclerView에 ConcatAdapter 연결
            recyclerView.apply {
                // Without an item animator, item changes are shown at once without change
                // animations.
                itemAnimator = null
                // The order keeps every loading footer position after all list positions.
                adapter = ConcatAdapter(listAdapter, loadingAdapter) // 하단 붙이기: [본문][푸터]
                addItemDecoration(CommunityItemDecoration(this@CommunityFragment, 2))
            }
        } // binding
    }

    override fun showFilterBottomSheet() {
        // Returns silently until a filter has been loaded; selectedType must be set by then, since
        // the !! below throws when it is null.
        val filter = viewModel.filter.value ?: return
        val refreshActivation = viewModel.selectedType.value!!
        // Uses the current filter's id for the selected type, or an empty string when that slot is
        // null. For example, with type Star and filter.star null, the sheet is opened with "".
        val selectedId = when (refreshActivation) {
            Fan -> filter.fan?.id ?: ""
            Star -> filter.star?.id ?: ""
            Vibe -> filter.vibe?.id ?: ""
        }

        val args = Bundle().apply {
            putString("SELECTED_ARTIST_ID_KEY", selectedId)
        }

        val modal = CommunityFilterBottomSheetDialog().apply {
            arguments = args
            // The listener captures the type and filter as they were when the sheet opened, so the
            // pick is copied into that snapshot of the filter.
            listener = { picked ->
                when(refreshActivation) {
                    Fan -> {
                        onFilterSelected(
                            filter.copy(fan = picked),
                            picked
                        )
                    }
                    Star -> {
                        onFilterSelected(
                            filter.copy(star = picked),
                            picked
                        )
                    }
                    Vibe -> {
                        onFilterSelected(
                            filter.copy(vibe = picked),
                            picked
                        )
                    }
                }
            }
        }

        modal.show(childFragmentManager, "CommunityFilterBottomSheetDialog")
    }

    override fun onCommunityClicked(community: CommunityItem) {
        // Activation is refreshed before navigating, so it is also refreshed when the navigation
        // below is skipped.
        communityViewModel.refreshActivation()

        val navController = findNavController()
        // Navigates only while the current destination is R.id.CFragment, so a second click after
        // the first navigate has changed the destination does nothing.
        val currentDestination = navController.currentDestination?.id ?: return
        if (currentDestination == R.id.CFragment) {
            val bundle = Bundle().apply {
                putLong("communityId", (community.id))
                putInt("fromChannel", 103)
            }
            navController.navigate(R.id.CCFragment, bundle, null)
        }
    }

    override fun getScreen(): Screen = CommunityScreen

    companion object {
        private const val defaultZero = 0
    }
}
