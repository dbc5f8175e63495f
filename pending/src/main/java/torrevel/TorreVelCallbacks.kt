/*
 * One class serves as several fragment or view-model callbacks, selected by actionFlags. The
 * FunctionReferenceImpl arguments only describe the reference, and invoke does the work. Flag 0
 * requests a join with a photo's postId. Flags 1 and 2 request a join with a post's id. Flag 3
 * sends a friend request for the post's writer. Flag 4 removes a writer's items from three
 * view-model lists.
 */
package torrevel

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import app.community2.CommunityPhotos
import app.community2.CommunityPostItem
import kr.landebex.solroro.feature.community.home.TorreVelFragment
import kr.landebex.solroro.feature.community.home.TorreVelViewModel
import app.model2.Friend

// The referenced owner, name and signature depend on which callback this instance stands for.
class TorreVelCallbacks(
    receiver: Any?,
    private val actionFlags: Int,
) : FunctionReferenceImpl(
    1,
    receiver,
    if (actionFlags == 4) TorreVelViewModel::class.java else TorreVelFragment::class.java,
    when (actionFlags) {
        1, 2 -> "onPostItemClick"
        3 -> "onProfileClick"
        4 -> "blockPosts"
        else -> "onPhotoItemClick"
    },
    when (actionFlags) {
        1, 2 -> "onPostItemClick(Lkr/landebex/solroro/core/model/community/CommunityPostItem;)V"
        3 -> "onProfileClick(Lkr/landebex/solroro/core/model/community/CommunityPostItem;)V"
        4 -> "blockPosts(J)V"
        else -> "onPhotoItemClick(Lkr/landebex/solroro/core/model/community/CommunityPhotos;)V"
    },
    0,
), (Any?) -> Any? {

    // Reached from invoke for flags 1 to 3. The receiver must be a TorreVelFragment, or the cast
    // throws. Flag 3 falls into the else branch.
    fun dispatch(post: CommunityPostItem) {
        val view = receiver as TorreVelFragment
        when (actionFlags) {
            1, 2 -> view.requestJoin(post.id)

            else -> {
                // Reading the view model and the community id from the fragment ties the friend
                // request to the current community.
                val mainActivityViewModel = view.mainActivityViewModel.value
                val session = view.getCommunityId()
                mainActivityViewModel.sendFriendRequest(
                    session,
                    Friend(8, post.writerId, post.nickName, post.writerThumbnailUrl),
                )
            }
        }
    }

    // Every branch ends by returning Unit, so callers typed as (Any?) -> Any? always get a value.
    override fun invoke(p1: Any?): Any? {
        when (actionFlags) {
            0 -> {
                val value = p1 as CommunityPhotos
                val fragment = receiver as TorreVelFragment
                fragment.requestJoin(value.postId)
            }

            1, 2, 3 -> {
                val post = p1 as CommunityPostItem
                dispatch(post)
            }

            else -> {
                // The writer id arrives boxed, so it goes through Number. For example, an Int 42
                // becomes 42L before the comparisons below.
                val value = (p1 as Number).toLong()
                val viewModel = receiver as TorreVelViewModel
                // Each update rewrites one list. Items by that writer disappear from tabsState,
                // joinedState and pendingState, while the remaining items keep their order.
                viewModel.tabsState.update { items ->
                    items.filter { photo -> photo.writerId != value }
                }
                viewModel.joinedState.update { items ->
                    items.filter { item -> item.writerId != value }
                }
                viewModel.pendingState.update { items ->
                    items.filter { item -> item.writerId != value }
                }
            }
        }
        return Unit
    }
}
