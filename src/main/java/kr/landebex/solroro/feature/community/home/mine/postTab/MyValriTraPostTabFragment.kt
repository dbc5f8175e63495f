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
import com.bumptech.glide.Glide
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
    private val postViewModel by viewModels<MyValriTraViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Scoped to the activity, so it is the same instance the other history screens get.
     */
    private val accountViewModel by activityViewModels<MainActivityViewModel>()

    private var binding by autoCleared<MyValriTraPostTabFragmentBinding>()

    // The user's posts, with the delete icon of the user's own list (showDelete).
    private val postAdapter by lazy {
        PostListAdapter(Glide.with(this), null, null, null, null, true, postViewModel.timeZoneProvider.current(), 0)
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = MyValriTraPostTabFragmentBinding.bind(view)

        binding.recyclerView.apply {
            adapter = postAdapter
            // Lets the last items scroll under the bottom padding instead of being clipped at it.
            clipToPadding = false
            applyNavigationBarInsets(false)
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Pull-to-refresh goes through the view model shared with the parent, so the parent screen
        // sees the refreshed posts too.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshPosts() }

        // One coroutine per stream because each collect suspends. The view lifecycle scope stops
        // them when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch { observePosts() }

        viewLifecycleOwner.lifecycleScope.launch { observeState() }
    }

    private suspend fun observePosts() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        postViewModel.posts.collect { posts ->
            postAdapter.submitList(posts)
        }
    }

    /** The spinner of a pull-to-refresh stops when its load ends, with the list or a failure. */
    private suspend fun observeState() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        postViewModel.pagingTrigger.collect { binding.swipeRefreshLayout.isRefreshing = false }
    }

    private fun refreshPosts() = postViewModel.refreshPosts()

    companion object

}
