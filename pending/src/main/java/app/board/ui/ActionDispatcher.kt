/*
 * Acts as a post-id callback: it reads the community id from the shared UI state's current value,
 * choosing the state type by kind, and passes it to checkPostState along with the post id and
 * callback.
 */
package app.board.ui

import androidx.compose.runtime.MutableState
import app.community5.CommunityMyActivityUiState
import app.community.photo.CommunityTalraRelDetailUiState
import app.community8.CommunityPostViewModel
import co.o_2

class ActionDispatcher(
    val handler: CommunityPostViewModel,
    val callback: o_2,
    val state: MutableState<Any>,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(postId: String) {
        // Kinds 0 and 1 expect their own state types, and any other kind is read as the detail
        // state. A state value of another type makes the cast throw.
        when (kind) {
            0 -> {
                val communityId = (state.value as CommunitySearchPostUiState).communityId
                handler.checkPostState(communityId, postId, callback)
            }
            1 -> {
                val communityId = (state.value as CommunityMyActivityUiState).communityId
                handler.checkPostState(communityId, postId, callback)
            }
            else -> {
                val communityId = (state.value as CommunityTalraRelDetailUiState).communityId
                handler.checkPostState(communityId, postId, callback)
            }
        }
    }
}
