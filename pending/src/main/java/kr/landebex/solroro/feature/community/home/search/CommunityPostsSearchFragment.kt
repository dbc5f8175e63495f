package kr.landebex.solroro.feature.community.home.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.b0_2
import clicklisteners.BindingClickListener
import com.applovin.exoplayer2.a.j_2
import databinding.CommunityPostsSearchFragmentBinding
import app.cydeto.CydeToBase
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.setEnabledState
import kr.landebex.solroro.extension.ui.setLightStatusBar
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.feature.community.CommunityActivationViewModel
import kr.landebex.solroro.util.autoCleared
import torrevel.PostListAdapter
import postobservers.PostsObserverCallback
import app.community.search.CommunityPostsSearchClickListener
import app.community.search.CommunityPostsSearchFragmentArgs
import app.community.search.FragmentActionAdapter
import app.community.search.PostDetailHandler
import postsearch.PostsFetchCollector
import postsearch.PostsLoadCollector
import postsearch.PostsSearchLazyInitializer
import postsearch.ScrollStateCollector
import postsearch.SearchTextForwarder
import postsearch.SearchTextViewUpdater
import postsearch.SearchedStateCollector
import postsearch.WriteClickCollector
import resultlisteners.FragmentResultCallback

class CommunityPostsSearchFragment : CydeToBase(R.layout.community_posts_search_fragment, 10) {

    /**
     * Assigned in onViewCreated; read it only after that call.
     */
    var binding: CommunityPostsSearchFragmentBinding by autoCleared()

    val viewModel: CommunityPostsSearchViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val communityActivationViewModel: CommunityActivationViewModel by activityViewModels()
    private val navArgs: CommunityPostsSearchFragmentArgs by navArgs()

    /**
     * Adapters are built on first use, not when the fragment is constructed.
     */
    private val headerAdapter by lazy(PostsSearchLazyInitializer(this, 0))

    private val emptyAdapter by lazy(PostsSearchLazyInitializer(this, 1))

    private val postAdapter by lazy(PostsSearchLazyInitializer(this, 2))

    companion object {
        // These keys must match the ones the result sender writes under, or the handlers below
        // never fire.
        const val REQUEST_DELETE_POST_ID_KEY = "DELETE_POST_ID_KEY"
        const val REQUEST_UPDATE_POST_KEY = "UPDATE_POST_KEY"
        const val REQUEST_BLOCK_USER_ID_KEY = "BLOCK_USER_ID_KEY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommunityPostsSearchFragmentBinding.bind(view)
        val entry = findNavController().i()
        // Skipped when no entry is returned or the host is not MainActivity.
        if (entry != null) {
            (activity as? MainActivity)?.updateNavigationState(entry.j)
        }
        setLightStatusBar(true)
        val swipeRefresh = binding.swipeRefresh
        swipeRefresh.setOnRefreshListener(j_2(1, this, swipeRefresh))
        binding.root.setVisible(false)
        binding.toolbar.apply {
            secondView.setOnClickListener(CommunityPostsSearchClickListener(this@CommunityPostsSearchFragment, 0))
            titleText.text = getString(R.string.post_search_title)
        }

        binding.postRv.run {
            // The cast throws if the initializer at index 2 returns anything other than a
            // PostListAdapter.
            adapter = postAdapter as PostListAdapter
            // With no animator, list updates redraw items without change animations.
            itemAnimator = null
            h(b0_2(this@CommunityPostsSearchFragment, 9))
            // Lets items draw into the list's padding while scrolling.
            clipToPadding = false
            setEnabledState(true)
        }

        // 검색바
        binding.editSearch.textChanges()
            .drop(1)
            .onEach(SearchTextViewUpdater(binding))
            .onEach(SearchTextForwarder(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.clearSearchIv.setOnClickListener(BindingClickListener(20, binding, this))

        binding.searchBtn.setOnClickListener(CommunityPostsSearchClickListener(this, 1))

        binding.writeBtn.setOnClickListener(CommunityPostsSearchClickListener(this, 2))

        (activity as? MainActivity)?.supportFragmentManager?.setFragmentResultListener(
            "REFRESH_REQUEST", this, FragmentResultCallback(this, 2)
        )

        viewModel.posts.observe(viewLifecycleOwner, Observer(PostsObserverCallback(3, binding, this)))

        // These collectors run in the view's scope: cancelled on view destruction and started
        // again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch(block = PostsLoadCollector(this))
        viewLifecycleOwner.lifecycleScope.launch(block = PostsFetchCollector(this))
        viewLifecycleOwner.lifecycleScope.launch(block = WriteClickCollector(this))

        // All three results are read under the same id; only the key chooses the handler.
        observeNavigationResult(2131362420, REQUEST_DELETE_POST_ID_KEY, PostDetailHandler(viewModel, 0))
        observeNavigationResult(2131362420, REQUEST_UPDATE_POST_KEY, FragmentActionAdapter(this, 0))
        observeNavigationResult(2131362420, REQUEST_BLOCK_USER_ID_KEY, PostDetailHandler(viewModel, 1))

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(FragmentActionAdapter(this, 1)))

        viewLifecycleOwner.lifecycleScope.launch(block = ScrollStateCollector(this))
        viewLifecycleOwner.lifecycleScope.launch(block = SearchedStateCollector(this))
    }
}
