/*
 * Makes suppliers that read the dialog's args each time they are called. The friend supplier
 * builds a new Friend from id, nickname, profileImage and description.
 */
package app.community.ui

import app.model2.Friend
import kr.landebex.solroro.dialog.community.MemberProfileDialog

private fun MemberProfileDialog.memberInfoValueProvider(): () -> MemberInfo = {
    args.memberInfo
}

private fun MemberProfileDialog.friendValueProvider(): () -> Friend = {
    val friend = args.friend
    Friend(friend.id, friend.nickname, friend.profileImage, friend.description)
}
