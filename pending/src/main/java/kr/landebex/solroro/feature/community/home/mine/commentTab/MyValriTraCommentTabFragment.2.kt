// The first commit's MyValriTraCommentTabFragment.kt, on app/community/history (BaseCydeTo, CommunityCommentsViewModel,
// the compiled collectors and adapter over about 35 minified names); built in source form as MyValriTraCommentTabFragment.kt.
// Kept verbatim.
package kr.landebex.solroro.feature.community.home.mine.commentTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.d_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LoadMoreScrollListener
import app.community.history.BaseCydeTo
import app.community.history.CommentCountLifecycleLauncher
import app.community.history.CommentTabBindingInflater
import app.community.history.CommentTabLifecycleLauncher
import commenttab.CommentTabListener
import app.community.history.CommentTabProvider
import app.community.history.CommunityCommentsAdapter
import app.community.history.CommunityCommentsViewModel
import common.FragmentCallback
import dagger.hilt.android.AndroidEntryPoint
import databinding.MyCommunityHistoryCommentTabBinding
import app.valritra.MyValriTraFragmentArgs
import kotlinx.coroutines.launch
import kr.landebex.solroro.extension.ui.applyBottomPadding

@AndroidEntryPoint
class MyValriTraCommentTabFragment : BaseCydeTo<MyCommunityHistoryCommentTabBinding, CommunityCommentsViewModel>(),
    CommentTabListener {

    val navArgs: MyValriTraFragmentArgs by navArgs()
    /**
     * Initialized on first read, which happens in onCreateView, and cached for the fragment's
     * lifetime; the adapter below is built the same lazy way.
     */
    val communityId: Long by lazy(CommentTabProvider(this, 0))
    val adapter: CommunityCommentsAdapter by lazy(CommentTabProvider(this, 1))

    override fun observeState() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed, and
        // the fragment, which outlives its view, gets no callbacks without one.
        viewModel.comments.observe(viewLifecycleOwner, Observer(FragmentCallback(this, 2)))

        // Both collectors run in the view's lifecycle scope and are cancelled with the view; they
        // are launched side by side, with no order between them once they run.
        viewLifecycleOwner.lifecycleScope.launch(block = CommentTabLifecycleLauncher(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = CommentCountLifecycleLauncher(this, null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model gets the id before super.onCreateView runs, so it is set before the base
        // class creates the view; reading communityId here runs its lazy initializer.
        viewModel.communityId = communityId
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, MyCommunityHistoryCommentTabBinding> = CommentTabBindingInflater

    override fun setupViews() {
        val commentsAdapter = adapter
        val recyclerView = getBinding().rvComments
        recyclerView.adapter = commentsAdapter
        // With clipToPadding off, rows scroll through the bottom padding instead of being cut at
        // its edge.
        recyclerView.clipToPadding = false
        recyclerView.applyBottomPadding(false)

        getBinding().rvComments.addOnScrollListener(LoadMoreScrollListener(this, 4))

        // The binding is read once, so the refresh listener keeps this same binding along with the
        // fragment.
        val refreshBinding = getBinding()
        refreshBinding.srlRefresh.setOnRefreshListener(d_2(23, this, refreshBinding))
    }
}
