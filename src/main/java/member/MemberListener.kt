package member

import app.community2.CommunityMemberItem

/** What a member row hands its screen: a tap on the member's avatar or nickname. */
interface MemberListener {
    fun showMemberProfile(item: CommunityMemberItem)
}
