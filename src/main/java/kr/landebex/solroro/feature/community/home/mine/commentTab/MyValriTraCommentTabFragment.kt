/*
 * Lists the user's comments in a RecyclerView fed from the parent fragment's MyValriTraViewModel.
 * onViewCreated requests a first load, then collects commentsFlow while the view is started and
 * hands each list to the inner ListAdapter. Reaching the bottom of the list calls
 * loadComments(true), and pull to refresh repeats loadComments(false). A row tap calls openPost,
 * and the row's delete icon calls showDeleteDialog, which leaves the deletion to the dialog's
 * callback.
 */
package kr.landebex.solroro.feature.community.home.mine.commentTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ItemPostListBinding
import app.checkout.ui.formatTimeSince
import app.community2.CommunityComment
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel

/**
 * Tab that lists the user's comments in a community (my activity's second tab, alarm/TabPagerAdapter kind 1): newest
 * first, the next page at the list's end; a comment's tap opens its post, its delete icon deletes it. Shares the
 * view model of the parent history screen.
 */
class MyValriTraCommentTabFragment : Fragment(R.layout.my_community_history_comment_tab) {

    /**
     * requireParentFragment throws if this tab is not nested in a fragment; the view model lives
     * as long as that parent, so it outlives this tab's view.
     */
    val viewModel by viewModels<MyValriTraViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Created once per fragment instance and attached to each new RecyclerView; being an inner
     * class, it can reach the fragment's dialogs and view model.
     */
    val adapter by lazy { CommunityCommentsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.srlRefresh)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvComments)
        recyclerView.adapter = adapter
        recyclerView.clipToPadding = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom, so every scroll
                // callback there, including the ones RecyclerView sends after layout, calls
                // loadComments(true) again.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadComments(true)
            }
        })
        refresh.setOnRefreshListener {
            // The spinner is hidden at once, while the reload finishes later.
            refresh.isRefreshing = false
            viewModel.loadComments(false)
        }
        // Runs on every view creation, so coming back to this tab with a new view repeats the same
        // load as pull to refresh.
        viewModel.loadComments(false)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return;
            // submitList diffs each new list against the one already shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commentsFlow.collect { adapter.submitList(it) }
            }
        }
    }

    /** A comment's tap: its post, while the history is the current destination; a deleted or reported post says so. */
    fun openPost(comment: CommunityComment) {
        // postDeleted is nullable, so only true counts; a post that is both deleted and reported
        // shows the deleted message.
        if (comment.postDeleted == true) return TitleDialog(getString(R.string.popup_deleted_post)).show(childFragmentManager, "TitleDialog")
        if (comment.postReported) return TitleDialog(getString(R.string.post_report_duplicated)).show(childFragmentManager, "TitleDialog")
        val navController = findNavController()
        // A tap while another destination is current, such as after an earlier tap has already
        // navigated, does nothing.
        if (navController.currentDestination?.id == R.id.myValriTraFragment) {
            navController.navigate(R.id.actionGlobal_nav_community_posts_detail,
                bundleOf("communityId" to comment.communityId, "postId" to comment.postId, "fromHome" to 103))
        }
    }

    fun showDeleteDialog(comment: CommunityComment) {
        // deleteComment runs only if the dialog calls back this lambda.
        CommunityDeleteDialog(getString(R.string.delete_comment_with_replies)) { viewModel.deleteComment(comment) }
            .show(childFragmentManager, "CommunityDeleteDialog")
    }

    /** The rows: the writer's picture, level and nickname, the time, the comment, its likes and the delete icon. */
    inner class CommunityCommentsAdapter : ListAdapter<CommunityComment, CommentViewHolder>(object : DiffUtil.ItemCallback<CommunityComment>() {
        /**
         * Rows are matched by id and redrawn when equals reports any change in content.
         */
        override fun areItemsTheSame(oldItem: CommunityComment, newItem: CommunityComment) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CommunityComment, newItem: CommunityComment) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CommentViewHolder(ItemPostListBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
            val item = getItem(position)
            val binding = holder.binding
            val context = binding.root.context
            // Glide requests are tied to this fragment's lifecycle, and the placeholder shows
            // while the picture loads.
            Glide.with(this@MyValriTraCommentTabFragment).load(item.writerThumbnailUrl).centerCrop().placeholder(R.drawable.img_profile_placeholder).into(binding.image)
            Glide.with(this@MyValriTraCommentTabFragment).load(item.writerLevelImage).into(binding.badge)
            // The row layout is shared with the post list: price holds the nickname, title the
            // elapsed time and subtitle the comment text.
            binding.price.text = item.writerNickName
            binding.title.text = formatTimeSince(context, item.createTime, viewModel.timeZoneProvider.current())
            binding.subtitle.text = item.content
            binding.count.text = item.likeCount.formatCount()
            binding.count.setCompoundDrawablesWithIntrinsicBounds(if (item.myLike) R.drawable.ic_post_like_on else R.drawable.ic_post_like_off, 0, 0, 0)
            // Deleted comments hide the like count.
            binding.count.visibility = if (item.deleted) View.GONE else View.VISIBLE
            binding.date.visibility = View.GONE
            binding.check.visibility = View.GONE
            // The avatar view serves as the delete icon and shows only on the user's own comments
            // that are not deleted.
            binding.avatar.visibility = if (!item.deleted && item.mine) View.VISIBLE else View.GONE
            // Both listeners are set again on every bind, so a recycled row always acts on its
            // current item.
            binding.avatar.setOnClickListener { showDeleteDialog(item) }
            binding.root.setOnClickListener { openPost(item) }
        }
    }

    class CommentViewHolder(val binding: ItemPostListBinding) : RecyclerView.ViewHolder(binding.root)
}
