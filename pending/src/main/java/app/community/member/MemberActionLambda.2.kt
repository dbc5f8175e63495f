// The lines of MemberActionLambda.kt (app/community/member) that name what stands in no file: kinds 1 and 5 to 8 and
// the rest, the role actions (TitleDialog's delegate prompt, performMemberAction with CommunityMemberAction). Moved
// verbatim; they go back when the role actions stand.
package app.community.member

internal class MemberActionLambdaLines {
    operator fun invoke(): Any =
        when (kind) {
            1 -> TitleDialog(
                title = fragment.getString(R.string.dialog_title_member_delegate),
            ).show(fragment.childFragmentManager, "TitleDialog")
            5 -> fragment.performMemberAction(CommunityMemberAction.Dismiss)
            6 -> fragment.performMemberAction(CommunityMemberAction.Delegate)
            7 -> fragment.performMemberAction(CommunityMemberAction.KickOut)
            8 -> {
                // The member id is logged before Appoint, as in the confirm dialog of
                // MemberFragmentObserver kind 10.
                Timber.d(fragment.getCommunityViewModel().memberId.toString())
                fragment.performMemberAction(CommunityMemberAction.Appoint)
            }
            else -> fragment.performMemberAction(CommunityMemberAction.KickOut)
        }
}
