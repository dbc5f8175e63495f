/*
 * Lists the comments in one community's history tab, using a paging CommentAdapter fed by
 * MyCommunityHistoryCommentTabViewModel. The community id comes from the navigation arguments and
 * is given to the view model in onCreateView, before the base class creates the view. Paging data
 * is submitted against the view lifecycle. Two collectors on the adapter's load state drive the
 * list's visibility and the pull-to-refresh spinner. Pulling down asks the adapter to load again.
 */
package kr.landebex.solroro.community.home.mine.commentTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import commenthistory.BaseListFragment
import commenthistory.CommentAdapter
import commenthistory.CommentTabListener
import commenthistory.MyCommunityHistoryCommentTabViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.landebex.solroro.databinding.MyValriTraCommentTabFragmentBinding
import kr.landebex.solroro.extension.ui.setOverScrollEnabled
import kr.landebex.solroro.extension.ui.setVisible
import navargs.MyCommunityHistoryCommentTabFragmentArgs

class MyValriTraCommentTabFragment :
    BaseListFragment<MyValriTraCommentTabFragmentBinding, MyCommunityHistoryCommentTabViewModel>(),
    CommentTabListener {

    private val navArgs by navArgs<MyCommunityHistoryCommentTabFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are first read in onCreateView, when the fragment already
     * has its arguments.
     */
    val communityId: Long by lazy { navArgs.communityId }
    private val commentAdapter by lazy { CommentAdapter(listener = this) }

    override fun observeData() {
        viewModel.comments.observe(viewLifecycleOwner) {
            // Each new PagingData replaces the previous one, and its loading follows the view
            // lifecycle.
            commentAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // The list stays visible while a refresh is loading and once the comments have loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished handling of an older load state when a newer one
            // arrives.
            commentAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    binding.list.setVisible(true)
                } else if (loadState.append.endOfPaginationReached) {
                    binding.list.setVisible(true)
                } else {
                    binding.list.setVisible(true)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            commentAdapter.loadStateFlow.collectLatest {
                // The spinner shows only while a refresh is loading, so it hides once that load
                // finishes or fails.
                binding.refresh.isRefreshing = it.refresh is LoadState.Loading
            }
        }
    }

    override fun setupList() {
        binding.list.run {
            adapter = commentAdapter
            // Lets rows draw into the list's padding while scrolling.
            clipToPadding = false

            setOverScrollEnabled(false)

            addItemDecoration(object : RecyclerView.ItemDecoration() {
            })
        }
        binding.refresh.setOnRefreshListener {
            // Starts a new load; the spinner then follows the refresh load state collected in
            // observeData.
            commentAdapter.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before super.onCreateView, so the id is already on the view model when the base
        // class creates the view.
        viewModel.communityId = communityId
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MyValriTraCommentTabFragmentBinding =
        MyValriTraCommentTabFragmentBinding::inflate

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
