package app.community.member

import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment
import androidx.navigation.fragment.findNavController

/**
 * [CommunityMemberFragment] 의 인자 없는 동작들. [kind] 로 분기한다.
 */
internal class MemberActionLambda(
    private val fragment: CommunityMemberFragment,
    private val kind: Int,
) {
    /**
     * The result type depends on kind: 2 returns the community id and 3 and 4 return an adapter,
     * so callers must cast by kind.
     */
    operator fun invoke(): Any =
        when (kind) {
            0 -> {
                // Any exception from the lookup or the pop is discarded, and Unit is returned in
                // its place.
                runCatching { fragment.findNavController().popBackStack() }
                Unit
            }
            2 -> fragment.navArgs.communityId
            // Each call builds a new adapter, so a caller needing one shared instance has to keep
            // it.
            3, 4 -> MemberAdapter(
                Glide.with(fragment),
                fragment,
                fragment.communityViewModel.timeZoneProvider.loadSettings(),
            )
            // Kind 1 and the role actions (5 to 8 and the rest) stand in MemberActionLambda.2.kt.
            else -> Unit
        }
}
