/*
 * Runs the community search screen: a search bar, a swipe-to-refresh container and three lists
 * (tags, results and search) fed by three lazily built adapters. Typed text reaches the view model
 * through the query and submit collectors. observeState watches four of its LiveData values and
 * starts two coroutines, all bound to the view's lifecycle. A tapped item clears the stored query
 * and opens the community screen with that item's id.
 */
package kr.landebex.solroro.feature.community.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LoadMoreScrollListener
import app.community.CommunityItemAdapter
import app.community.ItemClickListener
import app.community2.CommunityItem
import community.search.internal.AdapterProvider
import community.search.internal.CydeToBase
import community.search.internal.CommunitySearchClickListener
import community.search.internal.CommunitySearchViewModel
import community.search.internal.LifecycleCollectLauncher
import community.search.internal.SearchBindingInflater
import community.search.internal.SearchQueryCollector
import community.search.internal.SearchResultObserver
import community.search.internal.SearchSubmitCollector
import community.search.internal.SecondaryCollectLauncher
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCommunitySearchBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.feature.community.CommunityActivationViewModel
import refresh.RefreshListener

@AndroidEntryPoint
class CommunitySearchFragment :
    CydeToBase<FragmentCommunitySearchBinding, CommunitySearchViewModel>(),
    ItemClickListener {

    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments of
     * that activity share the same CommunityActivationViewModel.
     */
    val activationViewModel by activityViewModels<CommunityActivationViewModel>()

    /**
     * The getter returns the same SearchBindingInflater each time, as the (inflater, parent,
     * attach) function that builds the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunitySearchBinding
        get() = SearchBindingInflater

    /**
     * Each adapter is built on first access, which in setupViews is its assignment to a list. The
     * three differ only in the index (0, 1 or 2) given to AdapterProvider.
     */
    val tagAdapter: CommunityItemAdapter by lazy(AdapterProvider(this, 0))
    val resultAdapter: CommunityItemAdapter by lazy(AdapterProvider(this, 1))
    val searchAdapter: CommunityItemAdapter by lazy(AdapterProvider(this, 2))

    override fun setupViews() {
        binding.root.applyStatusBarInsets(false)
        binding.searchBar.apply {
            secondView.setOnClickListener(
                CommunitySearchClickListener(this@CommunitySearchFragment, 0)
            )
            titleText.text = getString(R.string.query_search_keyword_here)
        }

        // The refresh callback is a RefreshListener tied to this fragment with index 3.
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 3))

        binding.recyclerTags.adapter = tagAdapter

        binding.recyclerResults.apply {
            adapter = resultAdapter
            // With clipToPadding off, items scroll into the bottom padding added by the
            // navigation-bar insets instead of being cut off at its edge.
            clipToPadding = false
            applyNavigationBarInsets(false)
        }

        binding.recyclerSearch.apply {
            adapter = searchAdapter
            // Only the search list gets the load-more listener; the tags and results lists have
            // none.
            addOnScrollListener(LoadMoreScrollListener(this@CommunitySearchFragment, 10))
            clipToPadding = false
            applyNavigationBarInsets(true)
        }

        // The first emission of textChanges is dropped, so only later edits reach the collectors.
        // Each edit reaches the query step as it comes (onEach passes the text on: the step returns
        // Unit). The submit step runs only after 300 ms without a new edit, and mapLatest cancels
        // it for stale text. Collection ends with the view lifecycle.
        binding.editSearch.textChanges()
            .drop(1)
            .onEach(SearchQueryCollector(this, null) as suspend (String) -> Unit)
            .debounce(300L)
            .mapLatest(SearchSubmitCollector(this, null) as suspend (Any?) -> Any?)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The search bar's second view, the search button and the two icons share
        // CommunitySearchClickListener, told apart by index: 0, 1, and 2 for both icons, so the
        // icons act alike.
        binding.searchButton.setOnClickListener(CommunitySearchClickListener(this, 1))

        for (view in listOf(binding.iconLeft, binding.iconRight)) {
            view.setOnClickListener(CommunitySearchClickListener(this, 2))
        }

        // The help text is built once here, as the empty-state title and hint joined by a newline.
        binding.helpText.text = getString(R.string.community_search_empty_title) + "\n" + getString(R.string.community_search_empty_hint)
    }

    override fun observeState() {
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed, not when the fragment is. The index (0 to 3) matches each observer to its
        // LiveData.
        viewModel.results.observe(viewLifecycleOwner, Observer(SearchResultObserver(this, 0)))
        viewModel.events.observe(viewLifecycleOwner, Observer(SearchResultObserver(this, 1)))
        viewModel.loading.observe(viewLifecycleOwner, Observer(SearchResultObserver(this, 2)))
        viewModel.keyword.observe(viewLifecycleOwner, Observer(SearchResultObserver(this, 3)))

        // Both coroutines run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollectLauncher(this, null))

        viewLifecycleOwner.lifecycleScope.launch(block = SecondaryCollectLauncher(this, null))
    }

    override fun onRetry() {
    }

    override fun onItemClick(community: CommunityItem) {
        // The query is cleared before the destination check, so it is emptied even when the
        // navigation below is skipped.
        viewModel.currentQuery = ""

        // Navigate only while the search screen is the current destination
        val navController = findNavController()
        // On a double tap, the first click moves to communityFragment, so the second click sees
        // another current destination and does nothing.
        if (navController.currentDestination?.id == R.id.commnuity_Search) {
            val bundle = Bundle().apply {
                putLong("communityId", community.id)
                // Along with the id, the community screen receives a fixed fromChannel value of
                // 103.
                putInt("fromChannel", 103)
            }
            navController.navigate(R.id.communityFragment, bundle, null)
        }
    }
}
