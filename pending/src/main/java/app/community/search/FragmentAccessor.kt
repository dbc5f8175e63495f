/*
 * Supplies values the search fragment needs on demand, chosen by kind: the community id or myGrade
 * from the nav arguments, or a new post list adapter whose clicks route back through
 * FragmentActionAdapter.
 */
package app.community.search

import com.bumptech.glide.Glide
import torrevel.PostListAdapter
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment

// kind 0: community id, 1: myGrade argument, else: adapter for the post list
class FragmentAccessor(
    val fragment: CommunityPostsSearchFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment.navArgs.value.communityId
            1 -> fragment.navArgs.value.myGrade
            else -> {
                // Any kind other than 0 or 1 builds a fresh adapter on every call.
                val requestManager = Glide
                    .with(fragment)
                PostListAdapter(
                    glideRequestManager = requestManager,
                    onPostClick = FragmentActionAdapter(fragment, 2),
                    onMemberClick = FragmentActionAdapter(fragment, 3),
                    timeZone = fragment.viewModel.timeZoneProvider.get(),
                )
            }
        }
}
