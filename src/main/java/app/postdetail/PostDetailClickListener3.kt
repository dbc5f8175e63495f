package app.postdetail

import android.view.View
import network.community.model.MemberGrade as CommunityRole

/**
 * One listener serves several views, and action picks the behaviour. Any value other than 0 to 3
 * goes to the writer branch.
 */
class PostDetailClickListener3(
    val owner: PostDetailAdapter,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val vm = owner.viewModel
        when (action) {
            // kinds 0 (the rules), 3 (report) and the writer's profile: PostDetailClickListener3.2.kt
            1 ->
                owner.categoryCallback?.invoke()

            // Without a loaded category the role passed is CommunityRole.None.
            2 ->
                owner.fragment.onPostActionClicked(
                    vm.detail.value?.grade ?: CommunityRole.None
                )

            else -> Unit
        }
    }
}
