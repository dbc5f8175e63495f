/*
 * Runs the community search screen. Typed text is debounced into searches on the shared search
 * ViewModel, and three lists show its results, suggestions and popular communities. The data comes
 * from that ViewModel's LiveData. Both coroutine collections run in the view lifecycle scope, so
 * they stop when the view is destroyed. Tapping a community in any list clears the stored keyword
 * and opens that community's image list.
 */
package kr.landebex.solroro.community.search

import analytics.AnalyticsScreen
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import communitylist.CommunityAdapter
import communitylist.CommunityClickListener
import communitysearch.BaseFragment
import communitysearch.CommunitySearchScreen
import communitysearch.CommunitySearchViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.community.CommunityActivationViewModel
import kr.landebex.solroro.databinding.FragmentCommunitySearchBinding
import kr.landebex.solroro.extension.ui.setVisibleOrGone
import kr.landebex.solroro.extension.ui.setupOnlyVisible
import kr.landebex.solroro.extension.ui.textChangesFlow
import model.CommunityItem

@OptIn(FlowPreview::class)
class CommunitySearchFragment : BaseFragment<FragmentCommunitySearchBinding, CommunitySearchViewModel>(),
    CommunityClickListener {
    /**
     * Activity-scoped, so activation events raised elsewhere in the same activity reach this
     * screen, and each one triggers a refresh.
     */
    private val communityActivationViewModel: CommunityActivationViewModel by activityViewModels()

    override fun onCommunityClick(community: CommunityItem) {
        viewModel.keyword = ""
        // The destination check below stops a repeated tap from navigating again once this
        // fragment is no longer current, because the action id would not resolve from another
        // destination.
        val navController = findNavController()
        // 검색 화면에 있을 때만 이동한다
        if (navController.currentDestination?.id == R.id.communitySearchFragment) {
            val bundle = Bundle()
            bundle.putLong("communityId", community.id)
            bundle.putInt("fromChannel", 103)
            navController.navigate(R.id.action_communitySearch_to_communityImageList, bundle, null)
        }
    }

    /**
     * All three adapters use this fragment as their click listener, so a tap in any list goes
     * through onCommunityClick.
     */
    private val searchResultAdapter: CommunityAdapter by lazy { CommunityAdapter(this) }
    private val popularAdapter: CommunityAdapter by lazy { CommunityAdapter(this) }
    val suggestionAdapter: CommunityAdapter by lazy { CommunityAdapter(this) }

    override fun setupViews() {
        binding.root.setVisibleOrGone(false)
        binding.layoutToolbar.apply {
            btnBack.setOnClickListener { requireActivity().onBackPressed() }
            textTitle.text = getString(R.string.search)
        }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding.recyclerSearchResult.adapter = searchResultAdapter
        binding.recyclerPopular.apply {
            adapter = popularAdapter
            clipToPadding = false
            setupOnlyVisible(false)
        }
        binding.recyclerSuggestion.apply {
            adapter = suggestionAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Loads the next page when a scroll leaves the suggestion list unable to move
                    // further down; the item count check keeps an empty list from asking for more.
                    if (!recyclerView.canScrollVertically(1) && suggestionAdapter.itemCount > 0) {
                        viewModel.loadMore()
                    }
                }
            })
            clipToPadding = false
            setupOnlyVisible(true)
        }

        // Skips the first emitted value and updates the clear button on every change. It searches
        // only after the text has stayed unchanged for 300 ms, so typing "abc" quickly sends one
        // search, for "abc".
        binding.editSearch.textChangesFlow()
            .drop(1)
            .onEach { binding.btnClear.isVisible = it.isNotEmpty() }
            .debounce(300L)
            .onEach { viewModel.search(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.btnClear.setOnClickListener { viewModel.clearSearch() }

        binding.btnClearRecent.setOnClickListener { viewModel.clearRecent() }
        binding.btnClearRecentAll.setOnClickListener { viewModel.clearRecent() }

        binding.textEmpty.text = getString(R.string.empty_search0) + "\n" + getString(R.string.empty_search1)
    }

    override fun observeViewModel() {
        viewModel.searchResults.observe(viewLifecycleOwner) { searchResultAdapter.submitList(it) }
        viewModel.suggestions.observe(viewLifecycleOwner) { suggestionAdapter.submitList(it) }
        viewModel.popularCommunities.observe(viewLifecycleOwner) { popularAdapter.submitList(it) }
        // Keeps the pull-to-refresh spinner in step with loading, for manual pulls and for
        // refreshes started by activation events.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }

        viewLifecycleOwner.lifecycleScope.launch {
            communityActivationViewModel.activationEvents.collect { viewModel.refresh() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The text field is emptied through the ViewModel's clear event, not directly by the
            // clear button.
            viewModel.clearEvents.collect { binding.editSearch.text = null }
        }
    }

    override fun onEmptyAction() {}

    override fun getAnalyticsScreen(): AnalyticsScreen = CommunitySearchScreen

}
