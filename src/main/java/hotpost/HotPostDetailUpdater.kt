/*
 * Applies post data to the hot post screen. Kind 0 hands a new post list to the adapter; any other
 * kind merges a parcelled post detail into the view model's posts state. A merged post that is a
 * notice is removed from the list; otherwise it replaces the entry with the same id.
 */
package hotpost

import app.community2.CommunityPostItem
import app.obritec.ui2.updateFromParcelable
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

class HotPostDetailUpdater(
    private val owner: HotPostFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // p is either List<CommunityPostItem> (kind=0) or ParcelableCommunityPostDetail (kind=1)
        if (kind == 0) {
            val posts = p as List<CommunityPostItem>
            // The commit callback forces a full redraw once the list diff has been applied.
            owner.hotPostAdapter.submitList(posts) { owner.hotPostAdapter.notifyDataSetChanged() } // (FragmentActionRunnable kind 10)
            return
        }
        val parcelable = p as ParcelableCommunityPostDetail
        val vm = owner.viewModel
        val postsFlow = vm.postsState
        val current = postsFlow.value.firstOrNull { it.id == parcelable.postId }
        val updated = current?.updateFromParcelable(parcelable)
        // A parcel whose postId matches no current post changes nothing.
        if (updated == null) return
        // For ids [5, 7] and a parcel for 7, a notice leaves [5]; otherwise 7 is replaced in
        // place, keeping the order.
        if (updated.notice) {
            while (true) {
                val cur = postsFlow.value
                val removed = cur.filter { it.id != updated.id }
                if (postsFlow.compareAndSet(cur, removed)) {
                    break
                }
            }
        } else {
            while (true) {
                val cur = postsFlow.value
                val replaced = cur.map { if (it.id == updated.id) updated else it }
                if (postsFlow.compareAndSet(cur, replaced)) {
                    break
                }
            }
        }
    }
}
