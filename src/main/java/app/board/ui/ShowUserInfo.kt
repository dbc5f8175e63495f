/*
 * CommunityAction value pairing a user id with a community id.
 */
package app.board.ui

data class ShowUserInfo(val userId: String, val communityId: String) : CommunityAction
