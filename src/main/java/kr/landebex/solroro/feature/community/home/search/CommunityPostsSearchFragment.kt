/*
 * Shows one community's posts with a search bar. Text typed after the bar's first emission goes to
 * the view model's searchQuery and shows the clear icon when it isn't blank; the view model's
 * posts LiveData fills PostListAdapter and reveals the root, which stays hidden until the first
 * list arrives. Tapping a post hides the keyboard and runs SearchRangeLoader, and the scrollState
 * and isSearched collectors open the post or show a gone-post dialog. Results from other screens,
 * keyed by the companion constants, remove a post, reload, or drop a blocked writer's posts from
 * the shown list.
 */
package kr.landebex.solroro.feature.community.home.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LoadMoreScrollListener
import app.listener.ClickListener
import app.ui.compose4.setSystemBarsAppearance
import databinding.CommunityPostsSearchFragmentBinding
import app.cydeto.CydeToBase
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.setEnabled as setEnabledState
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.feature.community.CommunityActivationViewModel
import kr.landebex.solroro.util.autoCleared
import torrevel.PostListAdapter
import app.community.search.CommunityPostsSearchFragmentArgs
import app.community.search.SearchRangeLoader
import app.community2.CommunityPostItem
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.hideKeyboard

class CommunityPostsSearchFragment : CydeToBase(R.layout.community_posts_search_fragment, 10) {

    var binding: CommunityPostsSearchFragmentBinding by autoCleared()

    val viewModel: CommunityPostsSearchViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val communityActivationViewModel: CommunityActivationViewModel by activityViewModels()
    private val navArgs: CommunityPostsSearchFragmentArgs by navArgs()

    /**
     * headerAdapter is the communityId navigation argument and emptyAdapter is myGrade; both are
     * read lazily on first use.
     */
    private val headerAdapter by lazy { navArgs.communityId }

    private val emptyAdapter by lazy { navArgs.myGrade }

    /**
     * Built once per fragment instance and reattached to each new view. The tap lambda reads
     * binding when the tap happens, so it always uses the current view. Because the type is Any,
     * every use casts it back to PostListAdapter.
     */
    private val postAdapter: Any by lazy {
        // A post's tap checks that it still stands (SearchRangeLoader), then opens it (the scrollState collector below).
        PostListAdapter(Glide.with(this), null, { post: CommunityPostItem ->
            binding.editSearch.hideKeyboard()
            viewModel.viewModelScope.launch { viewModel.SearchRangeLoader(headerAdapter, post.id) }
        }, null, null, false, viewModel.timeZoneProvider.loadSettings(), 0)
    }

    companion object {
        /**
         * Other screens must set their navigation results under exactly these strings for the
         * observers at the end of onViewCreated to fire.
         */
        const val REQUEST_DELETE_POST_ID_KEY = "DELETE_POST_ID_KEY"
        const val REQUEST_UPDATE_POST_KEY = "UPDATE_POST_KEY"
        const val REQUEST_BLOCK_USER_ID_KEY = "BLOCK_USER_ID_KEY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any use of binding below. autoCleared releases it when the view is
        // destroyed.
        binding = CommunityPostsSearchFragmentBinding.bind(view)
        // The back stack entry can be null, and the bottom inset is applied only when it exists.
        val entry = findNavController().currentBackStackEntry
        if (entry != null) {
            (activity as? MainActivity)?.applyBottomInsetToFragment(entry.destination.id)
        }
        requireActivity().window.setSystemBarsAppearance(true)
        val swipeRefresh = binding.swipeRefresh
        swipeRefresh.setOnRefreshListener {
            viewModel.loadPosts()
            // The spinner is cleared right away, and the postFetchedEvent collector clears it
            // again once a fetch reports back.
            swipeRefresh.isRefreshing = false
        }
        // Kept hidden until the posts observer receives its first list.
        binding.root.setVisible(false)
        binding.toolbar.apply {
            secondView.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            titleText.text = getString(R.string.post_search_title)
        }

        binding.postRv.run {
            adapter = postAdapter as PostListAdapter
            itemAnimator = null
            addOnScrollListener(LoadMoreScrollListener(this@CommunityPostsSearchFragment, 9))
            clipToPadding = false
            setEnabledState(true)
        }

        // 검색바
        binding.editSearch.textChanges()
            .drop(1)
            .onEach { binding.clearSearchIv.isVisible = !it.isNullOrBlank() }
            .onEach { viewModel.searchQuery.value = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.clearSearchIv.setOnClickListener(ClickListener(20, binding, this))

        // Searches immediately, skipping the view model's 300 ms query debounce.
        binding.searchBtn.setOnClickListener { viewModel.loadPosts() }

        // writeClickedFlow has no replay, so a click is delivered only if the writeClickedEvent
        // collector below is active.
        binding.writeBtn.setOnClickListener { viewModel.viewModelScope.launch { viewModel.writeClickedFlow.emit(Unit) } }

        (activity as? MainActivity)?.supportFragmentManager?.setFragmentResultListener(
            "REFRESH_REQUEST", this
        ) { _, _ -> viewModel.loadPosts() }

        viewModel.posts.observe(viewLifecycleOwner, Observer { posts ->
            (postAdapter as PostListAdapter).submitList(posts)
            // Runs on every emission, including an empty list, so the screen shows up even when
            // nothing matches.
            binding.root.setVisible(true)
        })

        // Each postLoadedEvent refreshes the activity-scoped activation state that other screens
        // share.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.postLoadedEvent.collect { communityActivationViewModel.refresh() } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.postFetchedEvent.collect { binding.swipeRefresh.isRefreshing = false } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.writeClickedEvent.collect {
                // The write screen of this community: a new post (postId -1) in no category yet.
                findNavController().navigate(R.id.actionGlobal_nav_community_write_post, bundleOf("communityId" to headerAdapter, "postId" to -1L,
                    "myGrade" to emptyAdapter, "postCategory" to "None"))
            }
        }

        observeNavigationResult(R.id.communityPostsSearchFragment, REQUEST_DELETE_POST_ID_KEY, viewModel::removePost)
        // The payload is ignored; any update result triggers a full reload.
        observeNavigationResult<Any?>(R.id.communityPostsSearchFragment, REQUEST_UPDATE_POST_KEY) { viewModel.loadPosts() }
        // Filters locally instead of reloading. The searchedList change reaches the adapter
        // through the posts LiveData.
        observeNavigationResult<Long>(R.id.communityPostsSearchFragment, REQUEST_BLOCK_USER_ID_KEY) { userId ->
            viewModel.searchedList.update { posts -> posts.filterNot { it.writerId == userId } }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { mainViewModel.handleError(it) })

        viewLifecycleOwner.lifecycleScope.launch {
            // The tapped post (community id, post id) opens only while this screen is the current destination; the
            // selection is cleared either way, so it does not open again when collected again.
            viewModel.scrollState.collect { selected ->
                val (communityId, postId) = selected as? Pair<*, *> ?: return@collect
                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.communityPostsSearchFragment) {
                    // For example, Pair(5L, 42L) opens post 42 of community 5 with fromHome set to
                    // 103.
                    navController.navigate(R.id.actionGlobal_nav_community_posts_detail, bundleOf("communityId" to communityId, "postId" to postId, "fromHome" to 103))
                }
                // Writing null re-emits to this collector, and the Pair check drops that value.
                viewModel.scrollStateFlow.value = null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A tapped post that no longer stands (it left the list): a dialog tells it.
            viewModel.isSearched.collect { gone ->
                if (gone) {
                    TitleDialog(getString(R.string.community_post_gone)).show(childFragmentManager, null)
                    // Resetting to false lets a later true emit again, because a StateFlow skips
                    // values equal to its current one.
                    viewModel.isSearchedFlow.value = false
                }
            }
        }
    }
}
