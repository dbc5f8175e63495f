/*
 * Reacts to observed post detail values, with kind choosing the action. Kind 0 shows the community
 * name in the app bar. Kind 1 toasts any state other than None and then resets mutableAuthor to
 * None, so the same state is not toasted again. Other kinds reset mutableLikeState to None.
 */
package app.postdetail

import app.community2.Community
import torrevel.TorreVelAction
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.R

internal class PostDetailStateObserver(
    private val kind: Int,
    private val owner: PostDetailAdapter,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val fragment = owner.fragment
        // kind selects what o holds: 0 a nullable Community, 1 a PostDetailState, anything
        // else a TorreVelAction.
        when (kind) {
            0 -> {
                val cm = o as Community?
                cm?.communityName?.let { name ->
                    if (name.length < 16) {
                        fragment.binding.appBarBack.tvCommunityName.setText(name)
                    } else {
                        fragment.binding.appBarBack.tvCommunityName.setText(name.take(16) + "...")
                    }
                }
            }
            1 -> {
                val error = o as PostDetailState
                if (error != PostDetailState.None) {
                    fragment.showToast(
                        if (error == PostDetailState.LikeError) {
                            fragment.getString(R.string.post_recommend_error)
                        } else {
                            fragment.getString(R.string.just_a_moment_toast)
                        },
                    )
                    owner.viewModel.mutableAuthor.value = PostDetailState.None
                }
            }
            else -> {
                val error = o as TorreVelAction
                if (error != TorreVelAction.None) {
                    // The error shows no toast; the state is reset.
                    owner.viewModel.mutableLikeState.value = TorreVelAction.None
                }
            }
        }
    }
}
