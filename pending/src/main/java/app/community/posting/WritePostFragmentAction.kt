/*
 * Ids 0, 1 and 5 act on the fragment and return Unit; the others return an args value or a new
 * PhotoAdapter, so callers must know each id's type.
 */
package app.community.posting

import com.bumptech.glide.Glide
import kr.landebex.solroro.core.model.community.CommunityPostCategory
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment

// Callbacks and lazy values of the write-post screen, chosen by actionId.
class WritePostFragmentAction(
    val fragment: CommunityWritePostFragment,
    val actionId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val f = fragment
        return when (actionId) {
            // Ids 0 and 1 are the confirm and cancel actions of the exit dialog in
            // WritePostCallbacks.
            0 -> {
                f.navigateUp()
                Unit
            }
            1 -> {
                f.isPostSubmitting = false
                Unit
            }
            2 -> {
                f.args.value.name
            }
            3 -> {
                PhotoAdapter(Glide.with(f), f)
            }
            4 -> {
                f.args.value.category
            }
            5 -> {
                f.getBinding().notifySwitch.isChecked = false
                Unit
            }
            else -> {
                // Reached by every id outside 0 to 5; valueOf throws when type names no
                // CommunityPostCategory constant.
                CommunityPostCategory.valueOf(f.args.value.type)
            }
        }
    }
}
