/*
 * Shows one community's photo posts in a paged list driven by CommunityPhotoPostsViewModel.
 * onViewCreated binds the views and hands the id argument to the view model before the first
 * fetch. It then wires several refresh triggers to fetchPosts: swipe, an activity-level fragment
 * result, an update navigation result and the shared refreshHome flow. View-model LiveData and
 * flows feed the adapter, spinner, toasts, navigation and join rewards, all scoped to the view
 * lifecycle. onDetach restores the system bars and posts an empty "REFRESH_REQUEST" result to the
 * activity's fragment manager.
 */
package kr.landebex.solroro.feature.community.home.photo

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityPhotoPostsFragmentBinding
import kr.landebex.solroro.util.autoCleared

import kr.landebex.solroro.extension.ui.observeNavigationResult

import photos.BaseCommunityPhotoPostsFragment
import app.galnenor.sync.CommunityPhotoPostsFragmentArgs
import photos.CommunityPhotoPostsViewModel
import photos.PhotoPostListener
import app.galnenor.sync.PhotoAdapter

import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import ui.resetSystemBars
import ui.setEdgeToEdge


class CommunityPhotoPostsFragment : BaseCommunityPhotoPostsFragment(), PhotoPostListener {
    var binding by autoCleared<CommunityPhotoPostsFragmentBinding>()
    val viewModel by viewModels<CommunityPhotoPostsViewModel>()
    private val mainViewModel by activityViewModels<MainActivityViewModel>()

    private val args by navArgs<CommunityPhotoPostsFragmentArgs>()
    /**
     * Read lazily from the communityId navigation argument despite its name, then given to the
     * view model in onViewCreated.
     */
    val userId: Long by lazy { args.communityId }
    private val adapter by lazy { PhotoAdapter(Glide.with(this), this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommunityPhotoPostsFragmentBinding.bind(view)
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.applyBottomInsetToFragment(destination.id)
        }
        setEdgeToEdge(true)
        binding.root.applyStatusBarInsets(false)
        binding.layoutToolbar.btnBack.setOnClickListener { findNavController().navigateUp() }
        val swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchPosts()
            // The spinner is cleared right away; the isRefreshing observer below may show it again
            // while the view model reports a refresh.
            swipeRefreshLayout.isRefreshing = false
        }

        // Must be set before fetchPosts and loadCommunity run below, since those calls come later
        // in this method.
        viewModel.userId = userId
        binding.rvPhotos.run {
            adapter = this@CommunityPhotoPostsFragment.adapter
            itemAnimator = null
            clipToPadding = false
            applyNavigationBarInsets(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Loads the next page once the list reaches its end
                    if (!recyclerView.canScrollVertically(1)) {
                        // onScrolled fires on every scroll event, so this can run several times
                        // while the list stays at its bottom.
                        viewModel.loadNextPage()
                    }
                }
            })
        }
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.fetchPosts()
        viewModel.loadCommunity()
        // Set only after the first fetch and community load have been started.
        viewModel.isInitialized = true
        (activity as? MainActivity)?.supportFragmentManager?.setFragmentResultListener(
            "REFRESH_REQUEST",
            this
        ) { _, bundle ->
            if (bundle.isEmpty) {
                // Only an empty bundle counts as a refresh request; the Bundle(0) sent from
                // onDetach matches this. The listener is tied to the fragment's lifecycle, not the
                // view's.
                viewModel.fetchPosts()
            }
        }
        viewModel.posts.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.isRefreshing.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // A deleted post is removed through deletePhoto with the returned id instead of refetching
        // the whole list.
        observeNavigationResult(R.id.communityPhotoPostsFragment, "DELETE_POST_ID_KEY", viewModel::deletePhoto)
        observeNavigationResult<Bundle>(R.id.communityPhotoPostsFragment, "UPDATE_POST_KEY") {
            viewModel.fetchPosts()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.refreshHome.collect { viewModel.fetchPosts() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Redraws every row, because an updated post may not change the list the adapter
            // compares.
            viewModel.postUpdated.collect { adapter.notifyDataSetChanged() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateEvent.collect { findNavController().navigate(it) }
        }
        // A join's reward goes to the callback the activity registered (its reward dialog).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.joinReward.collect { (activity as? MainActivity)?.showJoinReward(it) }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Paired with setEdgeToEdge(true) in onViewCreated; afterwards, an empty "REFRESH_REQUEST"
        // result asks any screen listening on the activity to refetch.
        resetSystemBars()
        (activity as? MainActivity)?.supportFragmentManager?.setFragmentResult("REFRESH_REQUEST", Bundle(0))
    }
}
