/*
 * A zero-argument action whose result is chosen by index: 0 navigates up, 1 clears isImageLoaded,
 * 5 unchecks the notice toggle switch, 2 returns the community id, 3 builds a Glide-backed
 * PhotoAdapter and 4 returns myGrade; every other index returns the post id.
 */
package app.community.posting

import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment

class PostFragmentActionLambda(private val fragment: CommunityModifyPostFragment, private val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            // Indices 0, 1 and 5 return Unit.
            0, 1, 5 -> fragment.runAction()
            2 -> getSelectedValue()
            3 -> PhotoAdapter(Glide.with(fragment), fragment)
            4 -> fragment.args.value.myGrade
            else -> getSelectedValue()
        }
    }

    private fun getSelectedValue(): Long = when (index) {
        2 -> fragment.args.value.communityId
        else -> fragment.args.value.postId
    }

    private fun CommunityModifyPostFragment.runAction() {
        when (index) {
            0 -> navigateUp()
            1 -> isImageLoaded = false
            else -> binding.toggleSwitch.setChecked(false)
        }
    }

}
