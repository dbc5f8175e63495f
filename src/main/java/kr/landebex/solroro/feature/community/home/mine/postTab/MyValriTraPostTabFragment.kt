/*
 * Shows the user's own posts as one tab of the history screen and works through the view model of
 * that parent fragment. onViewCreated binds the view, sets up the list, and starts three
 * collectors tied to the view lifecycle. The posts flow fills the adapter. Each pagingTrigger
 * emission stops the pull-to-refresh spinner. selectedItemFlow opens a tapped post and is then
 * cleared. A pull on the list calls refreshPosts on the shared view model, and the spinner waits
 * for the next pagingTrigger value.
 */
package kr.landebex.solroro.feature.community.home.mine.postTab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import app.cydeto.CydeToBase
import app.community.history2.PostAdapterProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.MyValriTraPostTabFragmentBinding
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel
import kr.landebex.solroro.util.autoCleared
import torrevel.PostListAdapter

class MyValriTraPostTabFragment :
    CydeToBase(R.layout.my_community_history_post_tab_fragment, 5) {

    //region Fields
    // Shares the view model of the parent history screen
    val viewModel by viewModels<MyValriTraViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    private val accountViewModel by activityViewModels<MainActivityViewModel>()

    /** A deleted post also leaves the home tab's popular posts (PostAdapterProvider reloads them). */
    val homePopularPostsViewModel by activityViewModels<HomePopularPostsViewModel>()

    /**
     * Set in onViewCreated, and every read below happens in callbacks started from the view
     * lifecycle, so none runs before it is assigned.
     */
    private var binding by autoCleared<MyValriTraPostTabFragmentBinding>()

    /**
     * Created on first use in onViewCreated and kept for the fragment's lifetime, so a recreated
     * view reuses the same adapter. The cast throws ClassCastException if the provider returns any
     * other adapter type.
     */
    private val postAdapter by lazy { PostAdapterProvider(PostAdapterProvider.TYPE_ADAPTER, this)() as PostListAdapter }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the setup below and before the collectors start, since observeState
        // writes to the binding.
        binding = MyValriTraPostTabFragmentBinding.bind(view)

        binding.recyclerView.apply {
            adapter = postAdapter
            // Items can scroll into the padding that the inset call below adds, instead of being
            // cut off above it.
            clipToPadding = false
            applyNavigationBarInsets(false)
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        binding.swipeRefreshLayout.setOnRefreshListener { refreshPosts() }

        // Each collector needs its own coroutine because collect suspends until cancelled, so a
        // second collect in the same coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launch { observePosts() }

        viewLifecycleOwner.lifecycleScope.launch { observeState() }
        viewLifecycleOwner.lifecycleScope.launch { observeEvents() }
    }

    /**
     * Collection stops when the view drops below STARTED and restarts from the flow's current
     * value when it returns.
     */
    private suspend fun observePosts() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.posts.collect { posts ->
            postAdapter.submitList(posts)
        }
    }

    /** The spinner of a pull-to-refresh stops when its load ends, with the list or a failure. */
    private suspend fun observeState() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Any emission stops the spinner, including the null that the parent screen writes back
        // after handling an error.
        viewModel.pagingTrigger.collect { binding.swipeRefreshLayout.isRefreshing = false }
    }

    /**
     * A tapped post that still exists opens its screen, only while the history is the current
     * destination; the selection is cleared either way, so it opens once.
     */
    private suspend fun observeEvents() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.selectedItemFlow.collect { selected ->
            val (communityId, postId) = selected ?: return@collect
            val navController = findNavController()
            if (navController.currentDestination?.id == R.id.myValriTraFragment) {
                navController.navigate(
                    R.id.actionGlobal_nav_community_posts_detail,
                    bundleOf("communityId" to communityId, "postId" to postId, "fromHome" to 103)
                )
            }
            // Cleared even when navigation was skipped, so a stale selection does not open the
            // post later.
            viewModel.selectedItemFlow.value = null
        }
    }

    /**
     * The spinner set by the pull stays on until observeState sees the next pagingTrigger value.
     */
    private fun refreshPosts() = viewModel.refreshPosts()

    companion object

}
