/*
 * Maps an integer kind to one no-argument action on the member fragment: go back, show the
 * delegate title dialog, read the community id, build a MemberAdapter, or start a member action.
 * The result is typed Any, so each caller must cast it to what its kind yields.
 */
package app.community.member

import app.community2.CommunityMemberAction
import com.bumptech.glide.Glide
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import timber.log.Timber
import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment
import androidx.navigation.fragment.findNavController

/**
 * [CommunityMemberFragment] 의 인자 없는 동작들. [kind] 로 분기한다.
 */
internal class MemberActionLambda(
    private val fragment: CommunityMemberFragment,
    private val kind: Int,
) {
    operator fun invoke(): Any =
        when (kind) {
            0 -> {
                // runCatching drops any failure from findNavController or popBackStack, and Unit
                // replaces the Boolean so this kind always yields Unit.
                runCatching { fragment.findNavController().popBackStack() }
                Unit
            }
            1 -> TitleDialog(
                dialogTitle = fragment.getString(R.string.dialog_title_member_delegate),
            ).show(fragment.childFragmentManager, "TitleDialog")
            // Kind 2 returns the community id from the navigation arguments.
            2 -> fragment.navArgs.communityId
            // Kinds 3 and 4 each build a new adapter with the same arguments, using Glide bound to
            // the fragment and the current time zone settings.
            3, 4 -> MemberAdapter(
                Glide.with(fragment),
                fragment,
                fragment.communityViewModel.timeZoneProvider.loadSettings(),
            )
            5 -> fragment.performMemberAction(CommunityMemberAction.Dismiss)
            6 -> fragment.performMemberAction(CommunityMemberAction.Delegate)
            7 -> fragment.performMemberAction(CommunityMemberAction.KickOut)
            // Kind 8 logs the current memberId before it appoints.
            8 -> {
                Timber.d(fragment.communityViewModel.memberId.toString())
                fragment.performMemberAction(CommunityMemberAction.Appoint)
            }
            else -> fragment.performMemberAction(CommunityMemberAction.KickOut)
        }
}
