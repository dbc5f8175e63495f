/*
 * Returns, per call, either the fragment's navArgs community id or a new CommunityCommentsAdapter,
 * depending on provide.
 */
package app.community.history

import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment

class CommentTabProvider(
    private val fragment: MyValriTraCommentTabFragment,
    private val provide: Int,
) : () -> Any? {
    // 0 supplies the community id; any other value builds the comments adapter
    override fun invoke(): Any? = when (provide) {
        0 -> fragment.navArgs.value.communityId
        else -> {
            val glide = Glide.with(fragment)
            // Each call builds a fresh adapter with the fragment's Glide request manager and the
            // view model's current time zone.
            CommunityCommentsAdapter(
                glide,
                fragment,
                (fragment.getViewModel() as CommunityCommentsViewModel).timeZoneProvider.getTimeZone(),
            )
        }
    }
}
