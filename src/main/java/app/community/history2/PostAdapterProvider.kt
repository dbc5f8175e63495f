package app.community.history2

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import torrevel.PostListAdapter
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import app.community2.CommunityPostItem
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog
import kr.landebex.solroro.extension.ui.setNavigationResult
import kr.landebex.solroro.feature.community.home.mine.postTab.MyValriTraPostTabFragment

/**
 * Supplies either the post list adapter or the parent fragment of the post tab, depending on [type].
 */
class PostAdapterProvider(
    private val type: Int,
    private val fragment: MyValriTraPostTabFragment,
) : () -> Any {

    /**
     * Callers get Any and must cast. Every type except TYPE_ADAPTER yields the parent fragment,
     * and requireParentFragment throws IllegalStateException when there is none.
     */
    override fun invoke(): Any = when (type) {
        // Each call builds a new adapter, and the time zone is read only once at that moment.
        // The Java adapter's slots, in order: member, post (the whole card), comment, and the
        // delete icon's callback (its onLikeClick slot); then showDelete and the time zone.
        TYPE_ADAPTER -> PostListAdapter(
            Glide.with(fragment),
            null,
            { post: Any? -> onPostItemClick(post as CommunityPostItem) },
            null,
            { post: Any? -> onDeleteClick(post as CommunityPostItem) },
            true,
            fragment.viewModel.timeZoneProvider.current(),
            0,
        )
        else -> fragment.requireParentFragment()
    }

    private fun onPostItemClick(post: CommunityPostItem) {
        val viewModel = fragment.viewModel
        // The ids are read before launching, so the coroutine uses the values from the time of the
        // click.
        val communityId = fragment.viewModel.communityId
        val postId = post.id
        viewModel.viewModelScope.launch {
            viewModel.setPostState(
                communityId = communityId,
                postId = postId
            )
        }
    }

    private fun onDeleteClick(post: CommunityPostItem) {
        CommunityDeleteDialog(
            title = fragment.getString(R.string.aaa_are_delete_post),
            onConfirm = { removePost(post) }
        ).show(fragment.childFragmentManager, null)
    }

    private fun removePost(post: CommunityPostItem) {
        val viewModel = fragment.viewModel
        val postId = post.id
        // Launched in viewModelScope, so the removal is not cancelled by the fragment's view being
        // destroyed.
        viewModel.viewModelScope.launch {
            viewModel.removePost(
                postId = postId,
                onComplete = { onPostRemoved(post) }
            )
        }
    }

    private fun onPostRemoved(post: CommunityPostItem) {
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.a_deleted),
            Toast.LENGTH_SHORT
        ).show()
        // The receiving fragment must read the result under this same key.
        fragment.setNavigationResult(R.id.myValriTraFragment, "DELETE_POST_ID_KEY", post.id)
        fragment.homePopularPostsViewModel.loadPosts()
    }

    companion object {
        const val TYPE_ADAPTER = 0
        const val TYPE_PARENT_FRAGMENT = 1
    }
}
