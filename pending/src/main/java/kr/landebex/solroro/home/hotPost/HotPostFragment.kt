/*
 * Shows a list of hot posts that is fed by the view model's hotPostResultState and grows through
 * loadNextPage when it is scrolled to its end. A refresh can come from the pull-to-refresh
 * gesture, from a "REFRESH_REQUEST" fragment result on the activity's fragment manager, or from
 * any emission of refreshIsActivate. The first two of these also scroll back to the top.
 * Navigation results for deleted or updated posts are passed to the view model, and a post click
 * goes to selectPost unless the view model is loading.
 */
package kr.landebex.solroro.home.hotPost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentDrawHotPostBinding

import hotpost.HotPostViewModel
import hotpost.PostAdapter
import hotpost.PostEventListener

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import kr.landebex.solroro.R
import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.setBottomSystemBarHeightPadding
import kr.landebex.solroro.extension.ui.setTopSystemBarHeightPadding

import post.Post

@AndroidEntryPoint
class HotPostFragment : BaseFragment<FragmentDrawHotPostBinding, HotPostViewModel>(),
    PostEventListener {

    /**
     * Created on first access and kept for the fragment instance, so it outlives a recreated view;
     * the fragment itself is the click listener.
     */
    val adapter: PostAdapter by lazy { PostAdapter(this) }

    override fun initObserver() {
        getBaseViewModel().hotPostResultState.observe(viewLifecycleOwner) { posts ->
            adapter.submitList(posts)
        }
        // The fragment is the lifecycle owner, so results arrive only while it is at least STARTED
        // and the listener is dropped when it is destroyed; registering the same key again
        // replaces the earlier listener.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "REFRESH_REQUEST",
            this,
            createPostFragmentResultListener(),
        )
        observeNavigationResult(2131362687, "DELETE_POST_ID_KEY", getBaseViewModel()::removePost)
        observeNavigationResult(2131362687, "UPDATE_POST_KEY") { post: Post ->
            getBaseViewModel().updatePost(post)
        }

        // Every value emitted triggers a full refresh, but only while the view is at least
        // STARTED; leaving that state cancels the collection and returning to it starts it again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getBaseViewModel().refreshIsActivate.collectLatest {
                    getBaseViewModel().refresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getBaseViewModel().memberProfile.collectLatest {
                    this@HotPostFragment.getBaseViewModel().setMyInformation(
                        id = it.id,
                        name = it.name,
                        image = it.image,
                    )
                }
            }
        }
    }

    override fun initView() {
        // Lets LiveData used in the layout's binding expressions update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = getBaseViewModel()

        val toolbar = binding.toolbar

        toolbar.back.setOnClickListener {
            findNavController().navigateUp()
        }

        toolbar.txtTitle.text = getString(R.string.mypage_menu4)

        binding.root.setTopSystemBarHeightPadding(false)

        binding.refreshHotpostList.setOnRefreshListener(createPostFragmentResultListener())

        val rc = binding.rcHotpostImage

        rc.adapter = adapter
        // Lets items scroll into the bottom padding set on the next line instead of being clipped
        // at it.
        rc.setClipToPadding(false)
        rc.setBottomSystemBarHeightPadding(true)

        binding.rcHotpostImage.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false once the list can move no further down, so
                    // any scroll state change at the end, such as a fling settling, asks for the
                    // next page.
                    if (!recyclerView.canScrollVertically(1)) {
                        getBaseViewModel().loadNextPage()
                    }
                }
            },
        )
    }

    override fun onPostClick(item: Post) {
        // A post that has both flags set is not opened
        if (!item.isPrivate || !item.isBlocked) {
            val viewModel = getBaseViewModel()
            val postId = item.id
            val memberId = item.memberId
            // Clicks are ignored while isLoading is true.
            if (!viewModel.isLoading.value) {
                // Launched on the view model's scope, so the selection keeps running even if the
                // view is destroyed in the meantime.
                viewModel.viewModelScope.launch {
                    viewModel.selectPost(postId, memberId)
                }
            }
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawHotPostBinding =
        FragmentDrawHotPostBinding::inflate

    // Used both for the refresh request result and for the pull-to-refresh gesture
    private fun createPostFragmentResultListener() =
        object : FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
            // The result bundle is not read; a fragment result is handled exactly like a
            // pull-to-refresh.
            override fun onFragmentResult(requestKey: String, result: Bundle) {
                onRefresh()
            }

            override fun onRefresh() {
                getBaseViewModel().refresh()
                // DEFAULT_INDEX is 0, so after a refresh the list jumps back to its first item.
                binding.rcHotpostImage.scrollToPosition(DEFAULT_INDEX)
                // The spinner is cleared right after refresh() is called, not when new data
                // arrives.
                binding.refreshHotpostList.isRefreshing = false
            }
        }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
