/*
 * Event carrying the user and community IDs for showing user info.
 */
package app.community

data class ShowUserInfo(val userId: String, val communityId: String) : CommunityAction
