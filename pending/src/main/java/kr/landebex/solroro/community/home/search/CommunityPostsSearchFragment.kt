/*
 * Shows post search results for one community. Each edit in the search box writes the keyword into
 * the view model's query LiveData, which the view model debounces before running the search.
 * Results come back through the posts LiveData into CommunityPostAdapter and the empty-state
 * image. Many triggers re-run the same current query through searchIfQueryPresent: swipe, submit,
 * the "REFRESH_REQUEST" fragment result, the update and block flows, and navigation results.
 * Picking a post's option sets selectedPost, and a collector turns that into navigation. Every
 * observer and collector is bound to the view lifecycle, so all of them stop when the view is
 * destroyed.
 */
package kr.landebex.solroro.community.home.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import base.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import databinding.CommunityPostsSearchFragmentBinding

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.community.CommunityActivationViewModel
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.extension.ui.setLightStatusBar
import kr.landebex.solroro.extension.ui.setNavResultListener
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared

import postlist.CommunityPostAdapter

import postsearch.CommunityPostsSearchFragmentArgs

@AndroidEntryPoint
internal class CommunityPostsSearchFragment :
    BaseFragment(R.layout.community_posts_search_fragment, 10) {

    /**
     * Assigned at 156 before any other use in onViewCreated, so every access below sees this
     * view's binding.
     */
    internal var binding by autoCleared<CommunityPostsSearchFragmentBinding>()

    private val searchViewModel: CommunityPostsSearchViewModel by viewModels()

    private val mainViewModel: MainActivityViewModel by activityViewModels()

    private val communityActivationViewModel: CommunityActivationViewModel by activityViewModels()

    private val args: CommunityPostsSearchFragmentArgs by navArgs()

    private val headerAdapter by lazy {
        LoadingStateAdapter(swipeRefreshListener = { searchViewModel.searchIfQueryPresent() })
    }

    private val footerAdapter by lazy {
        LoadingStateAdapter(swipeRefreshListener = { searchViewModel.searchIfQueryPresent() })
    }

    /**
     * The option click only stores the post; the collector at 268 does the navigation, which keeps
     * navigation tied to the view lifecycle.
     */
    private val adapter by lazy {
        CommunityPostAdapter(
            postOptionClickListener = { post ->
                searchViewModel.selectedPost.value = post
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CommunityPostsSearchFragmentBinding.bind(view)

        // Bottom navigation is hidden based on the destination currently on top, and only when the
        // host is MainActivity.
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            (activity as? MainActivity)?.also {
                it.hideBottomNavOnStackChange(navBackStackEntry.destination)
            }
        }

        setLightStatusBar(true)

        val swipe = binding.swipe
        // The spinner is cleared right away; while a search actually runs, the searchingFlow
        // collector at 263 sets it from the view model's busy flag.
        swipe.setOnRefreshListener {
            searchViewModel.searchIfQueryPresent()
            swipe.isRefreshing = false
        }

        with(binding) {
            root.applyStatusBarInsets(false)

            binding.toolbar.apply {
                (ivLeft as ImageView).setOnClickListener { findNavController().popBackStack() }
                tvTitle.text = getString(R.string.community_post_search_title)
            }

            recyclerView.apply {
                adapter = this@CommunityPostsSearchFragment.adapter

                // With no item animator, replacing the whole result list does not play change
                // animations on every row.
                itemAnimator = null

                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Each scroll callback hands the listener object itself to the
                            // activity view model, not dx or dy.
                            mainViewModel.scrollEventHandler(this)
                        }
                    }
                )

                setClipToPadding(false)
                applyNavigationBarInsets(true)
            }

            // The first emission is the current text, not an edit
            editSearch.textChanges()
                .drop(1)
                .onEach { keyword ->
                    cancel.isVisible = keyword.isNotEmpty()
                    // Cancel appears for any text, but submit needs a non-blank keyword: "  "
                    // shows cancel and keeps submit disabled. The view model's debounced path
                    // checks only isNotEmpty, so it still receives the spaces.
                    submit.isEnabled = keyword.trim().isNotEmpty()
                }
                .onEach { keyword ->
                    searchViewModel.queryLiveData.value = keyword.toString()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Clearing emits an empty keyword through the flow above, which hides cancel and,
            // through the query, makes the view model publish an empty list.
            cancel.setOnClickListener {
                editSearch.text.clear()
            }

            submit.setOnClickListener {
                searchViewModel.searchIfQueryPresent()
            }

            goBackSearch.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        (activity as? MainActivity)?.supportFragmentManager?.setFragmentResultListener(
            "REFRESH_REQUEST",
            this,
        ) { _, _ ->
            searchViewModel.searchIfQueryPresent()
        }

        // Captured once so the observer writes to the binding of this view instance.
        val searchBinding = binding
        searchViewModel.posts.observe(viewLifecycleOwner) { posts ->
            adapter.submitList(posts)
            // An empty list, including the one published for an empty query, shows the empty
            // image.
            searchBinding.emptyImage.isVisible = posts.isEmpty()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The shared flow has no replay, so messages emitted while no view is collecting are
            // not shown later.
            searchViewModel.eventFlow.collect { messageId ->
                Toast.makeText(requireContext(), messageId, Toast.LENGTH_SHORT).show()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.updateFlow.collect {
                searchViewModel.searchIfQueryPresent()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.blockFlow.collect {
                searchViewModel.searchIfQueryPresent()
            }
        }

        // A deleted post is dropped from the current list locally, with no new request; the other
        // two results re-run the search instead.
        setNavResultListener(2131362422, "DELETE_POST_ID_KEY", searchViewModel::removePostById)
        setNavResultListener(2131362422, "UPDATE_POST_KEY") { _: Any ->
            searchViewModel.searchIfQueryPresent()
        }
        setNavResultListener(2131362422, "BLOCK_USER_ID_KEY") { _: Long ->
            searchViewModel.searchIfQueryPresent()
        }

        // Only the refresh spinner reacts to errors here; the 100 ms debounce in the view model
        // merges a burst of errors into one callback.
        searchViewModel.errorString.observe(viewLifecycleOwner) {
            binding.swipe.isRefreshing = false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.searchingFlow.collect { isSearching ->
                binding.swipe.isRefreshing = isSearching
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The null start value of selectedPost is skipped, so navigation happens only after a
            // post's option is clicked.
            searchViewModel.selectedPostFlow.filterNotNull().collect { post ->
                val action =
                    CommunityPostsSearchFragmentDirections
                        .actionCommunitiesHomeFragmentToPostOptionController(post)
                findNavController().navigate(action)
            }
        }
    }
}
