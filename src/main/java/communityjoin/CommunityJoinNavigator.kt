package communityjoin

import app.community2.CommunityMemberItem

/** What a join-request row hands its screen: a tap on the requester's avatar or name. */
interface CommunityJoinNavigator {
    fun requestFriend(member: CommunityMemberItem)
}
