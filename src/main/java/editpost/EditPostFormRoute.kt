package editpost

import androidx.navigation.NavController
import kotlinx.serialization.Serializable

/**
 * The edit form's route in the post graph (RouteBuilderLambda kind 3 registers it beside the post, its
 * comments and replies); EditPostViewModel reads communityId and postId from it.
 */
@Serializable
data class EditPostFormRoute(val communityId: String, val postId: String)

/** Opens the edit form of the post (the post screen's Edit). */
fun NavController.navigateToCommunityEditPostForm(communityId: String, postId: String) {
    navigate(EditPostFormRoute(communityId, postId))
}
